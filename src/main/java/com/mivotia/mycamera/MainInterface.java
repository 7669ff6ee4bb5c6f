/*
 * Locks the start screen to portrait and routes its two buttons. The camera button opens the hero
 * list, and the gallery button opens Galery only when the MyCameraHero folder exists on external
 * storage; otherwise it shows a short toast.
 */
package com.mivotia.mycamera;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.mivotia.camerahero.R;

import java.io.File;

public class MainInterface extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.mainpage);
		ImageButton cam = (ImageButton) findViewById(R.id.camerabtn);
		ImageButton gallery = (ImageButton) findViewById(R.id.gallerybtn);
		cam.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				startActivity(new Intent(MainInterface.this, HeroList.class));
			}
		});
		gallery.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				File myDirectory = new File(
						Environment.getExternalStorageDirectory(),
						"/MyCameraHero/");
				// Only the folder is checked, not its contents, so a folder with no pictures still
				// opens Galery.
				if (!myDirectory.exists()) {
					popup("You have not taken any photos yet");
				} else {
					startActivity(new Intent(MainInterface.this, Galery.class));
				}
			}
		});
	}

	/**
	 * Shows the message as a short toast.
	 */
	private void popup(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

}
