/*
 * Shows a purchase activity's detail screen with an activity tab and a goods tab. The presenter
 * loads the data and calls back into showData, showChainDetail and the top-list and error methods.
 * Those callbacks store the beans in the shared ChainViewModel before redrawing. updateBottomBar,
 * the spec dialog and buildGoodsInfo read the beans back from the view model, so they depend on
 * data having arrived. Order broadcasts, login changes and new intents all lead to a presenter
 * refresh.
 */
package com.priririx.tech.module.chain.app.detail

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.hideProgress
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.ext.updateProgress
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.base.bean.ActiveUserBean
import com.priririx.tech.base.bean.local.BuyType
import com.priririx.tech.base.bean.local.MoneyType
import com.priririx.tech.base.receiver.ReceiverManager
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.app.detail.presenter.ChainDetailContract
import com.priririx.tech.module.chain.app.detail.presenter.ChainDetailPresenter
import com.priririx.tech.module.chain.bean.ChainDetailBean
import com.priririx.tech.module.chain.bean.ChainGoodsZipBean
import com.priririx.tech.module.chain.dialog.ChainActiveRuleDialog
import com.priririx.tech.module.goods.dialog.spec.OnSpecSelectListener
import com.priririx.tech.module.goods.dialog.spec.SimpleGoodsSpecSelectDialogFragment
import com.priririx.tech.module.router.bean.GoodsInfo
import com.priririx.tech.module.router.bean.OrderBuyType
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.OrderService
import kotlinx.android.synthetic.main.chain_activity_chain_detail.*

class ChainDetailActivity : YmdPresenterActivity<ChainDetailContract.Presenter, ChainGoodsZipBean>(), ChainDetailContract.View {

    // Filled by ARouter injection from the route's extras; with activeOrderId and goodsId it is
    // passed to the presenter when createPresenter builds it.
    @Autowired(name = "activeId")
    @JvmField
    var activeId: String? = null
    // The same key is read again from the new intent in onNewIntent.
    @Autowired(name = "active_order_id")
    @JvmField
    var activeOrderId: String? = null

    // When true, back navigation opens the main page and finishes instead of popping normally.
    @Autowired(name = "arg_from_h5")
    @JvmField
    var isFromH5 = false


    @Autowired(name = "arg_goods_id")
    @JvmField
    var goodsId: String? = null

    // Router-provided service fields, injected rather than constructed here.
    @Autowired
    lateinit var mOrderService: OrderService

    @Autowired
    lateinit var mLoginService: LoginService

    @Autowired
    lateinit var mAppService: AppService

    // Assigned in initParams; every later read of loaded chain or goods data goes through it.
    private lateinit var viewModel: ChainViewModel

    // Only the login observer calls refreshOnResume; after the first callback this stays false for
    // the activity's lifetime.
    private var skipRefresh = true

    private fun refreshOnResume() {

        //首次回调不刷新
        if (skipRefresh) {
            skipRefresh = false
            return
        }

        mPresenter.refresh()
    }


