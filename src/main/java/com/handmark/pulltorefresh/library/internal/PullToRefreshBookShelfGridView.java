/*
 * GridView that tiles a background bitmap across the whole view, row by row, before its children
 * are drawn, giving each shelf row an image behind the items. The bitmap is set through either
 * setter. dispatchDraw lines the rows up with the first visible child's top, so the tiles scroll
 * with the content.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.GridView;

public class PullToRefreshBookShelfGridView extends GridView {

	/**
	 * Stays null until a setter is called. While null, dispatchDraw draws only the children.
	 */
	private Bitmap backgroundBitmap;

	public PullToRefreshBookShelfGridView(Context context) {
		super(context);
	}

	public PullToRefreshBookShelfGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setBookShelfBackground(int rosourceId){
		
		backgroundBitmap = BitmapFactory.decodeResource(getResources(), rosourceId);
	}
	
	public void setBookShelfBackground(Bitmap bitmap){
		
		backgroundBitmap = bitmap;
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		if(null != backgroundBitmap){
			int top = 0;
			if(getChildCount() > 0){
				// The first visible child's top can be negative when it is partly scrolled off, so
				// the first tile row starts above the view and the tiles move with the scroll.
				top = getChildAt(0).getTop();
			}
			int firstRow = top;
			int backgroundWidth = backgroundBitmap.getWidth();
			int backgroundHeight = backgroundBitmap.getHeight();
			
			int widtDelta = 0;
			// Leaves a 2 px vertical gap between tile rows.
			int heightDelta =  2;
			
			int currentHeight = backgroundHeight + heightDelta;
			int viewWidth = getWidth();
			int viewheight = getHeight();
			
			while(firstRow < viewheight){
				
				// Tiles left to right, and right-aligns any tile that would overflow the edge. For
				// example, with a view 500 wide and a bitmap 200 wide, tiles go at 0 and 200. Then
				// j=400 is above 300, so the last tile goes at 300 and j becomes 600, which ends
				// the loop.
				for(int j = 0; j < viewWidth; ){
					
					if(j == 0){
						canvas.drawBitmap(backgroundBitmap, j, firstRow, null);
						j = backgroundWidth + widtDelta;
						
					} else if(j > viewWidth - backgroundWidth){
						canvas.drawBitmap(backgroundBitmap, viewWidth - backgroundWidth, firstRow, null);
						j += backgroundWidth + widtDelta;
					} else {
						canvas.drawBitmap(backgroundBitmap, j, firstRow, null);
						j += backgroundWidth + widtDelta;
					}
				}
				
				firstRow += currentHeight ;
			}
		}
		// Calling super after the tiles puts the children on top of the background.
		super.dispatchDraw(canvas);
	}
}
