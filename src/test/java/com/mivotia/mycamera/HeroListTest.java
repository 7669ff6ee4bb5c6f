/*
 * Clicks each hero button on HeroList in turn and follows the hero into the camera screen. For
 * each button it checks the static Mergeimage.Image, the intent that was started and the image
 * that Mergeimage then shows.
 */
package com.mivotia.mycamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.mivotia.camerahero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeroListTest {

	@Test
	public void eachHeroButtonOpensTheCameraWithThatHero() {
		HeroList list = Robolectric.buildActivity(HeroList.class).setup().get();
		// The two arrays pair up by index: buttons[i] must select heroes[i].
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4,
				R.id.button5, R.id.button6, R.id.button7, R.id.button8 };
		int[] heroes = { R.drawable.ironman, R.drawable.batman, R.drawable.superman,
				R.drawable.joker, R.drawable.spiderman, R.drawable.thor,
				R.drawable.captainamerica, R.drawable.makfourtytwo };
		for (int i = 0; i < buttons.length; i++) {
			list.findViewById(buttons[i]).performClick();
			// The chosen hero travels in a static field, not in the intent, so the static is
			// checked right after the click.
			assertEquals(heroes[i], Mergeimage.Image);
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// activity its own click started.
			Intent started = shadowOf(list).getNextStartedActivity();
			assertEquals(Mergeimage.class.getName(), started.getComponent().getClassName());

			Mergeimage camera = Robolectric.buildActivity(Mergeimage.class, started).setup().get();
			ImageView indicator = (ImageView) camera.findViewById(R.id.imageView1);
			// The Mergeimage built from that intent must show the same drawable resource as its
			// indicator image.
			assertEquals(heroes[i], shadowOf(indicator.getDrawable()).getCreatedFromResId());
		}
	}
}
