/*
 * A RelativeLayout row of order action buttons that shows only the buttons fitting one order's
 * state and handles their clicks. Each constructor injects the router services, inflates the
 * layout, styles the buttons, registers click handlers and works out the popup height limit.
 * bindOrder must run before any click, because every handler reads the lateinit mOrderBean at
 * click time. A click either navigates through a route or service, or passes the stored position
 * and order to the Callback for the host to handle. Child views are looked up through imgView,
 * which caches each id after its first lookup.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.getScreenSize
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.isShow
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.ext.urlEncodeUtf8
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.lib.router.YmdRouter
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.bean.OrderBean
import com.priririx.tech.module.order.dialog.RechangeMoneyDialog
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.GoodsService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.OrderService
import com.priririx.tech.module.router.provider.PayService
import com.priririx.tech.module.router.provider.ReceiveAddressService
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.router.provider.YmdService

class OrderListButtonBar : RelativeLayout{

    /**
     * Receives the actions that need the host to change data, each with the row position and order
     * that were last passed to bindOrder.
     */
    interface Callback{
        /**确认收货*/
        fun onTakeDelivery(position: Int, orderBean: OrderBean)
        /**添加地址*/
        fun onAddAddress(position: Int, orderBean: OrderBean)
        /**支付*/
        fun onPay(position: Int, orderBean: OrderBean)
        /**取消*/
        fun onCancel(position: Int, orderBean: OrderBean)

        /**对话框确认折抵*/
        fun onRechangeMoneyConfirmed(position: Int, orderBean: OrderBean)
    }

    /**
     * Reading this before bindOrder throws UninitializedPropertyAccessException, and every click
     * handler and isActivityAvailable read it.
     */
    private lateinit var mOrderBean: OrderBean
    /**
     * Callback calls use ?., so clicks that route through the callback do nothing until bindOrder
     * sets it.
     */
    private var callback: Callback? = null
    private var position = 0

    /**PPW高度上限*/
    private val ppwLimitHeight: Int

    /**
     * The order matters: injection comes first, and inflation must come before initButtonStyles
     * and initEvents because both look up child views. The other constructors repeat the same
     * sequence.
     */
    constructor(context: Context) : super(context){
        Router.inject(this)
        View.inflate(context, R.layout.order_view_order_list_button_bar, this)
        initButtonStyles()
        initEvents()
        // Integer math multiplies before dividing, so a screen 1920 pixels high gives 1280.
        // showMorePopup compares the icon's screen y against this value.
        ppwLimitHeight = context.getScreenSize().height * 2/3
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        View.inflate(context, R.layout.order_view_order_list_button_bar, this)
        initButtonStyles()
        initEvents()
        ppwLimitHeight = context.getScreenSize().height * 2/3
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        View.inflate(context, R.layout.order_view_order_list_button_bar, this)
        initButtonStyles()
        initEvents()
        ppwLimitHeight = context.getScreenSize().height * 2/3
    }

    /**
     * Returns true when goodsType is 1 or state is 1. Otherwise it shows a toast saying the
     * activity has ended and returns false. Buy-again and see-detail are gated on it.
     */
    private fun isActivityAvailable(): Boolean{
        SLog.logInfo("${mOrderBean.goodsType}   state:${mOrderBean.state}")
        if(mOrderBean.goodsType==1||mOrderBean.state==1){
            return true
        } else {
            context.showToast("该活动已结束")
            return false
        }

    }

    /**
     * These fields are filled by Router.inject in the constructors, so using one before injection
     * throws.
     */
    @Autowired
    lateinit var mPayService: PayService

    @Autowired
    lateinit var mUserService: UserService

    @Autowired
    lateinit var mLoginService: LoginService

    @Autowired
    lateinit var mOrderService: OrderService

    @Autowired
    lateinit var mYmdService: YmdService

    @Autowired
    lateinit var mGoodsService: GoodsService

    @Autowired
    lateinit var mReceiveAddressService: ReceiveAddressService

    @Autowired
    lateinit var mAppService: AppService

    /**
     * bindOrder's 1,2 branch reads back the visibility set here to decide where take-delivery
     * appears.
     */
    private fun updateRechangeButton(){
        if(mOrderBean.canRechangeMoney()){
            imgView<View>(R.id.btnRechangeMoney).show()
        } else {
            imgView<View>(R.id.btnRechangeMoney).gone()
        }
    }

    private fun updateFreeAlgoButton(){
        if(mOrderBean.isFreeBuy()){
            imgView<View>(R.id.btnSeeFreeAlgo).show()
        } else {
            imgView<View>(R.id.btnSeeFreeAlgo).gone()
        }
    }

    /**
     * Resets all twelve buttons so that a reused row keeps nothing from the previous order. Any
     * new button must also be hidden here.
     */
    private fun hideAllButtons(){
        imgView<View>(R.id.btnCancel).gone()
        imgView<View>(R.id.imgMoreMenu).gone()
        imgView<View>(R.id.btnSeeExpress).gone()
        imgView<View>(R.id.btnTakeDelivery).gone()
        imgView<View>(R.id.btnBuyAgain).gone()
        imgView<View>(R.id.btnPay).gone()
        imgView<View>(R.id.btnComment).gone()
        imgView<View>(R.id.btnAddAddress).gone()
        imgView<View>(R.id.btnSeeDetail).gone()
        imgView<View>(R.id.btnSeeFreeAlgo).gone()
        imgView<View>(R.id.btnRechangeMoney).gone()
        imgView<View>(R.id.btnPayBalance).gone()
    }

    /**
     * Handlers are registered once and read the current mOrderBean, position and callback when
     * clicked, so rebinding needs no new registration.
     */
    private fun initEvents(){
        imgView<View>(R.id.imgMoreMenu).rxClick{
            showMorePopup()
        }
        imgView<View>(R.id.btnSeeFreeAlgo).rxClick {
            // This uses the order's id field, not orderId, together with the URL-encoded login
            // token.
            mYmdService.navigateToFreeResultPage(getActivity(), mLoginService.getTokenInfo().urlEncodeUtf8(), mOrderBean.id, 1, 2, false)
        }
        imgView<View>(R.id.btnSeeExpress).apply {
            //查看物流
            rxClick {
                // Without express data, the click shows a toast and opens no page.
                if(!mOrderBean.hasExpress()){
                    this@OrderListButtonBar.context.showToast("暂无物流信息")
                    return@rxClick
                }
                val bundle = Bundle()
                bundle.putString("arg_id", mOrderBean.orderId)
                bundle.putInt("arg_type", 2)
                YmdRouter.go(this@OrderListButtonBar.getActivity(), "/module_order/logistics", bundle)
            }
        }
        imgView<View>(R.id.btnTakeDelivery).apply {
            //确认收货
            rxClick {
                callback?.onTakeDelivery(position, mOrderBean)
            }
        }
        imgView<View>(R.id.btnComment).apply {
            //评价
            rxClick {
                Router.build("/module_order/order/do_comment")
                        .withString("arg_id", mOrderBean.orderId)
                        .navigation(this@OrderListButtonBar.getActivity())
            }
        }
        imgView<View>(R.id.btnBuyAgain).apply {
            //再次购买
            rxClick {
                // Buy-again navigates only when isActivityAvailable passes, and it shows that
                // method's toast otherwise.
                if(isActivityAvailable()){
                    mGoodsService.handleGoodsNavigation(mOrderBean.goodsId, mOrderBean.goodsType, mOrderBean.linkUrl, this@OrderListButtonBar.getActivity())
                }
            }
        }
        imgView<View>(R.id.btnAddAddress).apply {
            //添加地址
            rxClick {
                callback?.onAddAddress(position, mOrderBean)
            }
        }
        imgView<View>(R.id.btnPay).apply {
            //支付
            rxClick {
                callback?.onPay(position, mOrderBean)
            }
        }
        imgView<View>(R.id.btnCancel).apply {
            //取消
            rxClick {
                callback?.onCancel(position, mOrderBean)
            }
        }
        imgView<View>(R.id.btnSeeDetail).apply {
            rxClick {
                if(isActivityAvailable()){
                    Router.build("/module_order/order/detail")
                            .withString("arg_id", mOrderBean.orderId)
                            .navigation(this@OrderListButtonBar.getActivity())
                }
            }
        }
        imgView<View>(R.id.btnRechangeMoney ).apply {
            //全额兑换
            rxClick {
                // After expiry, the click only shows a toast about the 30-minute validity.
                // Otherwise the dialog opens, and the callback fires only when the dialog is
                // confirmed.
                if(mOrderBean.isRechangeMoneyExpire()){
                    this@OrderListButtonBar.context.showToast("已超过30分钟有效期~")
                } else{
                    showRechangeDialog()
                }

            }
        }
        imgView<View>(R.id.btnPayBalance ).apply {
            //支付尾款
            rxClick {
                // Paying the balance goes straight to the order service and does not go through
                // the Callback.
                mOrderService.navigateToPayOrderFinalMoney(mOrderBean.orderId, 1, this@OrderListButtonBar.getActivity())
            }
        }
    }

    /**
     * Each id here must be an OrderButton in the layout, or the cast fails. Six buttons get the
     * black style, pay-balance gets red, and the rest keep the layout's style.
     */
    private fun initButtonStyles(){
        imgView<OrderButton>(R.id.btnCancel).applyBlackStyle()
        imgView<OrderButton>(R.id.btnSeeFreeAlgo).applyBlackStyle()
        imgView<OrderButton>(R.id.btnSeeExpress).applyBlackStyle()
        imgView<OrderButton>(R.id.btnComment).applyBlackStyle()
        imgView<OrderButton>(R.id.btnAddAddress).applyBlackStyle()
        imgView<OrderButton>(R.id.btnSeeDetail).applyBlackStyle()
        imgView<OrderButton>(R.id.btnPayBalance).applyRedStyle()
    }

    /**
     * Opens a one-item menu whose only entry triggers onTakeDelivery. This is how take-delivery is
     * reached when bindOrder hides the inline button.
     */
    private fun showMorePopup(){
        val location = IntArray(2)
        imgView<ImageView>(R.id.imgMoreMenu).getLocationOnScreen(location)
        SLog.logInfo("ppwLimitHeight："+ppwLimitHeight+"  y:"+location[1])
        // With a limit of 1280, an icon at y 900 opens downward. An icon at y 1500 opens above,
        // because a dropdown there would not fit.
        val showDropDown = location[1]<=ppwLimitHeight
        val listPopupWindow: OrderListPopupWindow = OrderListPopupWindow(context, showDropDown, "确认收货", object : OrderListPopupWindow.Callback{
            override fun onMenuClick() {
                callback?.onTakeDelivery(position, mOrderBean)
            }
        })
        if(showDropDown){
            listPopupWindow.showAsDropDown(imgView<ImageView>(R.id.imgMoreMenu), -40, -30)
        } else{
            // Above the icon, the y position is the icon's top minus its height minus 30. For
            // example, y 1500 and height 60 give 1410, and x is fixed at 20.
            listPopupWindow.showAtLocation(imgView<ImageView>(R.id.imgMoreMenu), Gravity.START or Gravity.TOP, 20, location[1] -imgView<ImageView>(R.id.imgMoreMenu).height - 30 )
        }
    }

    /**
     * Nothing happens unless the host activity is a FragmentActivity. A null exchangeMoney is
     * shown as an empty string, and the dialog's tag is its class name.
     */
    private fun showRechangeDialog(){
        (getActivity() as? FragmentActivity)?.let { ctx->
            val dialog = RechangeMoneyDialog()
            dialog.setup(mOrderBean.exchangeMoney.nullToEmpty(), object : RechangeMoneyDialog.Callback{
                override fun onConfirm() {
                    callback?.onRechangeMoneyConfirmed(position, mOrderBean)
                }
            })
            dialog.show(ctx.supportFragmentManager, RechangeMoneyDialog::class.java.name)
        }
    }

    /**
     * productType 6 hides the view, and every other value, including 7, shows it.
     */
    private fun updateButtonVisibility(view: View, bean: OrderBean){
        if(bean.productType==6){
            view.gone()
        } else if(bean.productType==7){
            view.show()
        } else {
            view.show()
        }
    }

    /**通过状态决定显示项*/
    fun bindOrder(position: Int, orderBean: OrderBean, callback: Callback){
        // Stored before anything else because the click handlers read these three values.
        mOrderBean = orderBean
        this.position = position
        this.callback = callback
        // Everything is hidden first, so each branch below only turns buttons on. A showStatus
        // that matches no branch leaves the row empty.
        hideAllButtons()
        //优先按展现状态
        when(orderBean.showStatus){

            // An unpaid order gets cancel plus one pay button: pay-balance once the earnest is
            // paid, full pay otherwise.
            0 -> {
                // 待付款  | 支付          | 0
                imgView<View>(R.id.btnCancel).show()
                if(orderBean.isPaidEarnest()){
                    imgView<View>(R.id.btnPayBalance).show()
                } else {
                    imgView<View>(R.id.btnPay).show()
                }

            }
            1,2 -> {
                // 待发货  | 查看物流       | 1,2
                updateRechangeButton()
                updateFreeAlgoButton()
                // When exchange is available, take-delivery moves into the more menu to make room.
                // When it is not, take-delivery is shown inline and the menu icon is hidden.
                if(imgView<View>(R.id.btnRechangeMoney).isShow){
                    imgView<View>(R.id.btnSeeExpress).show()
                    imgView<View>(R.id.imgMoreMenu).show()
                    imgView<View>(R.id.btnTakeDelivery).gone()
                } else {
                    imgView<View>(R.id.imgMoreMenu).gone()
                    imgView<View>(R.id.btnSeeExpress).show()
                    imgView<View>(R.id.btnTakeDelivery).show()
                }
            }

            // Buy-again here is subject to the productType rule, and the free-result button to
            // isFreeBuy.
            3 -> {
                //          | 再次购买      | 3
                updateButtonVisibility(imgView<View>(R.id.btnBuyAgain), orderBean)
                updateFreeAlgoButton()

            }

            4,6 -> {
                updateButtonVisibility(imgView<View>(R.id.btnBuyAgain), orderBean)
            }

            // Unlike statuses 3, 4, 6, 8 and 52, this branch shows buy-again regardless of
            // productType.
            5 -> {
                // 再次购买      | 5

                //          | 查看免费看结果
                updateFreeAlgoButton()
                imgView<View>(R.id.btnBuyAgain).show()
            }

            // Add-address always shows here, while free-result and exchange depend on the order.
            7 -> {
                //          | 添加地址      | 7
                imgView<View>(R.id.btnAddAddress).show()
                //          | 查看免费看结果
                updateFreeAlgoButton()
                //          | 全额兑换      | 7
                updateRechangeButton()
            }

            // Besides the rules shared with status 3, this status always shows the comment button.
            8 -> {
                updateButtonVisibility(imgView<View>(R.id.btnBuyAgain), orderBean)
                //          | 查看免费看结果
                updateFreeAlgoButton()
                // 已完成  | 再次购买      | 8
                //          | 评价
                imgView<View>(R.id.btnComment).show()

            }

            52 -> {
                updateButtonVisibility(imgView<View>(R.id.btnBuyAgain), orderBean)
            }

            51 -> {
                // Status 51 offers only see-detail, and that click is still gated by
                // isActivityAvailable.
                imgView<View>(R.id.btnSeeDetail).show()
            }
        }
    }

    /**
     * Created on first lookup and keyed by view id, so each id costs one findViewById.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /** Finds a child view by id, caching each lookup. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> imgView(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![id]
        // A cached null counts as a miss, so an id that is not found is looked up again on every
        // call.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        // The cast to T is unchecked, so a wrong type parameter fails only when the caller uses
        // the result as that type.
        return view as T
    }
}
