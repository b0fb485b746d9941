/*
 * Shows the detail page of one chain activity, chosen by the ids passed through the router, and
 * keeps it up to date. initView starts the presenter. The first result comes through showData,
 * which binds the info, recommendation and state views and may open the share dialog. Later
 * refreshes are triggered by order broadcasts, payment results and login changes. They report
 * through showRefreshLoading, onRefreshSuccess or showRefreshError using progress toasts instead
 * of the placeholder. The order receivers and pay listener registered in initListeners are
 * released in onDestroy.
 */
package com.priririx.tech.module.chain.app.ref.detail

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.pay.LazyPayService
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.base.receiver.ReceiverManager
import com.priririx.tech.base.share.YmdShareUtils
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.app.ref.detail.views.ChainInfoView
import com.priririx.tech.module.chain.app.ref.detail.views.ChainStateView
import com.priririx.tech.module.chain.bean.ChainDetailBean
import com.priririx.tech.module.chain.ext.shareChainActive
import com.priririx.tech.module.goods.views.recommend.RecommendGoodsView
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.LoginService

@Route(path = "/module_chain/chain/detail")
class ChainDetailActivity : YmdPresenterActivity<ChainDetailContract.Presenter, ChainDetailBean>(), ChainDetailContract.View {

    /**
     * When true, pressing back opens the main page and finishes this screen instead of returning
     * to the previous one.
     */
    @JvmField
    @Autowired(name = "arg_from_h5")
    var isFromH5: Boolean = false

    /**
     * When true, the share dialog opens after the first load, but only if the user is the sponsor.
     */
    @JvmField
    @Autowired(name = "arg_auto_share")
    var isAutoShare: Boolean = false

    /**
     * The router injector assigns both services. Using either one before injection throws, because
     * they are lateinit.
     */
    @Autowired
    lateinit var mLoginService: LoginService
    @Autowired
    lateinit var mAppService: AppService

    //用于标识是不是第一次进入
    private var mFirst = true
    /**
     * The first login callback only clears the flag. Later callbacks refresh, so the load already
     * started by mPresenter.start() is not repeated.
     */
    private fun refreshIfNotEnterFirst() {
        if (mFirst) {
            mFirst = false
        } else {
            mPresenter.refresh()
        }
    }

    /**
     * Both ids may be null. createPresenter converts null to an empty string with nullToEmpty.
     */
    @JvmField
    @Autowired(name = "activeId")
    var activeId: String? = null
    @JvmField
    @Autowired(name = "active_order_id")
    var activeOrderId: String? = null

    override fun getLayoutId(): Int = R.layout.chain_activity_chain_detail_ref

    /**
     * A refresh shows a progress toast, not the placeholder.
     */
    override fun showRefreshLoading() {
        showProgress(R.string.toast_refresh_ongoing)
    }

    override fun initView() {
        super.initView()
        headBar.setTitle(getString(R.string.chain_title_chain_detail))
        // The first load begins here.
        mPresenter.start()
    }

    override fun initListeners() {
        super.initListeners()
        // Both order-receiver callbacks, and the pay callback below, simply reload the detail
        // through refresh.
        ReceiverManager.registerOrderReceiver(this, { mPresenter.refresh() }, { mPresenter.refresh() })
        LazyPayService.register(this, { mPresenter.refresh() })
        // The login observer's first callback only clears mFirst. Every later one refreshes.
        mLoginService.observe(this, {
            refreshIfNotEnterFirst()
        })
    }

    override fun onBackPressed() {
        if (isFromH5) {
            mAppService.navigateToMainPage(this)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun createPresenter(): ChainDetailContract.Presenter =
            ChainDetailPresenter(this, this, activeId.nullToEmpty(), activeOrderId.nullToEmpty())

    override fun onRefreshSuccess(data: ChainDetailBean) {
        // The views are rebound inside the callback given to updateProgress, which also switches
        // the toast to the success text.
        updateProgress(R.string.toast_refresh_success, true) { bindDetailViews(data) }
    }

    override fun showData(data: ChainDetailBean) {
        super.showData(data)
        bindDetailViews(data)
        // Only this first-load path checks auto share. onRefreshSuccess does not, so a refresh
        // never reopens the share dialog.
        checkAutoShare(data)
    }

    private fun checkAutoShare(data: ChainDetailBean) {
        // Both the arg_auto_share flag and isSponsor() must be true. For example, an auto-share
        // link opened by a non-sponsor shows no dialog.
        if (isAutoShare && data.isSponsor()) {
            showShareActiveDialog {
                YmdShareUtils.shareChainActive(this, data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the order-receiver and pay registrations made in initListeners.
        ReceiverManager.unregisterReceivers(this)
        LazyPayService.unregister(this)
    }

    /**
     * showData and onRefreshSuccess both use this, so first load and refresh fill the same three
     * views the same way.
     */
    private fun bindDetailViews(data: ChainDetailBean) {
        // 信息详情
        findViewById<ChainInfoView>(R.id.chainInfoView).bindData(data)
        // 猜你喜欢商品
        findViewById<RecommendGoodsView>(R.id.recommendGoodsView)
                .setData(true, data.isNewUser(), data.item)
        // 状态展示
        findViewById<ChainStateView>(R.id.chainStateView).bindDetail(data)
    }

    override fun showRefreshError(error: String) {
        // The error text is not shown. Only the progress toast changes, to the failure message.
        updateProgress(R.string.toast_refresh_fail, false)
    }
}
