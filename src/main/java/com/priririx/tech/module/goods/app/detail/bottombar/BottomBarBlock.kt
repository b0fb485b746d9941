/*
 * Runs the bottom action bar of a goods detail screen. Construction injects the app and login
 * services, inflates the layout, then wires the home, favorite and service clicks. A favorite tap
 * needs a login and then goes to BottomBarController, which makes the network call and flips
 * imgFavorite's selected state through setFavorite or unsetFavorite. updateFavoriteState must run
 * before a favorite tap can act on a real goods id, and it shows the favorite entry only for
 * saleStatus 1. Action buttons are added at runtime with equal weight and can be cleared before
 * the next set is added.
 */
package com.priririx.tech.module.goods.app.detail.bottombar

import android.content.Context
import android.support.annotation.DrawableRes
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.arch.lifemvp.block.Block
import com.github.zenreren.android.arch.lifemvp.controller.Controller
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.goods.views.CustomBuyButton
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.LoginService
import kotlinx.android.synthetic.main.goods_block_bottom_bar.view.*

class BottomBarBlock(context: Context) : Block(context) {

    // Inflation must come before onInit because the synthetic view properties look up children of
    // the inflated layout.
    init {
        Router.inject(this)
        inflate(context, R.layout.goods_block_bottom_bar, this)
        onInit()
    }

    private fun onInit() {
        // The favorite entry stays hidden until updateFavoriteState is given a saleStatus of 1.
        layFavorite.gone()

        layHome.rxClick {
            mAppService.navigateToMainPage(getActivity())
        }

        layFavorite.rxClick {
            if (!mLoginService.isLogin()) {
                mLoginService.navigateToLoginPage()
            } else {
                // The selected state of imgFavorite is the only record here of whether the goods
                // is a favorite. It is set by updateFavoriteState and by the controller's success
                // callbacks.
                if (imgFavorite.isSelected) {
                    controller.doCancelFavorite()
                } else {
                    controller.doFavorite()
                }
            }
        }

        // Nothing happens when getActivity returns null.
        layService.rxClick {
            (getActivity() as YmdBaseActivity?)?.showDialog400()
        }
    }

    fun clearButtons() {
        layButtonContainer.removeAllViews()
    }

    fun unsetFavorite() {
        imgFavorite.isSelected = false
    }

    fun setFavorite() {
        imgFavorite.isSelected = true
    }


    @Autowired
    lateinit var mAppService: AppService

    @Autowired
    lateinit var mLoginService: LoginService

    // This initializer runs after the init block above, so onInit may only reach controller inside
    // click lambdas, which read it when they run.
    private val controller = BottomBarController(this)

    override fun getController(): Controller {
        return controller
    }

    // For example, updateFavoriteState(true, "42", 1) stores "42" for later favorite requests,
    // selects the icon and shows the entry, while a saleStatus of 0 hides it.
    fun updateFavoriteState(isFavorite: Boolean, goodsId: String, saleStatus: Int) {
        controller.setGoodsId(goodsId)
        imgFavorite.isSelected = isFavorite
        if (saleStatus == 1) {
            layFavorite.show()
        } else {
            layFavorite.gone()
        }
    }

    // Each added view gets weight 1, so the buttons split the container's width equally; with two
    // buttons, each takes half.
    fun addButton(title: String, subTitle: String? = null, @DrawableRes bg: Int = R.drawable.btn_buy_red, enable: Boolean = true,
                  action: (View) -> Unit = {}) {
        val textButton = CustomBuyButton(context)
        textButton.setTitleAndSubTitle(title, subTitle, enable)
        textButton.setBackgroundResource(bg)
        textButton.isEnabled = enable
        textButton.rxClick {
            // enable is captured when the button is made, so turning isEnabled on later still
            // never runs action.
            if (enable)
                action(it)
        }
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        params.weight = 1.0f
        layButtonContainer.addView(textButton, params)
    }

    // Views added here share the width with addButton's buttons on the same weight-1 terms.
    fun addButtonView(button: View) {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        params.weight = 1.0f
        layButtonContainer.addView(button, params)
    }

    // Behaves like the other addButton with the subtitle always null.
    fun addButton(buttonName: String, @DrawableRes bg: Int = R.drawable.btn_buy_red, enable: Boolean = true, action: (View) -> Unit = {}) {
        val textButton = CustomBuyButton(context)
        textButton.setTitleAndSubTitle(buttonName, null, enable)
        textButton.setBackgroundResource(bg)
        textButton.isEnabled = enable
        textButton.rxClick {
            if (enable)
                action(it)
        }
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        params.weight = 1.0f
        layButtonContainer.addView(textButton, params)
    }
}
