/*
 * Shows the detail page for one goods item whose id and type are injected by the router, and
 * builds its bottom buy bar from the loaded item. The presenter is created from the injected id
 * and type and started in initData. Loaded data comes back through showData or renderGoods, and
 * both run bindGoods to update the view model, the bottom bar and the goods page. Pay and order
 * broadcasts make the presenter refresh until onDestroy unregisters them. A buy press passes
 * through login and type checks, then the spec dialog, and ends in onSpecSelected, which opens
 * order confirmation.
 */
package com.priririx.tech.module.goods.app.detail

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.getLinearWrapHeightParams
import com.github.zenreren.android.core.ext.setMarginsRes
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.pay.LazyPayService
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.hideProgress
import com.priririx.tech.base.bean.local.BuyType
import com.priririx.tech.base.bean.local.IGoods
import com.priririx.tech.base.bean.local.MoneyType
import com.priririx.tech.base.constant.GoodsState
import com.priririx.tech.base.receiver.ReceiverManager
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.goods.app.detail.presenter.SimpleGoodsDetailContract
import com.priririx.tech.module.goods.app.detail.presenter.SimpleGoodsDetailPresenter
import com.priririx.tech.module.goods.dialog.CheckInGoodsBuyConfirmDialog
import com.priririx.tech.module.goods.dialog.spec.OnSpecSelectListener
import com.priririx.tech.module.goods.livedata.GoodsViewModel
import com.priririx.tech.module.goods.views.GoodsPrepayRuleItemView
import com.priririx.tech.module.goods.views.GoodsServiceRuleItemView
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.OrderService

@Route(path = "/module_goods/goods/detail")
class SimpleGoodsDetailActivity : GoodsDetailActivity<SimpleGoodsDetailContract.Presenter, IGoods, GoodsViewModel>(), SimpleGoodsDetailContract.View, OnSpecSelectListener {


    /**
     * Passed to the presenter in createPresenter, so it must be set before that runs, or the
     * lateinit read throws.
     */
    @Autowired(name = "arg_goods_id")
    lateinit var mGoodsId: String

    /**
     * Defaults to 1 when the route gives no value; type 4 and type 5 take special paths in
     * updateBottomBar and checkLoginAndBuy.
     */
    @Autowired(name = "arg_goods_type") @JvmField
    var mGoodsType = 1

    /**
     * Decides in onBackPressed whether back goes to the main page instead of returning a result.
     */
    @Autowired(name = "arg_from_h5") @JvmField
    var isFromH5 = false

    @Autowired
    lateinit var mLoginService: LoginService

    @Autowired
    lateinit var mOrderService: OrderService

    @Autowired
    lateinit var mAppService: AppService


    override fun getOrderService() = mOrderService

    override fun initListeners() {
        super.initListeners()
        // Any completed lazy payment, and either order receiver callback, reloads the item so
        // stock and state on the page stay current.
        LazyPayService.register(this) { mPresenter.refresh() }
        ReceiverManager.registerOrderReceiver(this, { mPresenter.refresh() }, { mPresenter.refresh() })
    }


    override fun initView() {
        super.initView()
        addRuleItemViews()
    }

    private fun addRuleItemViews() {
        val prepayRuleItemView = GoodsPrepayRuleItemView(this)
        // Only the prepay item gets a bottom margin, which separates it from the service item
        // added after it.
        mRuleContainer.addView(prepayRuleItemView, mRuleContainer.getLinearWrapHeightParams().apply {
            setMarginsRes(this@SimpleGoodsDetailActivity, bottom = R.dimen.dp_1)
        })
        val serviceRuleItemView = GoodsServiceRuleItemView(this)
        mRuleContainer
                .addView(serviceRuleItemView, mRuleContainer.getLinearWrapHeightParams())
    }

    override fun onBackPressed() {
        // Coming from H5 skips setResult, so the caller gets no RESULT_OK on that path.
        if (isFromH5) {
            mAppService.navigateToMainPage(this)
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
            finish()
        }
    }


    override fun initPlaceHolderView(): GoodsViewModel {
        return ViewModelProviders.of(this).get(GoodsViewModel::class.java)
    }


