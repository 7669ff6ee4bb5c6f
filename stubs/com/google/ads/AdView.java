// Stand-in for the ad SDK's banner view, which no registry serves: a plain View that the herolist
// layout inflates. It loads and shows no ad.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	/**
	 * Layout ad attributes are ignored, unlike the real SDK.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