    // Returns early until chain data exists. The buy button is enabled if okOrder or okAgainOrder
    // holds, e.g. a valid chain with no active order enables it even when not ongoing, while a
    // joiner or sponsor of an existing order gets it disabled.
    private fun updateBottomBar() {

        val chainBean = viewModel.getChainLiveData().value ?: return //数据未加载

        // Cleared first because both showData and showChainDetail call this, and buttons would
        // otherwise accumulate.
        bottomBar.clearButtons()
        bottomBar.applyState(chainBean.getState())

        //标志当前界面是否可立即下单
        //1、没有下对赌单，可以下单
        //2、有下对赌单，并且不在其中(非参与者、非主享者)且活动进行中，可以下单
        //3、有下对赌单，并且已参与，不能下单
        val okOrder: Boolean = chainBean.isValid() && if (chainBean.hasActiveOrder()) !chainBean.isSponsor() && !chainBean.isJoiner() && chainBean.isOngoing() else true
        //活动正常，未参与(非参与者、非主享者)且活动进行中，可以再次下单
        val okAgainOrder: Boolean = chainBean.isValid() && !chainBean.isJoiner() && !chainBean.isSponsor() && chainBean.isOngoing()

        //判断标志买断是否可以下单
        bottomBar.addButton("奖励" + chainBean.prizeName, "接力购买", R.drawable.btn_buy_red, okAgainOrder || okOrder) {

            //未登录时先跳转登录

            if (mLoginService.isLogin().not()) {
                // The click stops here, so the user must tap again after logging in.
                mLoginService.navigateToLoginPage()
                return@addButton
            }

            //有待支付的对赌单，直接给出支付入口
            if (chainBean.hasPendingPayOrder()) {
                // Opens the existing order by its id as a string and skips spec selection
                // entirely.
                mOrderService.navigateOrderDetailPage(this, chainBean.orderId.toString())
                return@addButton
            }

            // Only skuCode and skuCodeDesc are used; the chosen buyType and moneyType are ignored.
            showSpecDialog(object : OnSpecSelectListener {
                override fun onSpecSelected(skuCode: String, skuCodeDesc: String, buyType: BuyType, moneyType: MoneyType) {
                    navigateToOrderConfirm(skuCode, skuCodeDesc)
                }
            })
        }



        // Visibility follows the current tab, because the details tab (index 0) keeps the bar
        // hidden.
        if (chainTabView.currentItem == 0) {
            bottomBar.gone()
        } else {
            bottomBar.show()
        }
    }

    // Index 0 shows activity details and hides the goods pager and bar; any other index shows
    // goods and the bar.
    private fun showTab(index: Int) {

        if (index == 0) {
            chainDetailView.show()
            goodsDetailPager.gone()
            bottomBar.gone()
        } else {
            chainDetailView.gone()
            goodsDetailPager.show()
            bottomBar.show()
        }
    }

    override fun getLayoutId(): Int = R.layout.chain_activity_chain_detail

    override fun showChainTopData(list: List<ActiveUserBean>) {
        chainDetailView.setActiveUsers(list)
    }

    override fun showChainTopError(msg: String) {

    }

    // The top user list is requested separately from the main load and arrives through
    // showChainTopData.
    override fun initData() {
        super.initData()
        mPresenter.start()

        mPresenter.loadChainTopData()
    }

    override fun initListeners() {
        super.initListeners()

        // Both order callbacks refresh, return to tab 0 and scroll to the top, differing only in
        // order.
        ReceiverManager.registerOrderReceiver(this, {
            mPresenter.refresh()
            selectTab(0)
            scrollView.scrollTo(0, 0)
        }, {
            scrollView.scrollTo(0, 0)
            selectTab(0)
            mPresenter.refresh()
        })

        //登录状态变化后刷新数据
        mLoginService.observe(this) {
            // Routed through refreshOnResume so the first callback is skipped.
            refreshOnResume()
        }
        chainTabView.setOnTabChangeListener { index, _ ->
            showTab(index)
        }

        layActiveRule.rxClick {
            ChainActiveRuleDialog().show(supportFragmentManager, ChainActiveRuleDialog::class.java.name)
        }
    }


    override fun showRefreshing() {
        showToast(getString(R.string.toast_refresh_ongoing))
    }

    // Sets the widget's selection and applies visibility directly through showTab.
    fun selectTab(index: Int) {
        chainTabView.currentItem = index
        showTab(index)
    }


    override fun initView() {
        super.initView()

        headBar.title = getString(R.string.chain_title_chain_detail)
        bottomBar.hideFavorite()

        //默认隐藏下边栏
        bottomBar.gone()
        // Order matters: showTab treats index 0 as details and every other index as goods.
        chainTabView.setTabs(listOf("活动详情", "活动商品"))
        chainTabView.currentItem = 0
    }


