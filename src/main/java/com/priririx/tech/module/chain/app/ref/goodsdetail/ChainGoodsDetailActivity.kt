/*
 * Shows the goods detail screen for a relay ("chain") purchase on top of the generic goods detail
 * screen. ARouter fills in the route arguments, which createPresenter passes to the presenter, and
 * initData starts that presenter. Results come back through showData (goods plus chain detail) or
 * showChainDetail (chain only). Both save the chain detail in the ViewModel, rebuild the bottom
 * bar and replace the rule rows. Order broadcasts, payment failures and later login changes all
 * call refresh. A successful payment closes the screen, and onDestroy removes the receivers.
 */
package com.priririx.tech.module.chain.app.ref.goodsdetail

import android.arch.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.ext.getLinearWrapHeightParams
import com.github.zenreren.android.core.ext.setMarginsRes
import com.github.zenreren.android.core.pay.LazyPayService
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.hideProgress
import com.priririx.tech.base.bean.local.BuyType
import com.priririx.tech.base.bean.local.MoneyType
import com.priririx.tech.base.receiver.ReceiverManager
import com.priririx.tech.base.share.YmdShareUtils
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.app.detail.ChainViewModel
import com.priririx.tech.module.chain.bean.ChainDetailBean
import com.priririx.tech.module.chain.bean.ChainGoodsZipBean
import com.priririx.tech.module.chain.ext.shareChainActive
import com.priririx.tech.module.chain.views.ChainGoodsShareButton
import com.priririx.tech.module.chain.views.ChainJoinRuleItemView
import com.priririx.tech.module.chain.views.ChainPrizeRuleItemView
import com.priririx.tech.module.goods.app.detail.GoodsDetailActivity
import com.priririx.tech.module.goods.dialog.spec.OnSpecSelectListener
import com.priririx.tech.module.goods.views.GoodsServiceRuleItemView
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.OrderService

