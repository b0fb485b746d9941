/*
 * Shows a friend's assist order so the viewer can help it along: the presenter, built from the two
 * routed IDs, loads an AssistDetailBean and returns it through showData or showDetail.
 * renderDetail stores that bean and either sends a sponsor to their own detail page and closes, or
 * fills the goods, progress, ranking, description, recommendation and helper views. A help tap
 * checks login, then asks the presenter to help, which reports back through showHelpLoading,
 * onHelpSuccess or showHelpError. Success reloads the data and opens the success dialog, and every
 * login-state callback after the first also reloads.
 */
package com.priririx.tech.module.assist.app.help

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.HeadBar
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.hideProgress
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.app.help.presenter.AssistHelpContract
import com.priririx.tech.module.assist.app.help.presenter.AssistHelpPresenter
import com.priririx.tech.module.assist.bean.AssistDetailBean
import com.priririx.tech.module.assist.views.AssistHelperView
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.LoginService
import kotlinx.android.synthetic.main.assist_activity_assist_help.*

@Route(path = "/module_assist/assist/help")
class AssistHelpActivity : YmdPresenterActivity<AssistHelpContract.Presenter, AssistDetailBean>(), AssistHelpContract.View {

    // Filled by ARouter from the extra named activeId; together with activeOrderId it is handed to
    // the presenter in createPresenter.
    @Autowired(name = "activeId")
    @JvmField
    var activeId: String? = null

    @Autowired(name = "active_order_id")
    @JvmField
    var activeOrderId: String? = null

    @Autowired
    lateinit var mAppService: AppService

    @Autowired
    lateinit var mLoginService: LoginService

    @Autowired
    lateinit var mAssistService: AssistService

    // Set only in renderDetail, yet read by navigateToGoodsDetail, showSuccessDialog and the
    // helper callbacks, so none of them may run before the first detail has arrived.
    private lateinit var detailBean: AssistDetailBean
    // Lets refreshOnResume ignore the first login-state callback and reload only on later ones.
    private var isFirstLoad = true

    override fun getLayoutId(): Int {
        return R.layout.assist_activity_assist_help
    }

    override fun showError(msg: String) {
    }

    override fun initData() {
        super.initData()
        mPresenter.start()
    }

    override fun initListeners() {
        assistGoodsView.rxClick {
            navigateToGoodsDetail()
        }
        mLoginService.observe(this) {
            refreshOnResume()
        }
        tabView.setOnTabChangeListener { index, _ ->
            showTabContent(index)
        }
    }

    // Closes the progress opened by showHelpLoading, requests fresh data, and opens the dialog
    // with freeOrderRateAvg from the bean held at this moment, not the one the refresh will bring.
    override fun onHelpSuccess() {
        hideProgress()
        mPresenter.refreshData()
        showSuccessDialog()
    }

    // Keeps the progress UI opened by showHelpLoading on screen and shows the failure message in
    // it instead of closing it.
    override fun showHelpError(msg: String) {
        updateProgress(msg, false)
    }

    override fun showRefreshing() {
    }

    override fun isLightStatusBarEnabled(): Boolean {
        return false
    }

    // Back always opens the main page and closes this screen instead of returning to the previous
    // one.
    override fun onBackPressed() {
        mAppService.navigateToMainPage(this)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the helper view's timer so it does not keep ticking once the activity is
        // destroyed.
        assistHelperView.stopTimer()
    }

    override fun createPresenter(): AssistHelpContract.Presenter {
        return AssistHelpPresenter(this, this, activeId, activeOrderId)
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun configureHeadBar(headBar: HeadBar) {
        headBar.setBackgroundResource(R.color.white)
        headBar.setTitleColor(R.color.color_33)
        headBar.setBackIcon(R.drawable.ic_black_back)
        headBar.title = this.getString(R.string.assist_title_page_assist_detail)
    }

    override fun showHelpLoading() {
        showProgress("正在帮他助力...")
    }

    override fun initView() {
        super.initView()
        tabView.hideUnderLine()
        tabView.setTabTextSize(resources.getDimension(R.dimen.dp_14))
        tabView.setTabTextColor(R.color.color_33)
        tabView.setTabIndicatorColor(R.color.color_red)
        tabView.setTabs(listOf(
                "好友助力榜",
                "助力说明"))
        // Tab 0 is the friend ranking, matching showTabContent, which shows topListView for index
        // 0.
        tabView.currentItem = 0
    }

    fun initPlaceHolderView(): LoginService {
        return mLoginService
    }

    private fun showSuccessDialog() {
        val dialog = AssistHelpSuccessPromptDialog()
        dialog.setFreeRate(detailBean.freeOrderRateAvg)
        dialog.show(supportFragmentManager, AssistHelpSuccessPromptDialog::class.java.simpleName)
    }


    // Index 0 shows the ranking list and any other index shows the assist description, so after
    // each call exactly one of the two is visible.
    private fun showTabContent(index: Int) {
        if (index == 0) {
            assistDescView.gone()
            topListView.show()
        } else {
            topListView.gone()
            assistDescView.show()
        }
    }

    private fun refreshOnResume() {
        if (isFirstLoad) {
            isFirstLoad = false
            return
        }
        mPresenter.refreshData()
    }

    private fun navigateToGoodsDetail() {
        // Passes the product, activity and order IDs under the same keys this screen receives its
        // own IDs by, and starts the goods detail for a result with request code 2001.
        Router.build("/module_assist/goods/detail")
                .withString("arg_goods_id", detailBean.productId)
                .withString("activeId", detailBean.id)
                .withString("active_order_id", detailBean.assistanceOrderId)
                .navigation(this@AssistHelpActivity,
                        2001)
    }


    override fun showData(data: AssistDetailBean) {
        super.showData(data)
        renderDetail(data)
    }

    // Unlike showData, this skips the base-class handling and only re-renders the views.
    override fun showDetail(data: AssistDetailBean) {
        renderDetail(data)
    }

    private fun renderDetail(data: AssistDetailBean) {
        detailBean = data

        // A sponsor is sent to the sponsor detail page, with null IDs turned into empty strings,
        // and this screen finishes without binding any views.
        if (detailBean.isSponsor()) {
            mAssistService.navigateToAssistDetailPageWithOrderId(data.id.nullToEmpty(), data.assistanceOrderId.nullToEmpty(), this, true)
            finish()
        } else {
            assistGoodsView.bindDetail(detailBean)

            topListView.setup(detailBean.friendAssistanceTopList)
            assistProgressBar.setLabels(detailBean.getCurrentFreeRate(), detailBean.freeOrderRateHight)
            assistProgressBar.setProgress(detailBean.getProgress())

            assistDescView.showAssistDesc(data.freeOrderRateAvg, data.freeOrderRateHight)

            assistHelperView.show()

            recommendGoodsView.setData(
                    false,
                    detailBean.isNewUser(),
                    detailBean.item)

            assistHelperView.bindData(detailBean, object : AssistHelperView.Listener {
                override fun onHelpClick() {
                    // A user who is not logged in is sent to the login page, and no help request
                    // is made.
                    if (!initPlaceHolderView().isLogin()) {
                        initPlaceHolderView().navigateToLoginPage()
                        return
                    }
                    mPresenter.helpAssist(detailBean.assistanceOrderId.nullToEmpty())
                }

                override fun onChooseClick() {
                    Router.navigate("/module_assist/assist/list", this@AssistHelpActivity)
                }
            })
        }
    }

}
