/*
 * Detail screen for one assist activity. A presenter built from the injected ids loads an
 * AssistDetailBean, and every showData or showDetail call funnels into bindDetail, which stores
 * the bean and shows the one state panel matching its status. User actions go back to the
 * presenter: in the not-started panel a logged-in user fetches goods, picks a spec, then creates
 * an order and notifies the server. After that, onOrderNotified reloads with refreshData(true).
 * Order, pay and assist broadcasts, plus login changes after the first observer callback, all
 * reload with refreshData(false).
 */
package com.priririx.tech.module.assist.app.detail

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.hideProgress
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.pay.LazyPayService
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.HeadBar
import com.github.zenreren.android.core.ext.updateProgress
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.base.bean.local.BuyType
import com.priririx.tech.base.bean.local.IGoods
import com.priririx.tech.base.bean.local.MoneyType
import com.priririx.tech.base.ext.joinJsonValues
import com.priririx.tech.base.receiver.ReceiverManager
import com.priririx.tech.base.share.YmdShareUtils
import com.priririx.tech.base.views.assist.AssistProgressBar
import com.priririx.tech.base.views.tabview.TabView
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.app.detail.presenter.AssistDetailContract
import com.priririx.tech.module.assist.app.detail.presenter.AssistDetailPresenter
import com.priririx.tech.module.assist.bean.AssistDetailBean
import com.priririx.tech.module.assist.views.AssistDetailDescView
import com.priririx.tech.module.assist.views.AssistDetailFailStateView
import com.priririx.tech.module.assist.views.AssistDetailGoodsView
import com.priririx.tech.module.assist.views.AssistDetailOngoingStateView
import com.priririx.tech.module.assist.views.AssistDetailSuccessStateView
import com.priririx.tech.module.assist.views.AssistDetailTopListView
import com.priririx.tech.module.assist.views.AssistDetailUnStartStateView
import com.priririx.tech.module.goods.dialog.spec.OnSpecSelectListener
import com.priririx.tech.module.goods.dialog.spec.SimpleGoodsSpecSelectDialogFragment
import com.priririx.tech.module.goods.livedata.SpecViewModel
import com.priririx.tech.module.goods.views.recommend.RecommendGoodsView
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.bean.GoodsInfo
import com.priririx.tech.module.router.bean.OrderBuyType
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.OrderService

/**
 * className: AssistDetailActivity
 * description: 助力详情
 */
