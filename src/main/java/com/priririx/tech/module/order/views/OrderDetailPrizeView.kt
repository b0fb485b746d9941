/*
 * Shows a single prize item as a cover image, a name and a price. The constructors only inflate
 * the layout, and bindPrize fills all three views at once from plain strings.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.priririx.tech.module.order.R

class OrderDetailPrizeView:LinearLayout
{
      constructor(context: Context?):super(context)
      {
          View.inflate(context,R.layout.order_view_order_detail_prize,this)
      }

    constructor(context: Context?, attributeSet: AttributeSet?):super(context,attributeSet)
    {
        View.inflate(context,R.layout.order_view_order_detail_prize,this)
    }

    constructor(context: Context?,attributeSet: AttributeSet?,defStyleAttr:Int):super(context,attributeSet,defStyleAttr)
    {
        View.inflate(context,R.layout.order_view_order_detail_prize,this)
    }

    fun bindPrize(name:String,pic:String,price:String)
    {
        // The cover loads from the pic string with radius 2 and shows pic_default as the
        // placeholder image.
        findViewById<ImageView>(R.id.imgGoodsCover).load(pic, radius = 2, placeholder = R.drawable.pic_default)
        findViewById<TextView>(R.id.txtGoodsName).setTxt(name)
        // The price is set exactly as given, so any formatting or currency sign must come from the
        // caller.
        findViewById<TextView>(R.id.txtGoodsPrice).setTxt(price)
    }
}
