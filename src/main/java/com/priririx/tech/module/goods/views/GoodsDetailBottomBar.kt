/*
 * Builds the bottom action bar of the goods detail page. Each constructor injects services, sets a
 * vertical white layout, inflates it, wires the home, favorite and service taps, and hides the
 * favorite area. Callers then set the sale state with applyState, rebuild the buy buttons with
 * clearButtons and addButton, mark the favorite with setFavoriteState, and register an
 * ActionCallback that receives favorite taps.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.support.annotation.DrawableRes
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.base.constant.GoodsState
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AppService
import kotlinx.android.synthetic.main.goods_detail_view_bottom_bar.view.*

class GoodsDetailBottomBar : LinearLayout {


    // Filled by Router.inject(this). The home tap depends on it, so injection must happen
    // before any click can fire.
    @Autowired
    lateinit var mAppService: AppService

    // The bar calls this only when the favorite area is tapped.
    interface ActionCallback {
        fun onAction()
    }

    fun hideFavorite() {
        lay_fav.gone()
    }

    fun showButtons() {
        layButton.show()
    }

    constructor(context: Context) : super(context) {
        Router.inject(this)
        orientation = VERTICAL
        setBackgroundResource(R.color.white)

        inflate(context, R.layout.goods_detail_view_bottom_bar, this)
        lay_home.rxClick {
            // The home tap hands the host activity to the injected AppService, which handles
            // navigation to the main page.
            mAppService.navigateToMainPage(getActivity())
        }
        // The safe call means a tap before setActionCallback is silently ignored.
        lay_fav.rxClick { actionCallback?.onAction() }
        // Needs the host activity to be a YmdBaseActivity; any other host throws
        // ClassCastException on this tap.
        lay_service.rxClick { getActivity()?.let { activity -> (activity as YmdBaseActivity).showDialog400() } }
        hideFavorite()
    }

    // OFF_SALE and NO_STOCK show the overlay with their label but leave the button row as it was.
    // NORMAL hides the overlay, clears its text and shows the buttons. Any other state leaves the
    // bar unchanged.
    fun applyState(state: GoodsState) {
        when (state) {
            GoodsState.OFF_SALE -> {
                layOffSale.show()
                txtOffSale.setTxt("已下架")
            }
            GoodsState.NO_STOCK -> {
                layOffSale.show()
                txtOffSale.setTxt("已抢光")
            }
            GoodsState.NORMAL -> {
                layOffSale.gone()
                txtOffSale.setTxt("")
                showButtons()
            }
            else -> {
            }
        }
    }

    // Null until setActionCallback is called; a later call replaces the earlier callback.
    private var actionCallback: ActionCallback? = null

    fun setActionCallback(callback: ActionCallback) {
        actionCallback = callback
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        orientation = VERTICAL
        setBackgroundResource(R.color.white)

        inflate(context, R.layout.goods_detail_view_bottom_bar, this)
        lay_home.rxClick {
            mAppService.navigateToMainPage(getActivity())
        }
        lay_fav.rxClick { actionCallback?.onAction() }
        lay_service.rxClick { getActivity()?.let { activity -> (activity as YmdBaseActivity).showDialog400() } }
        hideFavorite()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        orientation = VERTICAL
        setBackgroundResource(R.color.white)

        inflate(context, R.layout.goods_detail_view_bottom_bar, this)
        lay_home.rxClick {
            mAppService.navigateToMainPage(getActivity())
        }
        lay_fav.rxClick { actionCallback?.onAction() }
        lay_service.rxClick { getActivity()?.let { activity -> (activity as YmdBaseActivity).showDialog400() } }
        hideFavorite()
    }

    // Only flips the icon's selected flag; the look for each flag comes from the icon's resources.
    fun setFavoriteState(selected: Boolean) {
        img_favorite.isSelected = selected
    }

    // Call this before adding a fresh set of buttons, because addButton only appends.
    fun clearButtons() {
        layButtonContainer.removeAllViews()
    }



    // Each call adds one button. The enabled flag is applied both to the view and to the click
    // handler, so a disabled button never runs action.
    fun addButton(title: String, subTitle: String?, @DrawableRes backgroundRes: Int, enabled: Boolean, action: (View) -> Unit) {
        CustomBuyButton(context).apply {
            setTitleAndSubTitle(title, subTitle, enabled)
            setBackgroundResource(backgroundRes)
            isEnabled = enabled
            rxClick {
                if (enabled) {
                    action(it)
                }
            }
        }.let {
            val container = layButtonContainer

            // Every button gets weight 1, so buttons split the container evenly; for example,
            // three buttons each take a third.
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            lp.weight = 1f
            container.addView(it, lp)
        }
    }
}