    override fun onDestroy() {
        super.onDestroy()
        LazyPayService.unregister(this)
        ReceiverManager.unregisterReceivers(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun createPresenter(): SimpleGoodsDetailContract.Presenter {
        // Passes this activity twice, once as the contract View, so presenter results come back
        // through showData, renderGoods and showError.
        return SimpleGoodsDetailPresenter(this, this, mGoodsId, mGoodsType)
    }


    override fun initData() {
        super.initData()
        mPresenter.start()
    }

    fun reload() {
        mPresenter.refresh()
    }

    override fun showData(data: IGoods) {
        showGoodsDetail(data)
    }

    override fun showRefreshing() {
        showToast(getString(R.string.toast_refresh_ongoing))
    }

    /**
     * Lets the base class render first, then binds the shared parts that renderGoods also binds.
     */
    private fun showGoodsDetail(data: IGoods) {
        super.showData(data)
        bindGoods(data)
    }

    /**
     * Unlike showData, this clears the progress indicator first and skips the base class showData.
     */
    override fun renderGoods(goods: IGoods) {
        hideProgress()

        bindGoods(goods)
    }


    private fun bindGoods(goods: IGoods) {
        viewModel.setGoods(goods)
        updateBottomBar(goods)
        goodsPage.bind(goods, callback = this)
    }

    override fun showError(errorMsg: String) {
        updateProgress(errorMsg, false)
    }


    /**
     * Clears the old buttons first, since a refresh calls this again and would otherwise stack
     * duplicates.
     */
    private fun updateBottomBar(goods: IGoods) {
        mBottomBarBlock.clearButtons()
        mBottomBarBlock.updateFavoriteState(isFavorite = goods.isFavorite(), goodsId = goods.getGoodsId(), saleStatus = goods.getGoodsType())

        var buyButtonEnabled = goods.canBuy()
        viewModel.setEnabled(buyButtonEnabled)
        var buyButtonTitle = "全款购买"
        // Only the first matching branch runs, so the OFF_SALE and NO_STOCK titles win over the
        // type 4 and type 5 handling.
        when {
            goods.getState() == GoodsState.OFF_SALE -> {
                buyButtonTitle = "已下架"
            }
            goods.getState() == GoodsState.NO_STOCK -> {
                buyButtonTitle = "已抢光"
            }
            // When buying is allowed, the item gets one plain tag; otherwise its tag and title
            // show the sign-in days, for example three remaining days in the title.
            goods.getGoodsType() == 4 -> {
                goods.setGoodsTags(listOf("需连续签到${goods.getSignDay()}天可购买"))
                if (buyButtonEnabled) {
                    goods.setGoodsTags(listOf("可购买"))
                } else {
                    goods.setGoodsTags(listOf("连续签到${goods.getSignDay()}天可购买"))
                    buyButtonTitle = "还差${goods.getCheckInRemainDays()}天可购买"
                }
            }
            // Buying is turned off only when the seckill is active, not yet ongoing and still
            // counting down; a null seckill info leaves the canBuy result as it was.
            goods.getGoodsType() == 5 -> {
                val seckillInfo = goods.getSeckillInfo()
                // seckill has not started yet
                if (seckillInfo?.isActive() == true && !seckillInfo.isOngoing && seckillInfo.getRemainingSeconds() > 0) {
                    buyButtonEnabled = false
                    buyButtonTitle = "敬请期待"
                }
            }
        }

        // An enabled item gets two buttons, full price and part price, each labelled with its
        // price; otherwise one non-clickable button shows only the title, such as the NO_STOCK
        // title.
        if (buyButtonEnabled) {
            mBottomBarBlock.addButton("￥${goods.getGoodsPrice()}", buyButtonTitle, R.drawable.btn_buy_light_red, true) {
                checkLoginAndBuy(goods, MoneyType.FULL)
            }
            mBottomBarBlock.addButton("￥${goods.getGoodsPartPrice()}", "预付定金购买", R.drawable.btn_buy_red, true) {
                checkLoginAndBuy(goods, MoneyType.PART)
            }
        } else {
            mBottomBarBlock.addButton(buyButtonTitle, null, R.drawable.btn_buy_red, false)
        }
    }

    private fun checkLoginAndBuy(goods: IGoods, moneyType: MoneyType) {
        // Logged-out users are sent to login, and the buy attempt is not resumed afterwards.
        if (!mLoginService.isLogin()) {
            mLoginService.navigateToLoginPage()
        } else if (goods.getGoodsType() == 4) {//签到商品需做签到校验
            showCheckInConfirmDialog(moneyType)
        } else if (goods.getGoodsType() == 5 && goods.isLimitBuy()) {
            showToast("今日购买次数已用完，明天再来吧~")
        } else {
            showSelectGoodsSpecDialog(this, moneyType)
        }
    }

    /**
     * The spec dialog opens only through the confirm callback, so closing the confirm dialog
     * another way ends the purchase.
     */
    private fun showCheckInConfirmDialog(moneyType: MoneyType) {
        val confirmDialog = CheckInGoodsBuyConfirmDialog()
        confirmDialog.setCallback {
            showSelectGoodsSpecDialog(this, moneyType)
        }
        confirmDialog.show(supportFragmentManager, CheckInGoodsBuyConfirmDialog::class.java.name)
    }


    /**
     * The spec dialog reports the chosen SKU and buy type along with the money type picked on the
     * bottom bar, and all of it goes on to order confirmation.
     */
    override fun onSpecSelected(skuCode: String, skuCodeDesc: String, buyType: BuyType, moneyType: MoneyType) {
        SLog.logDebug("skuCode:$skuCode  skuCodeDesc:$skuCodeDesc")
        goToOrderConfirmPage(skuCode, skuCodeDesc, buyType, moneyType)
    }
}