@Route(path = "/module_chain/chain/goods/detail")
class ChainGoodsDetailActivity : GoodsDetailActivity<ChainGoodsDetailContract.Presenter, ChainGoodsZipBean, ChainViewModel>()
    , ChainGoodsDetailContract.View {

    /**
     * Route arguments are filled in by ARouter under these keys. createPresenter reads them, so
     * they must be set before it runs.
     */
    @Autowired(name = "arg_goods_id")
    @JvmField
    var goodsId: String? = null

    @Autowired(name = "activeId")
    @JvmField
    var activeId: String? = null

    @Autowired(name = "active_order_id")
    @JvmField
    var activeOrderId: String? = null

    /**
     * When this is true, back goes to the main page and closes this screen instead of popping
     * normally.
     */
    @Autowired(name = "arg_from_h5")
    @JvmField
    var fromH5 = false

    @Autowired
    lateinit var mLoginService: LoginService

    /**
     * Opens the login page and returns false when the user is not logged in. Callers must stop
     * their action on false.
     */
    private fun ensureLoggedIn(): Boolean {
        if (!mLoginService.isLogin()) {
            mLoginService.navigateToLoginPage()
            return false
        }
        return true
    }

    @Autowired
    lateinit var mAppService: AppService

    @Autowired
    lateinit var mOrderService: OrderService

    override fun getOrderService(): OrderService = mOrderService

    // The first login state emission is skipped; later ones reload the data
    private var isFirstResume = true

    /**
     * The first call only clears the flag; every later call refreshes through the mPresenter.
     */
    private fun onLoginStateChanged() {
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        mPresenter.refresh()
    }

    override fun initData() {
        super.initData()
        mPresenter.start()
    }

    override fun initListeners() {
        super.initListeners()
        // Both order receiver callbacks reload the data the same way.
        ReceiverManager.registerOrderReceiver(this, {
            mPresenter.refresh()
        }, {
            mPresenter.refresh()
        })
        // A successful payment closes the screen, while a failed one reloads it to show the
        // current order state.
        LazyPayService.register(this, {
            finish()
        }, onFailed = {
            mPresenter.refresh()
        })
        mLoginService.observe(this) {
            onLoginStateChanged()
        }
    }

    override fun initView() {
        super.initView()
        val title = getString(R.string.chain_title_chain)
        goodsPage.setTitle(title)
    }

    override fun onBackPressed() {
        if (fromH5) {
            mAppService.navigateToMainPage(this)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LazyPayService.unregister(this)
        ReceiverManager.unregisterReceivers(this)
    }

    override fun initPlaceHolderView(): ChainViewModel {
        return ViewModelProviders.of(this).get(ChainViewModel::class.java)
    }

    override fun showRefreshOngoingToast() {
        showToast(getString(R.string.toast_refresh_ongoing))
    }

    override fun createPresenter(): ChainGoodsDetailContract.Presenter {
        // A missing goodsId is passed as an empty string; the two active ids may stay null.
        return ChainGoodsDetailPresenter(this, this, activeId, activeOrderId, goodsId.nullToEmpty())
    }

    override fun showChainDetail(data: ChainDetailBean) {
        hideProgress()
        viewModel.setChainDetail(data)
        // This can return without drawing anything if showData has not yet stored the goods in the
        // ViewModel.
        updateBottomBar()
        addRuleItems(data)
    }

    /**
     * Messages are shown through updateProgress with false, not as a plain toast.
     */
    override fun showToast(msg: String) {
        updateProgress(msg, false)
    }

    override fun showData(data: ChainGoodsZipBean) {
        super.showData(data)
        viewModel.setChainDetail(data.chainBean)
        viewModel.setGoods(data.goodsBean)
        updateBottomBar()
        // Stock, prize amount and prize name come from the chain detail, not the goods bean.
        goodsPage.bind(data.goodsBean, data.chainBean.stock, data.chainBean.prizeAmount, data.chainBean.prizeName, true, this)
        addRuleItems(data.chainBean)
    }

    /**
     * Replaces the rule rows with three views on each call, so a refresh does not repeat them.
     */
    private fun addRuleItems(bean: ChainDetailBean) {
        mRuleContainer.removeAllViews()
        // 奖品信息
        val prizeItemView = ChainPrizeRuleItemView(this)
        mRuleContainer.addView(prizeItemView, mRuleContainer.getLinearWrapHeightParams().apply {
            setMarginsRes(this@ChainGoodsDetailActivity, bottom = R.dimen.dp_1)
        })
        prizeItemView.bindData("接力奖品", bean.prizeName.nullToEmpty(), bean)
        // 接力规则
        val ruleItemView = ChainJoinRuleItemView(this)
        mRuleContainer.addView(ruleItemView, mRuleContainer.getLinearWrapHeightParams().apply {
            setMarginsRes(this@ChainGoodsDetailActivity, bottom = R.dimen.dp_1)
        })
        ruleItemView.bindRule("接力规则", "${bean.dominosNum}人接力·${bean.getDominosNumAliasName()}")
        // 服务说明
        val serviceRuleItemView = GoodsServiceRuleItemView(this)
        mRuleContainer.addView(serviceRuleItemView, mRuleContainer.getLinearWrapHeightParams())
    }

    private fun updateBottomBar() {
        // Both the chain detail and the goods must be loaded, otherwise the current buttons stay
        // as they are.
        val chainBean = viewModel.getChainLiveData().value ?: return
        val goods = viewModel.getGoods() ?: return
        // Clearing first keeps repeated refreshes from stacking buttons.
        mBottomBarBlock.clearButtons()
        mBottomBarBlock.updateFavoriteState(false, goods.getGoodsId(), 2)
        // Branch order matters. Sale and stock state win over the user's role, so a sponsor of an
        // off-sale item gets only a disabled button.
        when {
            chainBean.isOffSale() -> {
                mBottomBarBlock.addButton("已下架", enable = false)
            }
            chainBean.isNoStock() -> {
                mBottomBarBlock.addButton("已抢光", enable = false)
            }
            chainBean.isSponsor() -> {
                //我是发起人
                if (chainBean.isOngoing()) {//接力中
                    // An ongoing chain's sponsor gets a share button in place of a purchase
                    // button.
                    val button = ChainGoodsShareButton(this)
                    mBottomBarBlock.addButtonView(button)
                    button.bindDetail(chainBean)
                    button.rxClick {
                        showShareActiveDialog {
                            YmdShareUtils.shareChainActive(this@ChainGoodsDetailActivity, chainBean)
                        }
                    }
                } else {
                    setupBottomButton(chainBean, "发起接力购买", true)
                }
            }
            chainBean.isJoiner() -> {//是参与者(已经参与过别人的接力了)
                setupBottomButton(chainBean, "发起接力购买", true)
            }
            chainBean.isHelper() -> {//是助力者
                // A helper joins the running chain (isCreator false). Once the chain is no longer
                // ongoing, the helper starts a new one.
                if (chainBean.isOngoing()) {
                    setupBottomButton(chainBean, "参与接力购买", false)
                } else {
                    setupBottomButton(chainBean, "发起接力购买", true)
                }
            }
            else -> {//我是其他人
                setupBottomButton(chainBean, "发起接力购买", true)
            }
        }
    }

    /**
     * isCreator goes to the order confirm page; it is false only for a helper joining an ongoing chain.
     */
    private fun setupBottomButton(chainBean: ChainDetailBean, buttonText: String, isCreator: Boolean) {
        // On each tap the checks run in turn: login first, then any unpaid order opens that
        // order's detail, and only then the spec dialog opens.
        mBottomBarBlock.addButton(buttonText) click@{
            if (!ensureLoggedIn()) {
                return@click
            }
            if (chainBean.hasPendingPayOrder()) {//有待付款的订单
                mOrderService.navigateOrderDetailPage(this, "${chainBean.orderId}")
                return@click
            }
            showSelectGoodsSpecDialog(object : OnSpecSelectListener {
                override fun onSpecSelected(skuCode: String, skuCodeDesc: String, buyType: BuyType, moneyType: MoneyType) {
                    // The chain id and dominosOrderId are captured from the bean bound at the time
                    // the bar was built.
                    goToOrderConfirmPage(skuCode, skuCodeDesc, buyType, moneyType, chainBean.id, chainBean.dominosOrderId, isCreator)
                }
            })
        }
    }
}
