/*
 * A FrameLayout that inflates the poster layout in every constructor and fills it with user, goods
 * and QR code content in one bindPoster call. No other setup is needed before binding.
 */
package com.priririx.tech.base.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.R

class YmdPosterView : FrameLayout {

    constructor(context: Context) : super(context){
        inflate(context, R.layout.view_poster, this)
    }

    /**
     * Shows or hides the prize flag and sets the three texts through setTxt. Each image is set
     * only when its drawable is non-null, so a null portrait, cover or QR code leaves whatever the
     * layout or an earlier call already showed. The child views are looked up again on every call
     * rather than cached.
     */
    fun bindPoster(userName: String?, userPortrait: Drawable?, goodsName: String, goodsPrice: String, goodsCover: Drawable?, qrcode: Drawable?, showPrizeFlag: Boolean) {
        if (showPrizeFlag) {
            findViewById<ImageView>(R.id.img_prize_flag).show()
        } else {
            findViewById<ImageView>(R.id.img_prize_flag).gone()
        }
        findViewById<TextView>(R.id.txt_user_name).setTxt(userName)
        findViewById<TextView>(R.id.txtGoodsName).setTxt(goodsName)
        findViewById<TextView>(R.id.txtGoodsPrice).setTxt(goodsPrice)
        if (userPortrait != null){
            findViewById<ImageView>(R.id.img_user_portrait).setImageDrawable(userPortrait)
        }
        if (goodsCover != null){
            findViewById<ImageView>(R.id.imgGoodsCover).setImageDrawable(goodsCover)
        }
        if (qrcode != null){
            findViewById<ImageView>(R.id.img_qrcode).setImageDrawable(qrcode)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        inflate(context, R.layout.view_poster, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        inflate(context, R.layout.view_poster, this)
    }

}
