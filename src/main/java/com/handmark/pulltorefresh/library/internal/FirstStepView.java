/*
 * Draws two bitmaps, a package icon and a person icon, that grow and fade in together as
 * setCurrentProgress is called with a pull fraction. Measurement falls back to the size of a third
 * bitmap when the parent does not fix the size. onSizeChanged rescales the person bitmap to the
 * view's full size and the package bitmap to a fraction of that. onDraw reads those scaled bitmaps
 * along with the progress and alpha fields.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.handmark.pulltorefresh.library.R;

public class FirstStepView extends View {

	private Bitmap packageBitmap;
	/**
	 * Rebuilt on every size change from packageBitmap, at one third of the person width and one
	 * fifth of its height.
	 */
	private Bitmap scaledPackageBitmap;

	private Bitmap personBitmap;
	private Bitmap scaledPersonBitmap;

	private Bitmap refreshBitmap;

	private int width;
	private int height;

	private Paint paint;

	/**
	 * Starts at 0, so until setCurrentProgress is called both bitmaps are drawn at zero scale and
	 * fully transparent.
	 */
	private float progress;
	private int alpha;

	public FirstStepView(Context context) {
		this(context, null);
	}

	public FirstStepView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FirstStepView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		loadBitmaps();

	}

	private int measureWidth(int i) {
		int mode = MeasureSpec.getMode(i);
		int measureWidth = MeasureSpec.getSize(i);
		if (MeasureSpec.EXACTLY == mode) {
			return measureWidth;
		}
		// Without an exact size the view asks for the refresh bitmap's size, capped by the spec
		// under AT_MOST. For example, a 300 px bitmap under AT_MOST 200 gives 200, and under
		// UNSPECIFIED it gives 300.
		int wantedWidth = refreshBitmap.getWidth();
		if (MeasureSpec.AT_MOST == mode) {
			measureWidth = Math.min(wantedWidth, measureWidth);
		} else {
			measureWidth = wantedWidth;
		}
		return measureWidth;
	}

	private int measureHeight(int i) {
		int mode = MeasureSpec.getMode(i);
		int measureHeight = MeasureSpec.getSize(i);
		if (MeasureSpec.EXACTLY == mode) {
			return measureHeight;
		}

		int wantedHeight = refreshBitmap.getHeight();
		if (MeasureSpec.AT_MOST == mode) {
			measureHeight = Math.min(wantedHeight, measureHeight);
		} else {
			measureHeight = wantedHeight;
		}
		return measureHeight;
	}

	void loadBitmaps() {

		packageBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_package);
		personBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_person);
		refreshBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_refresh_person1);

		paint = new Paint();
		paint.setAlpha(0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		canvas.save();
		// The pivot is the package bitmap's centre at the right edge, so the package grows outward
		// from its own middle.
		canvas.scale(progress, progress, width - scaledPackageBitmap.getWidth() / 2, height / 2);
		paint.setAlpha(alpha);
		canvas.drawBitmap(scaledPackageBitmap, width - scaledPackageBitmap.getWidth(), height / 2 - scaledPackageBitmap.getHeight() / 2, paint);
		canvas.restore();

		canvas.save();
		// The person bitmap scales from the left edge at mid-height, and it fills the whole view
		// at progress 1.
		canvas.scale(progress, progress, 0, height / 2);
		paint.setAlpha(alpha);
		canvas.drawBitmap(scaledPersonBitmap, 0, 0, paint);
		canvas.restore();

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		height = h;

		scaledPersonBitmap = Bitmap.createScaledBitmap(personBitmap, width, height, true);
		scaledPackageBitmap = Bitmap.createScaledBitmap(packageBitmap, scaledPersonBitmap.getWidth() / 3, scaledPersonBitmap.getHeight() / 5, true);
	}

	public void setCurrentProgress(float progress) {
		this.progress = progress;
		// Maps progress 0..1 onto paint alpha 0..255. For example, 0.5 gives (int) 127.5 = 127.
		alpha = (int) (progress * 255);
		invalidate();
	}
}
