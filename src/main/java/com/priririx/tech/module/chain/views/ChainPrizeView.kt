/*
 * Shows a chain's prize as a vertical, horizontally centred card with a picture, name, participant
 * count, price and a prize-count label. Every constructor applies the same orientation and gravity
 * and inflates the same layout. bindData then writes all five children from one ChainDetailBean
 * each time it is called.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.bean.ChainDetailBean

class ChainPrizeView : LinearLayout {

    constructor(context: Context) : super(context) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(getContext(), R.layout.chain_view_chain_prize, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(getContext(), R.layout.chain_view_chain_prize, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(getContext(), R.layout.chain_view_chain_prize, this)
    }

    fun bindData(chainBean: ChainDetailBean) {

        // The picture is drawn with a corner radius of 4 and shows pic_default as its placeholder.
        findViewById<ImageView>(R.id.imgPrizePicture).load(
            chainBean.prizePic,
            radius = 4,
            placeholder = R.drawable.pic_default
        )
        findViewById<TextView>(R.id.txtPrizeName).setTxt(chainBean.prizeName)
        // Values go through string templates: a dominosNum of 5 becomes "5人接力", and a prizeAmount
        // of 19.9 on the next line becomes "￥19.9".
        findViewById<TextView>(R.id.txtJoinCount).setTxt("${chainBean.dominosNum}人接力")
        findViewById<TextView>(R.id.txtPrizePrice).setTxt("￥${chainBean.prizeAmount}")
        findViewById<TextView>(R.id.txtTakePrizeCount).setTxt(chainBean.getDominosNumAliasName())
    }

}
