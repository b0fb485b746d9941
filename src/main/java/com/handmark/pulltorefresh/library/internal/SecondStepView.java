/*
 * View that sizes itself from a bitmap and shows a drawable resource as its background. The bitmap
 * is decoded only so its width and height can be used in measuring. measureLength is shared by
 * both axes.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;

import com.handmark.pulltorefresh.library.R;

public class SecondStepView extends View {

	/**
	 * Used only for its dimensions in measuring and never drawn.
	 */
	private Bitmap stepBitmap;

	public SecondStepView(Context context) {
		this(context, null);
	}

	public SecondStepView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SecondStepView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		loadResources();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
	}

	private int measureWidth(int widthMeasureSpec) {
		return measureLength(widthMeasureSpec, stepBitmap.getWidth());
	}

	private int measureHeight(int heightMeasureSpect) {
		return measureLength(heightMeasureSpect, stepBitmap.getHeight());
	}

	/**
	 * An EXACTLY spec returns its own size. AT_MOST returns the smaller of the spec and the bitmap
	 * length, and UNSPECIFIED returns the bitmap length. For example, AT_MOST 100 with a 150 px
	 * bitmap gives 100.
	 */
	private int measureLength(int heightMeasureSpec, int wantedLen) {
		int mode = MeasureSpec.getMode(heightMeasureSpec);
		int specLen = MeasureSpec.getSize(heightMeasureSpec);
		if (MeasureSpec.EXACTLY == mode) {
			return specLen;
		}
		int len = wantedLen;
		if (MeasureSpec.AT_MOST == mode) {
			len = Math.min(specLen, wantedLen);
		}
		return len;
	}

	/**
	 * The bitmap must be decoded here in the constructor, because onMeasure reads its size and
	 * would fail on a null bitmap.
	 */
	private void loadResources() {
		stepBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_refresh_person1);
		
		
		setBackgroundResource(R.drawable.second_step_animation);
	}
}
