/*
 * Wraps the goods detail content in a scroll view whose header fades in as the user scrolls. Back
 * and share buttons come in two sets: overlay icons for the top of the page and header icons for
 * the scrolled state. Offsets are measured in action bar heights. Within the first height, the
 * overlay icons fade out and the header reaches half opacity. Within the second, the header icons
 * fade in. Past that, everything snaps to its final state. bind sets the share callback, share
 * visibility and content.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.support.v4.widget.NestedScrollView
import android.util.AttributeSet
import android.widget.FrameLayout

import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.core.ext.getActionBarSize
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.bean.local.IGoods
import com.priririx.tech.module.goods.R
import kotlinx.android.synthetic.main.goods_page_scrollable_goods_detail.view.*

import java.text.NumberFormat
import java.util.Locale

class ScrollableGoodsPage : FrameLayout, NestedScrollView.OnScrollChangeListener {
    private var headerHeight = 0
    private var scrollThreshold = 0
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(R.layout.goods_page_scrollable_goods_detail)
        initViews()
    }

    /**
     * Goods type 1 shows both share icons, and every other type hides both.
     */
    private fun setShareVisible(state: Int) {
        when (state) {
            1 -> {
                img_share_over.show()
                img_share.show()
            }
            else -> {
                img_share_over.gone()
                img_share.gone()
            }
        }
    }

    private fun initViews() {
        headerHeight = context.getActionBarSize().toInt()
        // Two action bar heights mark the end of the fade; above this offset onScrollChange snaps
        // to the final state.
        scrollThreshold = headerHeight * 2
        img_share.rxClick {
            callback?.onShare()
        }
        img_back.rxClick {
            getActivity()?.onBackPressed()
        }
        img_back_over.rxClick {
            getActivity()?.onBackPressed()
        }
        img_share_over.rxClick {
            callback?.onShare()
        }
        scrollView.setOnScrollChangeListener(this)
    }

    /**
     * Last applied ratio, used to skip alpha writes when a scroll leaves the rounded ratio
     * unchanged. It is set to -1 past the threshold so that scrolling back into the bands always
     * repaints.
     */
    private var lastAlpha = 0f

    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Past both bands, the header is snapped to fully opaque, and the overlay icons are
        // hidden.
        if (scrollY > scrollThreshold) {//绝对上滑距离大于2个actionbar的高度
            img_back_over.alpha = 0f
            img_share_over.alpha = 0f
            lastAlpha = -1f
            img_share.alpha = 1f
            img_back.alpha = 1f
            txtTitle.alpha = 1f
            lay_header.alpha = 1f
            return
        }
        // With a 168 px header, scrollY 84 gives 0.5, so the overlay icons sit at 0.5 and the
        // title and header at 0.25. scrollY 252 gives 1.5, which puts the header at 0.75, and
        // current 84 puts the header icons at 0.5.
        val ratio = computeRatio(scrollY, headerHeight)
        if (lastAlpha != ratio) {
            this.lastAlpha = ratio
            if (scrollY <= headerHeight) {//绝对上滑距离小于1个actionbar的高度
                img_back_over.alpha = 1 - this.lastAlpha
                img_share_over.alpha = img_back_over.alpha
                img_back.alpha = 0f
                img_share.alpha = 0f
                txtTitle.alpha = this.lastAlpha / 2
                lay_header.alpha = this.lastAlpha / 2
            } else if (scrollY <= scrollThreshold) {
                img_back_over.alpha = 0f
                img_share_over.alpha = 0f
                txtTitle.alpha = this.lastAlpha / 2
                lay_header.alpha = this.lastAlpha / 2
                val current = scrollY - headerHeight
                img_back.alpha = computeRatio(current, headerHeight)
                img_share.alpha = img_back.alpha
            }

        }
    }

    /**
     * Rounds to two decimals by formatting and reparsing. Locale.US keeps '.' as the separator so
     * toFloat can parse the text.
     */
    private fun computeRatio(i: Int, i1: Int): Float {
        val numberFormat = NumberFormat.getInstance(Locale.US)
        numberFormat.maximumFractionDigits = 2
        val result = numberFormat.format((i.toFloat() / i1.toFloat()))
        return result.toFloat()
    }

    fun setTitle(title: String) {
        txtTitle.setTxt(title)
    }

    interface Callback {
        fun onShare()
    }

    private var callback: Callback? = null
    fun bind(
        iGoods: IGoods, position: Int = 0, source: String? = null, sourceId: String? = null,
        isFromScrollable: Boolean = false, callback: Callback? = null
    ) {
        // Share taps before bind do nothing because the callback is read with a safe call.
        this@ScrollableGoodsPage.callback = callback
        setShareVisible(iGoods.getGoodsType())
        goodsPage.bindGoods(iGoods, position, source, sourceId, isFromScrollable)
    }
}
