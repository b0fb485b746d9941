/*
 * Shows the assist goods detail screen on top of the generic goods detail activity and keeps the
 * current AssistDetailBean in AssistViewModel. Presenter results arrive through the View callbacks
 * such as showData, showAssistData, onCreateOrderSuccess and onNotifySuccess. Each of these stores
 * the detail and rebuilds the bottom bar. Bottom-bar taps run one of several flows: the login
 * check, choosing a spec to create an assist order, a share dialog that notifies the server, or
 * going to payment or the order detail. Order and pay callbacks and login changes start silent
 * refreshes. Receivers are registered in initListeners and removed in onDestroy.
 */
package com.priririx.tech.module.assist.app.goodsdetail

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.hideProgress
import com.github.zenreren.android.core.ext.getLinearWrapHeightParams
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.pay.LazyPayService
import com.github.zenreren.android.core.share.bean.SHARE_MEDIA
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.showProgress
import com.priririx.tech.base.bean.local.BuyType
import com.priririx.tech.base.bean.local.MoneyType
import com.priririx.tech.base.ext.joinJsonValues
import com.priririx.tech.base.receiver.ReceiverManager
import com.priririx.tech.base.share.YmdShareUtils
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.app.goodsdetail.dialog.CreateAssistPromptDialog
import com.priririx.tech.module.assist.app.goodsdetail.presenter.AssistGoodsContract
import com.priririx.tech.module.assist.app.goodsdetail.presenter.AssistGoodsPresenter
import com.priririx.tech.module.assist.bean.AssistDetailBean
import com.priririx.tech.module.assist.bean.AssistGoodsZipBean
import com.priririx.tech.module.goods.app.detail.GoodsDetailActivity
import com.priririx.tech.module.goods.dialog.spec.OnSpecSelectListener
import com.priririx.tech.module.goods.views.GoodsServiceRuleItemView
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.OrderService

