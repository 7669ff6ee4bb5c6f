/*
 * Lists the files ending in .jpg in the MyCameraHero folder on external storage once, in onCreate,
 * and shows them in a grid. The photos array is the only state: onCreate fills it, and the
 * anonymous adapter reads it for the count, the items and each thumbnail.
 */
package com.mivotia.mycamera;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.mivotia.camerahero.R;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Gallery screen. It shows one thumbnail per JPEG that Mergeimage saved in the photo folder. Both
 * callers open it only once that folder exists.
 */
public class Galery extends Activity {

	/**
	 * Set only in onCreate, so a photo saved while this screen is open is not shown until the
	 * activity is created again.
	 */
	File[] photos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.galery);
		File myDirectory = new File(Environment.getExternalStorageDirectory(),
				"/MyCameraHero/");
		photos = myDirectory.listFiles(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				// The suffix match is case-sensitive: "pic.jpg" is listed, "pic.JPG" and
				// "pic.jpeg" are not.
				return name.endsWith(".jpg");
			}
		});
		GridView grid = (GridView) findViewById(R.id.gridView1);
		grid.setAdapter(new BaseAdapter() {
			public int getCount() {
				return photos.length;
			}

			public Object getItem(int position) {
				return photos[position];
			}

			public long getItemId(int position) {
				// The position doubles as the id, since the array order is fixed for the life of
				// the adapter.
				return position;
			}

			// convertView is not reused, so every call builds a new ImageView and decodes the file
			// again.
			public View getView(int position, View convertView, ViewGroup parent) {
				BitmapFactory.Options options = new BitmapFactory.Options();
				// Thumbnails are decoded at an eighth of the photo's size on each axis.
				options.inSampleSize = 8;
				ImageView thumbnail = new ImageView(Galery.this);
				thumbnail.setImageBitmap(BitmapFactory.decodeFile(
						photos[position].getPath(), options));
				return thumbnail;
			}
		});
	}
}
