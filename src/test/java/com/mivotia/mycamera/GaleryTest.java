/*
 * Puts two .jpg files and one .txt file into the photo folder, opens Galery and checks that only
 * the two photos reach the grid.
 */
package com.mivotia.mycamera;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.widget.GridView;

import com.mivotia.camerahero.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GaleryTest {

	@Test
	public void showsOneThumbnailPerSavedPhoto() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "MyCameraHero");
		folder.mkdirs();
		// The files hold three bytes, not real JPEGs, because only the file names decide what
		// Galery lists.
		for (String name : new String[] { "pic_1.jpg", "pic_2.jpg", "notes.txt" }) {
			FileOutputStream out = new FileOutputStream(new File(folder, name));
			out.write(new byte[] { 1, 2, 3 });
			out.close();
		}
		Galery galery = Robolectric.buildActivity(Galery.class).setup().get();
		GridView grid = (GridView) galery.findViewById(R.id.gridView1);
		assertEquals(2, grid.getAdapter().getCount());
		// The grid's child count shows that it built a view for each listed photo, beyond what the
		// adapter reports.
		assertEquals(2, grid.getChildCount());
	}
}