@Route(path = "/module_assist/goods/detail")
class AssistGoodsDetailActivity :
        GoodsDetailActivity<AssistGoodsContract.Presenter, AssistGoodsZipBean, AssistViewModel>(),
        AssistGoodsContract.View {

    /**
     * Set by the generated injector from the intent's "activeId" extra.
     */
    @Autowired(name = "activeId")
        @JvmField
        var activeId: String? = null

    @Autowired(name = "active_order_id")
    @JvmField
    var activeOrderId: String? = null
    /**
     * 商品id
     */
    @Autowired(name = "arg_goods_id")
    lateinit var mGoodsId: String

    /**
     * Both services are lateinit and come from ARouter during injection, so reading them before
     * inject runs throws.
     */
    @Autowired
    lateinit var mLoginService: LoginService

    @Autowired
    lateinit var mOrderService: OrderService
    /**
     * Hands the injected order service to the base goods detail class through this override.
     */
    override fun getOrderService(): OrderService {
        return mOrderService
    }

    /**
     * Adds a single rule item with wrap-height linear params. It is called only from initView.
     */
    private fun addServiceRuleView() {
        var serviceRuleView = GoodsServiceRuleItemView(this)
        mRuleContainer.addView(
                serviceRuleView, mRuleContainer.getLinearWrapHeightParams());
    }

    /**
     * Does nothing before a detail is loaded. Null name, id, assist order id or cover are passed
     * on as empty strings.
     */
    private fun shareGoods() {
        val bean = viewModel.getDetail() ?: return
        YmdShareUtils.shareAssistance(
                this,
                bean.productName.nullToEmpty(),
                bean.id.nullToEmpty(),
                bean.assistanceOrderId.nullToEmpty(),
                bean.productCoverPic.nullToEmpty()
        )
    }

    /**
     * Handles the "助力购买" button. A logged-out user goes to the login page. A non-sponsor is asked
     * to start an assist. A sponsor whose detail still needs a share gets the share dialog. Only a
     * sponsor with no pending share reaches payment or the order detail.
     */
    private fun handleBuyAction() {
        if (!mLoginService.isLogin()) {
            mLoginService.navigateToLoginPage()
            return
        }

        val bean = viewModel.getDetail() ?: return

        if (!bean.isSponsor()) {
            showCreateAssistPrompt()
            return
        }

        if (bean.needShare()) {
            showShareDialog()
            return
        }
        goToPayOrDetail(bean)
    }

    /**
     * Handles the "发起助力" button. A non-sponsor picks a spec, and only its skuCode is sent to
     * create the assist order, while buyType and moneyType are dropped. A sponsor goes straight to
     * the share dialog.
     */
    private fun selectSpecAndBuy() {
        if (!mLoginService.isLogin()) {
            mLoginService.navigateToLoginPage()
            return
        }

        val bean = viewModel.getDetail() ?: return
        if (!bean.isSponsor()) {
            showSelectGoodsSpecDialog(object : OnSpecSelectListener {
                override fun onSpecSelected(
                        skuCode: String,
                        skuCodeDesc: String,
                        buyType: BuyType,
                        moneyType: MoneyType
                ) {
                    mPresenter.doCreateAssistOrder(skuCode)
                }
            })
            return
        }
        showShareDialog()
    }

    /**
     * Handles the single highest-rate button, which is shown only to sponsors, so there is no
     * login or sponsor check here.
     */
    private fun handleHelpAction() {
        val bean = viewModel.getDetail() ?: return
        if (bean.needShare()) {
            showShareDialog()
            return
        }
        goToPayOrDetail(bean)
    }

    /**
     * The first callback from the login observer is ignored, and every later one triggers a silent
     * refresh.
     */
    private var isFirstResume: Boolean = true

    private fun onLoginChanged() {
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        mPresenter.refreshAssistData(false)
    }

    /**
     * Both the success and failure callbacks of the order receiver and the pay service run the
     * same silent refresh (false).
     */
    private fun registerReceivers() {
        ReceiverManager.registerOrderReceiver(
                this,
                {
                    mPresenter.refreshAssistData(false)
                },
                {
                    mPresenter.refreshAssistData(false)
                }
        )
        LazyPayService.register(
                this,
                {
                    mPresenter.refreshAssistData(false)
                },
                {
                    mPresenter.refreshAssistData(false)
                }
        )
    }

    /**
     * Confirming the prompt opens the spec selector, and the chosen skuCode creates an assist
     * order, the same as the non-sponsor branch of selectSpecAndBuy.
     */
    private fun showCreateAssistPrompt() {
        val dialog = CreateAssistPromptDialog()
        dialog.setCallback(object : () -> Unit {
            override fun invoke() {
                showSelectGoodsSpecDialog(object : OnSpecSelectListener {
                    override fun onSpecSelected(
                            skuCode: String,
                            skuCodeDesc: String,
                            buyType: BuyType,
                            moneyType: MoneyType
                    ) {
                        mPresenter.doCreateAssistOrder(skuCode)
                    }
                })
            }
        })
        dialog.show(supportFragmentManager, CreateAssistPromptDialog::class.java.getName())
    }

    override fun onCreateOrderError(msg: String) {
        updateProgress(msg, false)
    }

    /**
     * The bean is captured when the dialog opens, and the chosen media is not used. If that bean
     * needs a share, the server is notified with its assistance order id; otherwise the goods are
     * shared.
     */
    private fun showShareDialog() {
        val bean = viewModel.getDetail() ?: return
        showShareActiveDialog(object : (SHARE_MEDIA) -> Unit {
            override fun invoke(media: SHARE_MEDIA) {
                if (bean.needShare()) {
                    mPresenter.doNotifyServer(bean.assistanceOrderId.nullToEmpty())
                } else {
                    shareGoods()
                }
            }
        })
    }

    /**
     * The show flag is ignored, so this always displays the refreshing text.
     */
    override fun showLoading(show: Boolean) {
        showProgress(R.string.toast_refresh_ongoing)
    }

    override fun showCreateOrderLoading() {
        showProgress(R.string.please_waiting)
    }

    private fun unregisterReceivers() {
        ReceiverManager.unregisterReceivers(this)
        LazyPayService.unregister(this)
    }

    /**
     * The presenter starts only after the base class has set up its data.
     */
    override fun initData() {
        super.initData()
        mPresenter.start()
    }

    override fun initListeners() {
        super.initListeners()
        registerReceivers()
        mLoginService.observe(this, { onLoginChanged() })
    }

    override fun initView() {
        super.initView()
        addServiceRuleView()
    }

    /**
     * Pairs with registerReceivers in initListeners.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceivers()
    }

    /**
     * ViewModelProviders returns the same AssistViewModel for this activity on every call.
     */
    override fun initPlaceHolderView(): AssistViewModel =
            ViewModelProviders.of(this).get(AssistViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Depends on the injected fields. A missing mGoodsId at this point throws because the field is
     * lateinit.
     */
    override fun createPresenter(): AssistGoodsContract.Presenter {
        return AssistGoodsPresenter(this, this, activeId, activeOrderId, mGoodsId)
    }

    /**
     * Hides the bar when there is no detail or the user is a joiner or helper. Otherwise it clears
     * and rebuilds the buttons, all disabled when isValid is false. A sponsor who has reached the
     * highest rate, say 100, gets one "100%最高免单率购买" button. Everyone else gets two buttons: one
     * with the current rate that buys, and one with the highest rate that starts an assist.
     */
    private fun updateBottomBar() {
        val bean = viewModel.getDetail()
        if (bean == null) {
            mBottomBarBlock.gone()
            return
        }
        if (bean.isJoiner() || bean.isHelper()) {
            mBottomBarBlock.gone()
            return
        }
        mBottomBarBlock.show()
        mBottomBarBlock.clearButtons()
        mBottomBarBlock.updateFavoriteState(
                false,
                bean.productId.nullToEmpty(),
                3
        )
        val enable = bean.isValid()
        SLog.logDebug("enable:$enable")
        if (bean.isSponsor() && bean.isArriveHighFreeRate()) {
            mBottomBarBlock.addButton(
                    "${bean.freeOrderRateHight}%最高免单率购买",
                    R.drawable.btn_primary_sl,
                    enable
            ) {
                handleHelpAction()
            }
        } else {
            mBottomBarBlock.addButton(
                    "${bean.getCurrentFreeRate()}%免单率\n助力购买",
                    R.drawable.btn_buy_light_red,
                    enable
            ) {
                handleBuyAction()
            }
            mBottomBarBlock.addButton(
                    "${bean.freeOrderRateHight}%免单率\n发起助力",
                    R.drawable.btn_buy_red,
                    enable
            ) {
                selectSpecAndBuy()
            }
        }
    }

    /**
     * A pending unpaid order opens its detail page. Otherwise the order confirm page opens as a
     * FREE buy with FULL money type, the sku code, spJson values joined into one string, and the
     * assist and assist order ids.
     */
    private fun goToPayOrDetail(bean: AssistDetailBean) {
        if (bean.hasPendingPayOrder()) {
            mOrderService.navigateOrderDetailPage(this, bean.orderId.toString())
            return
        }
        goToOrderConfirmPage(
                bean.skuCode.nullToEmpty(),
                bean.spJson.joinJsonValues(),
                BuyType.FREE,
                MoneyType.FULL,
                bean.id,
                bean.assistanceOrderId
        )
    }

    /**
     * The success toast runs first, and the share starts only in its completion callback when
     * needShare is set. onNotifySuccess asks for a refresh with true.
     */
    override fun showAssistData(data: AssistDetailBean, needShare: Boolean) {
        viewModel.setDetail(data)
        updateBottomBar()
        updateProgress(R.string.toast_refresh_success, true, object : () -> Unit {
            override fun invoke() {
                if (needShare) {
                    shareGoods()
                }
            }
        })
    }

    /**
     * Clears the progress view and offers a retry that reuses the same refresh flag.
     */
    override fun onRefreshError(msg: String, refresh: Boolean) {
        hideProgress()
        showRefreshErrorDialog(refresh)

    }

    /**
     * The base class binds first. The current assist free rate is copied into the goods bean
     * before it is stored and bound, so the goods page shows that rate.
     */
    override fun showData(data: AssistGoodsZipBean) {
        super.showData(data)
        viewModel.setDetail(data.assistDetailBean)
        data.goodsBean.setFreeRate(data.assistDetailBean.getCurrentFreeRate())
        viewModel.setGoods(data.goodsBean)

        updateBottomBar()
        goodsPage.bind(data.goodsBean)
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    /**
     * A successful server notify refreshes with true. A failed one shows the message and refreshes
     * silently.
     */
    override fun onNotifySuccess() {
        mPresenter.refreshAssistData(true)
    }

    override fun onNotifyError(msg: String) {
        updateProgress(msg, false)
        mPresenter.refreshAssistData(false)
    }

    override fun showNotifyLoading() {
        showProgress(R.string.please_waiting)
    }

    /**
     * Order creation is followed by the assist broadcast, then a server notify with the new order
     * id, and then a refresh.
     */
    override fun onCreateOrderSuccess(orderId: String) {
        hideProgress()
        ReceiverManager.sendAssistActive(this)
        mPresenter.doNotifyServer(orderId)
    }

    /**
     * The dialog cannot be dismissed by touch or back, so the user must either retry or leave;
     * "取消" finishes the activity.
     */
    private fun showRefreshErrorDialog(refresh: Boolean) {
        val dialog: Dialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.dialog_title_toast))
                .setMessage("数据刷新失败，请点击重新获取数据")
                .setPositiveButton(
                        "重试",
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                dialog.dismiss()
                                // 表示开始重试
                                mPresenter.refreshAssistData(refresh)
                            }
                        })
                .setNegativeButton(
                        "取消",
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                dialog.dismiss()
                                finish()
                            }
                        })
                .create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

}
