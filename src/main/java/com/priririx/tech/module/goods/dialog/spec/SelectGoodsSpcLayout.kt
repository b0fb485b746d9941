/*
 * Caps this LinearLayout's height at nine tenths of the screen height by rewriting the height
 * measure spec before normal measuring.
 */
package com.priririx.tech.module.goods.dialog.spec

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.github.zenreren.android.core.ext.getScreenSize

/**
 * 属性选择布局
 */
class SelectGoodsSpcLayout @JvmOverloads constructor(context:Context?,attrs:AttributeSet? = null,defStyle:Int=-1): LinearLayout(context,attrs,defStyle){
    
    /**
     * 最高高度 = 屏幕高度的9/10
     */
    private var maxHeight = context!!.getScreenSize().height * 9/10
    
    /**
     * Only the size is clamped and the mode is kept. On a 2000-pixel screen maxHeight is 1800, so
     * a spec size of 2200 is measured as 1800, while 1500 passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val testH = MeasureSpec.getSize(heightMeasureSpec)
        if(testH < maxHeight){
            super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(testH,mode))
        } else {
            val newSize = maxHeight
            super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(newSize,mode))
        }
    }
}
