/*
 * Shows eight buttons, each tied to one hero drawable. A tap stores that drawable's resource id in
 * the static Mergeimage.Image and then starts Mergeimage, which reads the id to show its indicator
 * and to draw the hero into captured photos. The field has to be set before the start, because
 * Mergeimage reads it in onCreate.
 */
package com.mivotia.mycamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mivotia.camerahero.R;
import com.google.ads.AdView;

public class HeroList extends Activity {

	public AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.herolist);

		// Each lookup is cast to Button and expects the herolist layout to hold views with ids
		// button1 to button8; a missing id returns null, and the call to setOnClickListener on it
		// fails.
		Button ironman = (Button) findViewById(R.id.button1);
		Button batman = (Button) findViewById(R.id.button2);
		Button superman = (Button) findViewById(R.id.button3);
		Button joker = (Button) findViewById(R.id.button4);
		Button spider = (Button) findViewById(R.id.button5);
		Button thor = (Button) findViewById(R.id.button6);
		Button america = (Button) findViewById(R.id.button7);
		Button mark = (Button) findViewById(R.id.button8);

		// Every listener follows the same two steps in the same order, and only the drawable id
		// differs; for example, button8 selects makfourtytwo.
		ironman.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The static field is the only way the choice reaches Mergeimage, since the Intent
				// carries no extras.
				Mergeimage.Image = R.drawable.ironman;
				startActivity(new Intent(HeroList.this, Mergeimage.class));

			}
		});
		batman.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Mergeimage.Image = R.drawable.batman;
				startActivity(new Intent(HeroList.this, Mergeimage.class));

			}
		});
		superman.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Mergeimage.Image = R.drawable.superman;
				startActivity(new Intent(HeroList.this, Mergeimage.class));

			}
		});

		joker.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Mergeimage.Image = R.drawable.joker;
				startActivity(new Intent(HeroList.this, Mergeimage.class));

			}
		});

		spider.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Mergeimage.Image = R.drawable.spiderman;
				startActivity(new Intent(HeroList.this, Mergeimage.class));

			}
		});
		thor.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Mergeimage.Image = R.drawable.thor;
				startActivity(new Intent(HeroList.this, Mergeimage.class));

			}
		});
		america.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Mergeimage.Image = R.drawable.captainamerica;
				startActivity(new Intent(HeroList.this, Mergeimage.class));

			}
		});
		mark.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Mergeimage.Image = R.drawable.makfourtytwo;
				startActivity(new Intent(HeroList.this, Mergeimage.class));

			}
		});
	}

}
