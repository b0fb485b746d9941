/*
 * Prize flag overlay whose text sizes and spacing scale with the length of the amount string, so
 * longer amounts still fit. Each constructor inflates the same layout. bindPrize picks one of
 * three size tiers, then fills in the amount and a description built from the prize name.
 * GoodsBannerView shows this view and calls bindPrize when it binds data with a prize.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.core.ext.dp2pxInt
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.module.goods.R

class GoodsChainFlagView : FrameLayout {
    constructor(context: Context) : super(context) {
        inflate(R.layout.goods_view_chain_flag)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(R.layout.goods_view_chain_flag)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(R.layout.goods_view_chain_flag)
    }

    /**
     * Tiers by string length: 7 or more characters (e.g. "1234567") gets titles at 15dp, the
     * amount at 18dp and 2dp margins; 5 or 6 gets 16dp, 24dp and 2dp; 4 or fewer, including empty,
     * gets 16dp, 32dp and no margins. The >= 7 check must come first, because those lengths also
     * satisfy > 4.
     */
    fun bindPrize(prizeAmount: String, prizeName: String) {
        when {
            prizeAmount.length >= 7 -> {
                findViewById<TextView>(R.id.txtPrizeTile)
                        .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                findViewById<TextView>(R.id.txtPrizeTile2)
                        .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                findViewById<TextView>(R.id.txtPrizeAmount)
                        .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                val layoutParams = findViewById<LinearLayout>(R.id.prizePriceLayout).layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = context.dp2pxInt(2)
                // Bottom spacing copies the top, so both sides get the same converted pixel value.
                layoutParams.bottomMargin = layoutParams.topMargin
                // Assigning the params back is what makes the new margins take effect.
                findViewById<LinearLayout>(R.id.prizePriceLayout).layoutParams = layoutParams
            }
            prizeAmount.length > 4 -> {
                findViewById<TextView>(R.id.txtPrizeTile)
                        .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                findViewById<TextView>(R.id.txtPrizeTile2)
                        .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                findViewById<TextView>(R.id.txtPrizeAmount)
                        .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
                val layoutParams = findViewById<LinearLayout>(R.id.prizePriceLayout).layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = context.dp2pxInt(2)
                layoutParams.bottomMargin = layoutParams.topMargin
                findViewById<LinearLayout>(R.id.prizePriceLayout).layoutParams = layoutParams
            }
            else -> {
                findViewById<TextView>(R.id.txtPrizeTile)
                        .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                findViewById<TextView>(R.id.txtPrizeTile2)
                        .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                findViewById<TextView>(R.id.txtPrizeAmount)
                        .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32f)
                val layoutParams = findViewById<LinearLayout>(R.id.prizePriceLayout).layoutParams as ViewGroup.MarginLayoutParams
                // Margins are zeroed explicitly, because an earlier bind with a longer amount may
                // have left them at 2dp.
                layoutParams.topMargin = 0
                layoutParams.bottomMargin = 0
                findViewById<LinearLayout>(R.id.prizePriceLayout).layoutParams = layoutParams
            }
        }

        // The text is set after sizing, so it appears at the tier's size.
        findViewById<TextView>(R.id.txtPrizeAmount)
                .setTxt(prizeAmount)
        // The description is built from prizeName, which GoodsBannerView passes as an empty string
        // when it is null.
        findViewById<TextView>(R.id.txtChainPrizeDesc)
                .setTxt("接力成功送${prizeName}")

    }
}
