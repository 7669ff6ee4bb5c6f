/*
 * Runs a full-screen landscape camera preview and, on capture, draws the chosen hero over the
 * photo and saves the result as a JPEG under MyCameraHero. The surface callbacks own the camera:
 * surfaceCreated opens it and starts the preview, surfaceDestroyed stops and releases it, and the
 * preview flag prevents a second open. The merger callback decodes the photo at half size, scales
 * the hero to the photo height, overlays it and writes the file. Capture stays disabled while a
 * picture or an autofocus is pending.
 */
package com.mivotia.mycamera;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.mivotia.camerahero.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class Mergeimage extends Activity implements SurfaceHolder.Callback {
	Camera mergecamera;
	SurfaceView mergesurface;
	SurfaceHolder holder;
	boolean preview = false;
	Uri mImageUri;
	File myDirectory;
	String path;
	byte[] byteArray;
	Camera.Size mSize;
	BitmapFactory.Options options;
	Bitmap photo;
	Bitmap hero;
	Bitmap combined;
	Bitmap.Config photoConfig;
	ImageButton capture;
	ImageButton gallery;
	ImageButton focus;
	int height;
	int width;
	/**
	 * Drawable resource id set by HeroList before this activity starts; it is read both for the
	 * indicator and at merge time.
	 */
	static int Image;
	ImageView indicator;
	Bitmap resizedHero;
	Bitmap bmOverlay;
	float wantedwidth;
	Bitmap resizedBitmap;
	int mPhotoHeight;
	DisplayMetrics displaymetrics;
	List<Camera.Size> sizes;
	Camera.Parameters params;
	float ratio;

	Camera.PictureCallback merger = new Camera.PictureCallback() {

		@Override
		public void onPictureTaken(byte[] data, Camera camera) {

			Log.w("Destination2", "Reached");

			myDirectory = new File(Environment.getExternalStorageDirectory(),
					"/MyCameraHero/");
			if (!myDirectory.exists()) {
				myDirectory.mkdirs();
			}

			path = "/MyCameraHero/";
			// The file is named pic_ plus the current time in milliseconds plus .jpg, inside the
			// folder created just above.
			mImageUri = Uri.fromFile(new File(myDirectory, "pic_"
					+ String.valueOf(System.currentTimeMillis()) + ".jpg"));

			options = new BitmapFactory.Options();
			// With inSampleSize 2, every second pixel in each direction is kept, so a 2560x1920
			// JPEG yields a 1280x960 bitmap using a quarter of the memory.
			options.inSampleSize = 2;

			photo = BitmapFactory
					.decodeByteArray(data, 0, data.length, options);
			hero = BitmapFactory.decodeResource(getResources(), Image);

			width = options.outWidth;
			height = options.outHeight;

			Log.w("Picture Taken", String.valueOf(height) + "," + width);
			photoConfig = options.inPreferredConfig;

			int heroWidth = hero.getWidth();
			int heroHeight = hero.getHeight();
			// Worked example: a 400x800 hero gives a ratio of 2.0, and a photo height of 960 gives
			// a wantedwidth of 480, so the hero becomes 480x960.
			float ratio = (float) heroHeight / heroWidth;
			// scale the hero to the photo's height, keeping its aspect ratio
			float wantedwidth = height / ratio;

			mPhotoHeight = height;
			resizedHero = getResizedBitmap(hero, mPhotoHeight,
					wantedwidth);
			hero.recycle();

			combined = overlay(photo, resizedHero);
			photo.recycle();
			resizedHero.recycle();
			resizedBitmap.recycle();
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			combined.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			byteArray = stream.toByteArray();
			// try-with-resources closes the stream on success and on either failure; a failed
			// write shows a toast and still continues on to restart the preview.
			try (OutputStream imageFileOS = getContentResolver().openOutputStream(mImageUri)) {

				imageFileOS.write(byteArray);
				imageFileOS.flush();
				Toast.makeText(Mergeimage.this,
						"Image saved: " + mImageUri.toString(),
						Toast.LENGTH_SHORT).show();
			} catch (FileNotFoundException e) {
				Log.w("File Not Found", "File Not Found");
				popup("Image not saved");
				e.printStackTrace();
			} catch (IOException e) {
				Log.w("IO Exception", "IO Exception");
				popup("Image not saved");
				e.printStackTrace();
			}

			// The camera stops its preview after takePicture, so the preview must be restarted
			// before another shot, and only then is capture enabled again.
			camera.startPreview();
			capture.setEnabled(true);

		}
	};

	Camera.AutoFocusCallback myAutoFocusCallback = new Camera.AutoFocusCallback() {

		@Override
		public void onAutoFocus(boolean success, Camera camera) {

			// Capture is enabled again whether or not focusing succeeded.
			capture.setEnabled(true);

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.merge);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		mergesurface = (SurfaceView) findViewById(R.id.camerapreview2);
		holder = mergesurface.getHolder();
		// SURFACE_TYPE_PUSH_BUFFERS is the surface type that older Android versions require for a
		// camera preview.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		holder.addCallback(this);
		displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		indicator = (ImageView) findViewById(R.id.imageView1);
		capture = (ImageButton) findViewById(R.id.mergecam);
		gallery = (ImageButton) findViewById(R.id.mergegallery);
		focus = (ImageButton) findViewById(R.id.focus);

		indicator.setImageResource(Image);
		capture.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Log.w("Destination1", "Reached");

				// Shutter and raw callbacks are null, so only the JPEG data reaches merger, which
				// enables capture again once the preview restarts.
				capture.setEnabled(false);
				mergecamera.takePicture(null, null, merger);
			}
		});
		gallery.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myDirectory = new File(
						Environment.getExternalStorageDirectory(),
						"/MyCameraHero/");
				if (!myDirectory.exists()) {
					popup("You have not taken any photos yet");
				} else {
					startActivity(new Intent(Mergeimage.this, Galery.class));
				}
			}
		});
		focus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				capture.setEnabled(false);
				mergecamera.autoFocus(myAutoFocusCallback);
			}
		});
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!preview) {
			// Camera.open with no argument opens the first back-facing camera and returns null if
			// the device has none, a case the null check covers.
			mergecamera = Camera.open();
			if (mergecamera != null) {

				try {
					mergecamera.setPreviewDisplay(holder);

				} catch (IOException e) {
					e.printStackTrace();
				}
				mergecamera.startPreview();
				preview = true;
				// A picture still pending when the surface was destroyed never arrives.
				capture.setEnabled(true);
			}
		}

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Releasing here frees the camera for other apps, and clearing preview lets the next
		// surfaceCreated open it again.
		mergecamera.stopPreview();
		mergecamera.release();
		mergecamera = null;
		preview = false;

	}

	public Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
		// The canvas bitmap takes its size and config from fields set during the last decode, so
		// overlay relies on merger having set width, height and photoConfig first.
		bmOverlay = Bitmap.createBitmap(width, height, photoConfig);

		Canvas canvas = new Canvas(bmOverlay);
		canvas.drawBitmap(bmp1, new Matrix(), null);
		// The hero's left edge sits at half the photo width and its top at 0; for a 1280-wide
		// photo it starts at x 640, and any part beyond the right edge is cut off.
		canvas.drawBitmap(bmp2, width / 2, 0, null);

		return bmOverlay;
	}

	public Bitmap getResizedBitmap(Bitmap bm, int newHeight, float newWidth) {

		// save the Height and Width of the Bitmap

		int width = bm.getWidth();

		int height = bm.getHeight();

		// calculate the scale

		float scaleWidth = newWidth / width;

		float scaleHeight = ((float) newHeight) / height;

		// create a matrix for the manipulation

		Matrix matrix = new Matrix();

		// resize the Bitmap

		matrix.postScale(scaleWidth, scaleHeight);

		// recreate the new Bitmap

		resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
				false);

		return resizedBitmap;

	}

	private void popup(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		holder = null;
		System.gc();

	}

	@Override
	protected void onPause() {
		super.onPause();

		System.gc();
	}
}
