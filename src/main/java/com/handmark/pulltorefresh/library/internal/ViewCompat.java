package com.handmark.pulltorefresh.library.internal;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View calls that differ between platform versions.
 */
public class ViewCompat {

	public static void setBackground(View view, Drawable background) {
		view.setBackground(background);
	}
}
