/*
 * Checks the start screen: the launcher intent resolves to MainInterface in portrait with both
 * buttons shown, the camera button opens HeroList, and the gallery button depends on the photo
 * folder. The gallery check is a static helper so that MergeimageTest can run it against its own
 * gallery button.
 */
package com.mivotia.mycamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;

import com.mivotia.camerahero.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainInterfaceTest {

	/**
	 * Removes and returns the class name of the next started intent; if nothing was started, the
	 * null result makes this throw NullPointerException.
	 */
	static String startedClass(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void launcherOpensThePortraitStartScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.mivotia.camerahero");
		assertEquals(MainInterface.class.getName(), launch.getComponent().getClassName());
		MainInterface main = Robolectric.buildActivity(MainInterface.class, launch).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
		assertTrue(main.findViewById(R.id.camerabtn).isShown());
		assertTrue(main.findViewById(R.id.gallerybtn).isShown());
	}

	@Test
	public void cameraButtonOpensTheHeroList() {
		MainInterface main = Robolectric.buildActivity(MainInterface.class).setup().get();
		main.findViewById(R.id.camerabtn).performClick();
		assertEquals(HeroList.class.getName(), startedClass(main));
	}

	/** Both screens' gallery buttons: a toast while no photo folder exists, then Galery. */
	static void assertGalleryButtonNeedsThePhotoFolder(Activity activity, int button) {
		// The first click happens before the folder exists, so it must only show the toast.
		activity.findViewById(button).performClick();
		assertEquals("You have not taken any photos yet", ShadowToast.getTextOfLatestToast());
		// Null here means the click started no activity while the folder was missing.
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Creating the folder alone is enough; it can stay empty for the second click to open
		// Galery.
		new File(Environment.getExternalStorageDirectory(), "MyCameraHero").mkdirs();
		activity.findViewById(button).performClick();
		assertEquals(Galery.class.getName(), startedClass(activity));
	}

	@Test
	public void galleryButtonOpensGaleryOnlyOnceThePhotoFolderExists() {
		assertGalleryButtonNeedsThePhotoFolder(
				Robolectric.buildActivity(MainInterface.class).setup().get(), R.id.gallerybtn);
	}
}