    //从H5进入时，返回主页面
    override fun onBackPressed() {

        if (isFromH5) {
            mAppService.navigateToMainPage(this)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initListeners.
        ReceiverManager.unregisterReceivers(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent's order id replaces the presenter's before refreshing; it is null when
        // the extra is missing.
        mPresenter.setDominosOrderId(intent?.getStringExtra("active_order_id"))
        mPresenter.refresh()
    }


    override fun onResume() {
        super.onResume()
        // Paired with onStop, so the loading state shows while the screen is stopped and clears on
        // return.
        chainDetailView.hideLoading()
    }


    override fun onStop() {
        super.onStop()

        chainDetailView.showLoading()
    }

    override fun showError(msg: String) {
        updateProgress(msg, false)
    }

    override fun createPresenter(): ChainDetailContract.Presenter = ChainDetailPresenter(this, this, activeId, activeOrderId, goodsId)

    private fun showSpecDialog(listener: OnSpecSelectListener) {

        //显示选择规格对话框。
        val dialog = SimpleGoodsSpecSelectDialogFragment()
        // Needs goods data set by showData; if it is absent, the !! throws NullPointerException.
        dialog.setupSpecSelect(viewModel.goodsLiveData.value!!, viewModel, MoneyType.FULL, listener)
        dialog.show(supportFragmentManager, SimpleGoodsSpecSelectDialogFragment::class.java.name)
    }


    private fun navigateToOrderConfirm(skuCode: String, skuCodeDesc: String) {

        // An empty sku means no spec was chosen, so a toast is shown and navigation stops.
        if (skuCode.isEmpty()) {
            showToast("请选择商品规格")
            return
        }
        val goodsInfo = buildGoodsInfo(skuCode, skuCodeDesc)

        //跳转到订单确认界面
        //全款购买
        mOrderService.navigateToOrderConfirmPage(this, goodsInfo)
    }

    // Throws if goods or chain data is missing. Goods price fills both price arguments, and the
    // last argument is true only when the chain has no active order.
    private fun buildGoodsInfo(skuCode: String, skuCodeDesc: String): GoodsInfo {
        //购买型的活动，需要全款购买
        val goodsBean = viewModel.getGoods()!!
        val chainDetailBean = viewModel.getChainLiveData().value!!
        return GoodsInfo(
                goodsBean.getGoodsId(),
                goodsBean.getGoodsName(),
                goodsBean.getGoodsCover(),
                skuCodeDesc,
                goodsBean.getGoodsPrice(),
                goodsBean.getGoodsPrice(),
                goodsBean.getGoodsFinalFreeRate(),
                skuCode,
                2,
                OrderBuyType.FULL_FREE,
                chainDetailBean.id,
                chainDetailBean.dominosOrderId,
                !chainDetailBean.hasActiveOrder()
        )
    }

    override fun initParams(extras: Bundle?) {
        super.initParams(extras)
        // Obtained from the activity's ViewModelProviders scope before any data callback can write
        // to it.
        viewModel = ViewModelProviders.of(this).get(ChainViewModel::class.java)
    }

    override fun showData(data: ChainGoodsZipBean) {

        super.showData(data)
        viewModel.setChainDetail(data.chainBean)
        viewModel.setGoods(data.goodsBean)

        //设置商品基础部分的数据显示。奖励显示
        prizeView.bindData(data.chainBean)

        //设置活动数据的显示。
        chainDetailView.setChainDetail(data.chainBean)

        //设置商品剩余库存数据
        goodsDetailPager.updateBasicInfo(data.chainBean.stock)

        // Runs after the view model is set, since updateBottomBar reads the chain back from it.
        updateBottomBar()

        //绑定商品详情中的数据
        goodsDetailPager.bindGoods(data.goodsBean)
    }

    // Updates only chain-dependent views; the goods in the view model and the goods pager keep
    // their earlier values.
    override fun showChainDetail(data: ChainDetailBean) {
        hideProgress()
        viewModel.setChainDetail(data)
        prizeView.bindData(data)
        chainDetailView.bindDetail(data)

        //统一调用更新下边栏样式
        updateBottomBar()
    }


}
