/*
 * Header view that shows an arrow, a title, a subtitle and a progress bar, and switches them
 * between the pull, release, refreshing and reset states. The constructor inflates the header
 * layout and looks up its children. It then applies optional background and text colour attributes
 * from the TypedArray, and ends by calling reset so the header starts in the pull state. The two
 * rotate animations keep their final angle (fill-after), so the arrow stays flipped between calls.
 * pullToRefresh checks that saved animation to decide whether to turn the arrow back.
 */
package com.handmark.pulltorefresh.library.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.IHeaderLoadingLayout;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.R;

/**
 * The loading layout shown in the header while pulling and refreshing.
 */
@SuppressLint("ViewConstructor")
public class HeaderLoadingLayout extends FrameLayout implements ILoadingLayout, IHeaderLoadingLayout {

	/**
	 * Shared across all instances, and used by both arrow rotations for a constant-speed 200 ms
	 * turn.
	 */
	static final Interpolator linearInterpolator = new LinearInterpolator();

	private FrameLayout innerLayout;

	private final ImageView arrowImage;

	private final TextView titleText;
	private final TextView subtitleText;

	private CharSequence pullDownLabel;
	private CharSequence releaseLabel;
	private CharSequence refreshingLabel;

	/**
	 * Rotates 0 to 180 degrees about the arrow's centre, so the arrow points the other way once
	 * the user pulls far enough.
	 */
	private final Animation flipAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	/**
	 * Rotates from -180 back to 0, undoing the flip that flipAnimation leaves in place.
	 */
	private final Animation reverseAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

	private ProgressBar progressBar;

	public HeaderLoadingLayout(Context context, TypedArray attrs) {
		super(context);

		flipAnimation.setInterpolator(linearInterpolator);
		flipAnimation.setDuration(200);
		flipAnimation.setFillAfter(true);

		reverseAnimation.setInterpolator(linearInterpolator);
		reverseAnimation.setDuration(200);
		reverseAnimation.setFillAfter(true);

		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.pull_to_refresh_header, this, true);
		innerLayout = (FrameLayout) findViewById(R.id.fl_inner);
		titleText = (TextView) innerLayout.findViewById(R.id.tvTitle);
		subtitleText = (TextView) innerLayout.findViewById(R.id.tvSubtitle);
		progressBar = (ProgressBar) innerLayout.findViewById(R.id.progressBar);
		arrowImage = (ImageView) innerLayout.findViewById(R.id.arrow);

		progressBar.setVisibility(View.INVISIBLE);

		// Keeps the inner content against the header's bottom edge, whatever height setHeight
		// gives the header.
		LayoutParams lp = (FrameLayout.LayoutParams) innerLayout.getLayoutParams();
		lp.gravity = Gravity.BOTTOM;

		pullDownLabel = context.getString(R.string.pull_down_refresh);
		refreshingLabel = context.getString(R.string.refresh_going);
		releaseLabel = context.getString(R.string.release_refresh);

		// Header background attr
		if (attrs.hasValue(R.styleable.PullToRefresh_ptrHeaderBackground)) {
			Drawable background = attrs.getDrawable(R.styleable.PullToRefresh_ptrHeaderBackground);
			if (null != background) {
				ViewCompat.setBackground(this, background);
			}
		}

		// Text Color attrs
		if (attrs.hasValue(R.styleable.PullToRefresh_ptrHeaderTextColor)) {
			ColorStateList colors = attrs.getColorStateList(R.styleable.PullToRefresh_ptrHeaderTextColor);
			if (null != colors) {
				setTextColor(colors);
			}
		}
		if (attrs.hasValue(R.styleable.PullToRefresh_ptrHeaderSubTextColor)) {
			ColorStateList colors = attrs.getColorStateList(R.styleable.PullToRefresh_ptrHeaderSubTextColor);
			if (null != colors) {
				setSubTextColor(colors);
			}
		}

		reset();
	}

	private void setSubTextColor(ColorStateList color) {
		if (null != subtitleText) {
			subtitleText.setTextColor(color);
		}
	}

	private void setTextColor(ColorStateList color) {
		if (null != titleText) {
			titleText.setTextColor(color);
		}
		if (null != subtitleText) {
			subtitleText.setTextColor(color);
		}
	}

	@Override
	public void onPull(float scale) {
	}

	@Override
	public void pullToRefresh() {
		// The reverse turn runs only when the arrow still holds the flip. Otherwise, for example
		// on the first pull after reset cleared the animation, the arrow is left pointing down
		// instead of spinning from -180.
		if (flipAnimation == arrowImage.getAnimation()) {
			arrowImage.startAnimation(reverseAnimation);
		}
		titleText.setText(pullDownLabel);

	}

	@Override
	public void refreshing() {
		// Clearing the animation drops the fill-after rotation before the arrow is hidden and the
		// progress bar replaces it.
		arrowImage.clearAnimation();
		titleText.setText(refreshingLabel);
		progressBar.setVisibility(View.VISIBLE);
		arrowImage.setVisibility(View.INVISIBLE);
	}

	@Override
	public void releaseToRefresh() {
		arrowImage.startAnimation(flipAnimation);
		titleText.setText(releaseLabel);
	}

	@Override
	public final void reset() {
		// Removes any kept rotation, so the arrow is upright again, and restores the arrow in
		// place of the progress bar.
		arrowImage.clearAnimation();
		arrowImage.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.INVISIBLE);
		titleText.setText(pullDownLabel);
	}

	@Override
	public final int getContentSize() {
		return innerLayout.getHeight();
	}

	@Override
	public final void setHeight(int height) {
		// Writes the height straight into the params the parent gave this view, so it needs the
		// view to be attached first. requestLayout makes the change take effect.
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

	/**
	 * The new label is shown only on the next state call that sets the title. The text on screen
	 * now is not updated.
	 */
	public void setPullDownLabel(CharSequence pullDownLabel) {
		this.pullDownLabel = pullDownLabel;
	}

	public void setRefreshingLabel(CharSequence refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}

	public void setReleaseLabel(CharSequence releaseLabel) {
		this.releaseLabel = releaseLabel;
	}
}