@Route(path = "/module_assist/assist/detail")
class AssistDetailActivity : YmdPresenterActivity<AssistDetailContract.Presenter, AssistDetailBean>(),
        AssistDetailContract.View {

    /**
     * Filled by the generated injector from the same-named extra and passed unchanged to the
     * presenter in createPresenter; null when the extra is absent.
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
     * Changes back navigation only; see onBackPressed.
     */
    @Autowired(name = "arg_from_h5")
    @JvmField
    var isFromH5: Boolean = false

    /**
     * Looked up through ARouter by the injector; being lateinit, reading any of these services
     * before injection throws.
     */
    @Autowired
    lateinit var mAppService: AppService
    @Autowired
    lateinit var mOrderService: OrderService
    @Autowired
    lateinit var mLoginService: LoginService

    /**
     * Lets reloadOnResume swallow the first login-observer callback, so only later login changes
     * trigger a reload.
     */
    private var firstLoad = true

    /**
     * Set only in showGoodsInfo; while it is null, the not-started action fetches goods info
     * instead of opening the spec dialog.
     */
    private var goods: IGoods? = null
    /**
     * Created on first use in showGoodsInfo, before goods is set, so showSpecDialog, which needs a
     * non-null goods, never sees it uninitialized.
     */
    private lateinit var specViewModel: SpecViewModel

    /**
     * Assigned in bindDetail; every click and dialog handler reads it, so none may run before the
     * first showData or showDetail.
     */
    private lateinit var detailBean: AssistDetailBean

    override fun isLightStatusBarEnabled(): Boolean = false

    override fun isTranslucentStatusBar(): Boolean = true

    override fun getLayoutId(): Int = R.layout.assist_activity_assist_detail

    override fun initView() {
        super.initView()

        // Index 0 starts selected, matching the branch of showTabContent that shows the top list.
        findViewById<TabView>(R.id.tabView).apply {
            hideUnderLine()
            setTabTextSize(resources.getDimension(R.dimen.dp_14))
            setTabTextColor(R.color.color_33)
            setTabIndicatorColor(R.color.color_red)
            setTabs(listOf("好友助力榜", "助力说明"))
            currentItem = 0
        }
    }

    override fun initData() {
        super.initData()

        mPresenter.start()
    }

    override fun initListeners() {
        registerReceivers()

        findViewById<AssistDetailGoodsView>(R.id.assistGoodsView).rxClick {
            openGoodsDetail()
        }

        // Bound to this activity's lifecycle; each callback goes through reloadOnResume rather
        // than reloading directly.
        mLoginService.observe(this) {
            reloadOnResume()
        }

        findViewById<TabView>(R.id.tabView).setOnTabChangeListener { i, _ -> showTabContent(i) }
    }

    /**
     * Index 0 shows the top list and hides the description; any other index does the reverse.
     */
    private fun showTabContent(i: Int) {
        if (i == 0) {
            findViewById<AssistDetailDescView>(R.id.assistDescView).gone()
            findViewById<AssistDetailTopListView>(R.id.topListView).show()
        } else {
            findViewById<AssistDetailTopListView>(R.id.topListView).gone()
            findViewById<AssistDetailDescView>(R.id.assistDescView).show()
        }
    }

    /**
     * When launched from H5, back opens the main page and finishes this screen instead of popping
     * the back stack.
     */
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

        findViewById<AssistDetailOngoingStateView>(R.id.ongoingStateView).startTimer()
        // Balances registerReceivers from initListeners so broadcast and pay callbacks stop
        // reaching the presenter.
        unregisterReceivers()
    }

    /**
     * Any non-null new intent only reloads. Its extras are not injected again, so the presenter
     * keeps the ids from the first launch.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null)
            mPresenter.refreshData(false)
    }

    private fun reloadOnResume() {
        if (firstLoad) {
            firstLoad = false
            return
        }

        mPresenter.refreshData(false)
    }

    /**
     * The buy callback asks the user to share first while needShare() is true; otherwise it goes
     * to order confirmation.
     */
    private fun showOngoingState() {
        findViewById<AssistDetailOngoingStateView>(R.id.ongoingStateView).show()
        findViewById<AssistDetailOngoingStateView>(R.id.ongoingStateView).bindState(detailBean, object : AssistDetailOngoingStateView.ActionCallback {
            override fun onInviteFriend() {
                showShareDialog()
            }

            override fun onBuy() {
                if (detailBean.needShare()) {
                    showShareDialog()
                } else {
                    goToOrderConfirm()
                }
            }
        })
    }

    private fun showSuccessState() {
        findViewById<AssistDetailSuccessStateView>(R.id.successStateView).show()
    }

    private fun showFailState() {
        findViewById<AssistDetailFailStateView>(R.id.failStateView).show()
    }

    private fun hideAllStateViews() {
        findViewById<AssistDetailUnStartStateView>(R.id.unStartStateView).gone()
        findViewById<AssistDetailOngoingStateView>(R.id.ongoingStateView).gone()
        findViewById<AssistDetailSuccessStateView>(R.id.successStateView).gone()
        findViewById<AssistDetailFailStateView>(R.id.failStateView).gone()
    }

    /**
     * Checks run top to bottom, so a bean reporting several states gets the first match. Anything
     * not ongoing, successful or failed falls to the not-started panel.
     */
    private fun updateStateView() {
        when {
            detailBean.isOngoing() -> showOngoingState()
            detailBean.isSuccess() -> showSuccessState()
            detailBean.isFail() -> showFailState()
            else -> showUnStartState()
        }
    }

    /**
     * The action has three outcomes. A logged-out user goes to the login page. A logged-in user
     * without cached goods triggers getGoodsInfo, whose result reaches showGoodsInfo and opens the
     * dialog. With goods cached, the dialog opens directly.
     */
    private fun showUnStartState() {
        findViewById<AssistDetailUnStartStateView>(R.id.unStartStateView).show()
        findViewById<AssistDetailUnStartStateView>(R.id.unStartStateView).bindData(detailBean, object : AssistDetailUnStartStateView.ActionCallback {
            override fun onAction() {
                // 判断登录状态
                if (!mLoginService.isLogin()) {
                    mLoginService.navigateToLoginPage()
                } else {
                    if (goods == null) {
                        mPresenter.getGoodsInfo(detailBean.productId.nullToEmpty())
                    } else {
                        showSpecDialog()
                    }
                }
            }
        })
    }

    /**
     * Every source leads to the same non-sharing refresh; the order receiver takes two callbacks,
     * and both do the same thing.
     */
    private fun registerReceivers() {

        ReceiverManager.registerOrderReceiver(this, {
            mPresenter.refreshData(false)
        }) {
            mPresenter.refreshData(false)
        }

        LazyPayService.register(this) {
            mPresenter.refreshData(false)
        }

        ReceiverManager.registerAssistActiveReceiver(this) {
            mPresenter.refreshData(false)
        }
    }

    private fun unregisterReceivers() {
        ReceiverManager.unregisterReceivers(this)
        LazyPayService.unregister(this)
    }

    /**
     * Does nothing while goods is null. The dialog is fixed to MoneyType.FULL, and the selection
     * callback uses only skuCode, with the bean's id, to create the assist order; its desc, buy
     * type and money type are ignored.
     */
    private fun showSpecDialog() {
        goods?.let { goods ->

            val specDialog = SimpleGoodsSpecSelectDialogFragment().apply {
                setupSpecSelect(goods, specViewModel, MoneyType.FULL, object : OnSpecSelectListener {
                    override fun onSpecSelected(skuCode: String, skuCodeDesc: String, buyType: BuyType, moneyType: MoneyType) {
                        mPresenter.doCreateAssistOrder(detailBean.id.nullToEmpty(), skuCode)
                    }
                })
            }
            specDialog.show(supportFragmentManager, SimpleGoodsSpecSelectDialogFragment::class.java.name)
        }
    }

    /**
     * An assist order that already exists but is unpaid opens its order detail page instead of a
     * new confirmation.
     */
    private fun goToOrderConfirm() {
        if (detailBean.hasPendingPayOrder()) {
            // 助力订单已生成未支付，跳转订单详情
            mOrderService.navigateOrderDetailPage(this, "${detailBean.orderId}")
        } else {

            // Arguments are positional, so their order must match GoodsInfo's constructor. Sale
            // price fills two slots, and the literal 3 and FULL_FREE are the same for every assist
            // order.
            val goodsInfo = GoodsInfo(
                    detailBean.productId,
                    detailBean.productName,
                    detailBean.productCoverPic,
                    detailBean.spJson.joinJsonValues(),
                    detailBean.salePrice.nullToEmpty(),
                    detailBean.salePrice.nullToEmpty(),
                    detailBean.getCurrentFreeRate(),
                    detailBean.skuCode,
                    3,
                    OrderBuyType.FULL_FREE,
                    detailBean.id,
                    detailBean.assistanceOrderId
            )

            mOrderService.navigateToOrderConfirmPage(this, goodsInfo)
        }
    }

    override fun createPresenter(): AssistDetailContract.Presenter {
        return AssistDetailPresenter(this, this, activeId, activeOrderId, goodsId)
    }

    override fun configureHeadBar(headBar: HeadBar) {
        headBar.apply {
            setBackgroundResource(R.color.assist_color_bg_assist_detail)
            setTitleColor(R.color.white)
            setBackIcon(R.drawable.ic_nav_white_back)
            setTitle(getString(R.string.assist_title_page_assist_detail))
        }
    }

    /**
     * Binding comes first, so shareActivity reads the ids of the bean just received.
     */
    override fun showDetail(data: AssistDetailBean, share: Boolean) {
        bindDetail(data)
        if (share) {
            shareActivity()
        }
    }

    /**
     * Runs the base class handling before rebinding, unlike showDetail, which never shares.
     */
    override fun showData(data: AssistDetailBean) {
        super.showData(data)
        bindDetail(data)
    }

    /**
     * Closes the progress shown by showGoodsLoading, then caches the goods and loads its spec list
     * into the view model before the dialog reads both.
     */
    override fun showGoodsInfo(iGoods: IGoods) {
        hideProgress()
        if (!::specViewModel.isInitialized) {
            specViewModel = ViewModelProviders.of(this).get(SpecViewModel::class.java)
        }

        goods = iGoods

        specViewModel.setGroupSpecList(iGoods.getGoodsSpecList())

        showSpecDialog()
    }

    override fun showLoading(loading: Boolean) {
    }

    override fun showGoodsLoading() {
        showProgress("正在获取商品信息")
    }

    override fun showGoodsError(msg: String) {
        updateProgress(msg, false)
    }

    override fun showRefreshError(msg: String, isUserRefresh: Boolean) {
        showToast("刷新失败")
    }

    override fun showNotifying() {

    }

    override fun showCreatingOrder() {
        showProgress(
                getString(R.string.please_waiting)
        )
    }

    /**
     * Creation is followed at once by a server notification with the new order id. onOrderNotified
     * then refreshes with true, and onNotifyError with false.
     */
    override fun showOrderCreated(orderId: String) {
        hideProgress()
        mPresenter.doNotifyServer(orderId)
    }

    override fun showOrderError(msg: String) {
        updateProgress(msg, false)
    }

    /**
     * A failed notify still reloads, so the panels reflect whatever state the server holds.
     */
    override fun onNotifyError(msg: String) {
        mPresenter.refreshData(false)
    }

    override fun onOrderNotified() {
        mPresenter.refreshData(true)
    }

    /**
     * Every load or refresh runs through here. The bean is replaced, all four state panels are
     * hidden, the shared sections are rebound, and updateStateView then shows a single panel.
     * Hiding first keeps a panel from an earlier state from staying visible.
     */
    private fun bindDetail(data: AssistDetailBean) {
        detailBean = data

        hideAllStateViews()

        findViewById<AssistDetailGoodsView>(R.id.assistGoodsView).bindDetail(detailBean)
        findViewById<AssistDetailTopListView>(R.id.topListView).setup(detailBean.friendAssistanceTopList)
        // The bar's labels come from the current and highest free rates, and its fill from
        // getProgress, so all three follow the same bean.
        findViewById<AssistProgressBar>(R.id.assistProgressBar).setLabels(detailBean.getCurrentFreeRate(), detailBean.freeOrderRateHight)
        findViewById<AssistProgressBar>(R.id.assistProgressBar).also {
            it.setProgress(detailBean.getProgress())
        }
        findViewById<AssistDetailDescView>(R.id.assistDescView).showAssistDesc(data.freeOrderRateAvg, data.freeOrderRateHight)

        // The first argument is always false here; only the new-user flag and the item list vary
        // per bean.
        findViewById<RecommendGoodsView>(R.id.recommendGoodsView).setData(
                false,
                detailBean.isNewUser(),
                detailBean.item
        )

        updateStateView()
    }

    /**
     * Null fields become empty strings before they reach the share helper.
     */
    private fun shareActivity() {
        YmdShareUtils.shareAssistance(
                this,
                detailBean.productName.nullToEmpty(),
                detailBean.id.nullToEmpty(),
                detailBean.assistanceOrderId.nullToEmpty(),
                detailBean.productCoverPic.nullToEmpty()
        )
    }

    /**
     * When needShare() is true, the dialog callback notifies the server with the assist order id
     * instead of sharing; this is the same doNotifyServer call that showOrderCreated makes.
     * Otherwise it shares directly.
     */
    private fun showShareDialog() {
        showShareActiveDialog {
            if (detailBean.needShare()) {
                // 常规助力，通知后端为分享
                mPresenter.doNotifyServer(detailBean.assistanceOrderId.nullToEmpty())
            } else {
                shareActivity()
            }
        }
    }

    /**
     * Opens the goods page with request code 2001, passing the same three extra keys this screen
     * is injected with, filled from the bound bean.
     */
    private fun openGoodsDetail() {
        Router.build("/module_assist/goods/detail")
                .withString("arg_goods_id", detailBean.productId) // 商品Id
                .withString("activeId", detailBean.id) // 活动Id
                .withString("active_order_id", detailBean.assistanceOrderId) // 助力订单Id
                .navigation(this, 2001)
    }
}
