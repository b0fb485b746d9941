/*
 * Footer view for pull-up refresh, which inflates its layout into itself and keeps the inner frame
 * to measure. The state callbacks do nothing. Only the size methods act: one reports the inner
 * frame's height, and the others write the parent-assigned layout params and request a new layout.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.R;

public class FooterLoadingLayout extends FrameLayout implements ILoadingLayout {

	private FrameLayout innerLayout;

	public FooterLoadingLayout(Context context, TypedArray attrs) {
		super(context);

		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.pull_up_refresh_footer, this);

		innerLayout = (FrameLayout) findViewById(R.id.fl_inner);
	}

	@Override
	public void pullToRefresh() {

	}

	@Override
	public void releaseToRefresh() {
	}

	@Override
	public void refreshing() {

	}

	@Override
	public void reset() {

	}

	@Override
	public void onPull(float scale) {

	}

	@Override
	public int getContentSize() {
		// Reports the inflated inner frame's height, not this view's own height. It is 0 before
		// the first layout.
		return innerLayout.getHeight();
	}

	@Override
	public final void setHeight(int height) {
		// getLayoutParams is non-null only after this view has been added to a parent, so callers
		// must add it first.
		ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) getLayoutParams();
		lp.height = height;
		requestLayout();
	}

	@Override
	public final void setWidth(int width) {
		ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) getLayoutParams();
		lp.width = width;
		requestLayout();
	}
}
