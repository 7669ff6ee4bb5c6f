/*
 * Runs Mergeimage against JpegCamera, a shadow of the camera that holds back the picture until the
 * test delivers it. Before each test, the hero is set to thor, the screen is built and
 * surfaceCreated is fired on the fake holder so that the camera opens. The tests cover the
 * camera's life with the surface, the autofocus gating of the capture button, the saved photo, and
 * the gallery button through MainInterfaceTest's helper.
 */
package com.mivotia.mycamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.mivotia.camerahero.R;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MergeimageTest.JpegCamera.class)
public class MergeimageTest {

	/** Stands in for the camera device: a picture stops the preview; the test delivers its JPEG later. */
	@Implements(Camera.class)
	public static class JpegCamera extends ShadowCamera {
		/**
		 * Static so that the test can reach the JPEG callback from the last takePicture; the
		 * shutter and raw callbacks are dropped.
		 */
		static Camera.PictureCallback pending;
		@RealObject
		Camera camera;

		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
				Camera.PictureCallback jpeg) {
			camera.stopPreview();
			pending = jpeg;
		}
	}

	Mergeimage screen;
	FakeSurfaceHolder holder;

	@Before
	public void openTheCameraScreen() {
		// Set before the activity is built, because Mergeimage reads this static when the screen
		// starts.
		Mergeimage.Image = R.drawable.thor;
		screen = Robolectric.buildActivity(Mergeimage.class).setup().get();
		holder = shadowOf((SurfaceView) screen.findViewById(R.id.camerapreview2)).getFakeSurfaceHolder();
		// The fake holder has no surface of its own, so the screen's callbacks are run here to
		// open the camera.
		surfaceCreated();
	}

	void surfaceCreated() {
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
	}

	@Test
	public void surfaceOpensTheCameraOnceAndReleasesItWhenDestroyed() {
		Camera camera = screen.mergecamera;
		assertTrue(shadowOf(camera).isPreviewing());
		// A second surfaceCreated must keep the same Camera rather than open another.
		surfaceCreated();
		assertSame(camera, screen.mergecamera);

		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceDestroyed(holder);
		}
		assertFalse(shadowOf(camera).isPreviewing());
		assertTrue(shadowOf(camera).isReleased());
	}

	@Test
	public void focusDisablesCaptureUntilTheCameraAnswers() {
		screen.findViewById(R.id.focus).performClick();
		assertFalse(screen.findViewById(R.id.mergecam).isEnabled());
		assertTrue(shadowOf(screen.mergecamera).hasRequestedAutoFocus());

		// Failed focus (false) must also enable the capture button again.
		shadowOf(screen.mergecamera).invokeAutoFocusCallback(false, screen.mergecamera);
		assertTrue(screen.findViewById(R.id.mergecam).isEnabled());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void captureSavesTheHalfSizePhotoWithTheHeroFromItsMidpoint() {
		// A plain green 200x100 photo, so every pixel outside the hero is known.
		Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.GREEN);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		photo.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);

		screen.findViewById(R.id.mergecam).performClick();
		// No second shot while the preview is stopped.
		assertFalse(screen.findViewById(R.id.mergecam).isEnabled());
		JpegCamera.pending.onPictureTaken(jpeg.toByteArray(), screen.mergecamera);

		File[] saved = new File(Environment.getExternalStorageDirectory(), "MyCameraHero").listFiles();
		// Exactly one file, because only this capture wrote to the folder.
		assertEquals(1, saved.length);
		assertEquals("Image saved: " + Uri.fromFile(saved[0]), ShadowToast.getTextOfLatestToast());
		Bitmap merged = BitmapFactory.decodeFile(saved[0].getPath());
		// The saved photo is half size: 200x100 becomes 100x50.
		assertEquals(100, merged.getWidth());
		assertEquals(50, merged.getHeight());
		// The 40x80 hero is scaled to 25x50 and drawn at x=50.
		int hero = BitmapFactory.decodeResource(screen.getResources(), R.drawable.thor).getPixel(0, 0);
		// The hero spans x=50 to 74, so x=25 lies left of it, x=62 inside it and x=80 right of it.
		assertColor(Color.GREEN, merged.getPixel(25, 25));
		assertColor(hero, merged.getPixel(62, 25));
		assertColor(Color.GREEN, merged.getPixel(80, 25));
		// After saving, the preview runs again and the button is enabled, ready for the next shot.
		assertTrue(shadowOf(screen.mergecamera).isPreviewing());
		assertTrue(screen.findViewById(R.id.mergecam).isEnabled());
	}

	/**
	 * Each color channel may differ by up to 11 to absorb JPEG loss; alpha is not compared, and
	 * the actual color is printed in hex on failure.
	 */
	static void assertColor(int expected, int actual) {
		assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 12
				&& Math.abs(Color.green(expected) - Color.green(actual)) < 12
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
	}

	@Test
	public void galleryButtonOpensGaleryOnlyOnceThePhotoFolderExists() {
		// Uses the camera screen's own gallery button with the same folder rule.
		MainInterfaceTest.assertGalleryButtonNeedsThePhotoFolder(screen, R.id.mergegallery);
	}
}
