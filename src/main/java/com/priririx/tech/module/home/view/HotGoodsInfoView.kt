/*
 * Compound vertical layout that inflates a fixed goods-info layout and fills it from one
 * HomeGoodsBean. Every constructor repeats the same two steps, so the children exist however the
 * view is created. setup may then be called any number of times, and each call looks the views up
 * again and overwrites their content.
 */
package com.priririx.tech.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.views.AspectRatioImageView
import com.priririx.tech.base.ext.toWanString
import com.priririx.tech.module.home.R
import com.priririx.tech.module.home.bean.HomeGoodsBean

class HotGoodsInfoView : LinearLayout {
    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        View.inflate(context, R.layout.home_view_host_goods_info, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        View.inflate(context, R.layout.home_view_host_goods_info, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
        View.inflate(context, R.layout.home_view_host_goods_info, this)
    }

    /**
     * The free-order count goes through toWanString, and the rate gets a percent suffix. The price
     * is shown exactly as given, with no currency sign.
     */
    fun setup(data: HomeGoodsBean) {
        findViewById<AspectRatioImageView>(R.id.imgGoodsCover).load(data.coverPic, placeholder = R.drawable.pic_default)
        findViewById<TextView>(R.id.txtGoodsName).setTxt(data.productName)
        findViewById<TextView>(R.id.txtFreeCount).setTxt("已免单${data.freeOrderNum.toWanString()}件")
        findViewById<TextView>(R.id.txtFreeRate).setTxt("${data.freeOrderRate}%")
        findViewById<TextView>(R.id.txtGoodsPrice).setTxt(data.salePrice)
    }
}
