/*
 * Shows one tab of the order list and turns each row's button-bar action into a dialog, a
 * navigation or a presenter call. The presenter is built with the tab type and answers through the
 * Start, Success and Error callbacks. A Start callback opens a progress indicator, and the Success
 * or Error callback closes it with updateProgress. Actions that need a follow-up store the row in
 * selectedOrder and selectedPosition so later callbacks can remove that row or report its id.
 * Listeners registered in onInitEvents are released in onDestroy, and any order-state broadcast,
 * including the ones this fragment sends, refreshes the list.
 */
package com.priririx.tech.module.order.app.orderlist

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.hideProgress
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.registerLocalReceiver
import com.github.zenreren.android.core.ext.sendLocalBroadcast
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.ext.unregisterLocalReceivers
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.pay.LazyPayService
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.base.app.fragment.YmdPresenterListFragment
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.base.receiver.ReceiverManager
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.app.orderlist.presenter.OrderListContract
import com.priririx.tech.module.order.app.orderlist.presenter.OrderListPresenter
import com.priririx.tech.module.order.bean.OrderBean
import com.priririx.tech.module.order.dialog.CancelOrderDialog
import com.priririx.tech.module.order.dialog.TakeDeliveryDialog
import com.priririx.tech.module.order.views.AllOrderEmptyView
import com.priririx.tech.module.order.views.OrderListButtonBar
import com.priririx.tech.module.order.views.OtherOrderEmptyView
import com.priririx.tech.module.router.bean.OrderBuyType
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.OrderService
import com.priririx.tech.module.router.provider.PayService
import com.priririx.tech.module.router.provider.ReceiveAddressService

/**
 * 订单列表
 */
class OrderListFragment : YmdPresenterListFragment<OrderListContract.Presenter,
        OrderListAdapter, OrderBean>(), OrderListContract.View,
        OrderListButtonBar.Callback {

    companion object {
        /**
         * Request code passed to the address picker and checked again in onActivityResult, so both
         * places must use this constant.
         */
        private const val REQ_ADD_ADDRESS = 1002

        /**
         * The bundle key "arg_type" must match the name the injector reads, otherwise type is not
         * carried over.
         */
        fun create(type: Int): OrderListFragment {
            val args = Bundle()
            args.putInt("arg_type", type)
            val fragment = OrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These lateinit services are set by the injector, and reading one before injection throws.
     */
    @Autowired
    lateinit var mAppService: AppService
    @Autowired
    lateinit var mOrderService: OrderService
    @Autowired
    lateinit var mPayService: PayService
    @Autowired
    lateinit var mReceiveAddressService: ReceiveAddressService
    /**
     * The default -1 makes initView pick AllOrderEmptyView, any other value picks
     * OtherOrderEmptyView; the injector overwrites it from the arguments.
     */
    @Autowired(name = "arg_type")
    @JvmField
    var type: Int = -1
    /**
     * Stores the row acted on, for callbacks that arrive after a dialog or a server call;
     * selectedPosition stays -1 until some action sets it.
     */
    private var selectedOrder: OrderBean? = null
    private var selectedPosition: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.order_fragment_order_list
    }

    override fun onInitEvents() {
        super.onInitEvents()
        // Both pay callbacks reload the list and jump back to tab 0; onDestroy undoes this
        // registration.
        LazyPayService.register(mActivity, { reloadOrders() }, { reloadOrders() })
        activity?.registerLocalReceiver(mOrderStateChangedReceiver, "receiver.action.order_state_changed")
    }

    /**
     * Reacts only to the order-state action, so other intents delivered to this receiver are
     * ignored.
     */
    private var mOrderStateChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "receiver.action.order_state_changed") {
                getPresenter().refresh()
            }
        }
    }
    /**
     * The same manager goes to the recycler view in initView and to the adapter in
     * setupPlaceHolder.
     */
    private val layoutManager = LinearLayoutManager(context)

    override fun initView() {
        super.initView()
        // On tabs other than the default, the empty view's go button also finishes the host, and
        // its second button switches to tab 0.
        getPlaceHolderView().setEmptyView(if (type != -1) {
            OtherOrderEmptyView(context).apply {
                setCallback(object : OtherOrderEmptyView.ActionCallback {
                    override fun onGoClick() {
                        mAppService.navigateToMainPage(this@apply.getActivity())
                        activity?.finish()
                    }

                    override fun onAllOrderClick() {
                        activity?.let {
                            (it as OrderListActivity).setCurrentTab(0)
                        }
                    }
                })
            }
        } else {
            AllOrderEmptyView(context).apply {
                setCallback(object : AllOrderEmptyView.ActionCallback {
                    override fun onGoClick() {
                        mAppService.navigateToMainPage(this@apply.getActivity())
                    }
                })
            }
        })
        getRefreshRecyclerView().recyclerView.layoutManager = layoutManager
    }

    /**
     * Refreshes in place, unlike reloadOrders, which also resets the tab.
     */
    fun reloadData() {
        getPresenter().refresh()
    }

    /**
     * Reloads the list and switches the host activity back to the first tab.
     */
    private fun reloadOrders() {
        getPresenter().refresh()
        activity?.let {
            (it as OrderListActivity).setCurrentTab(0)
        }
    }

    /**
     * Stores the row first, then picks the dialog text by whether earnest money was paid; only the
     * dialog's confirm sends the cancel request.
     */
    override fun onCancel(position: Int, data: OrderBean) {
        selectedPosition = position
        selectedOrder = data
        activity?.let {
            val dialog = CancelOrderDialog()
            if (data.isPaidEarnest()) {
                dialog.setMessage("订单取消后，定金将不予退回\n确定要取消订单吗？")
            } else {
                dialog.setMessage("订单已生成\n确定要取消订单吗？")
            }
            dialog.setActionCallback(object : CancelOrderDialog.ActionCallback {
                override fun onConfirm() {
                    getPresenter().doCancelOrder(data.orderId)
                }
            })
            // Unlike the delivery dialog, this one uses the activity's fragment manager.
            dialog.show(it.supportFragmentManager, CancelOrderDialog::class.java.getName())
        }
    }

    override fun onAddAddress(position: Int, data: OrderBean) {
        selectedPosition = position
        selectedOrder = data
        activity?.let {
            // The chosen address comes back through onActivityResult under REQ_ADD_ADDRESS.
            mReceiveAddressService.selectReceiveAddress(it, REQ_ADD_ADDRESS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns before the request code is even checked.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQ_ADD_ADDRESS) {
            // A result without a parcelable under "req_result_data" does nothing.
            val receiveAddress = data?.getParcelableExtra<ReceiveAddressBean>("req_result_data")
            if (receiveAddress != null) {
                // Relies on selectedOrder from onAddAddress and sends an empty id when orderId is
                // null.
                getPresenter().setOrderAddress(receiveAddress.id, selectedOrder!!.orderId.nullToEmpty())
            }
        }
    }

    override fun onRechangeMoneyConfirmed(position: Int, data: OrderBean) {
        getPresenter().doRechangeMoney(data.orderId)
    }

    override fun onTakeDelivery(position: Int, data: OrderBean) {
        // A pending-delivery order only gets a toast and no dialog opens.
        if (data.isPendingDelivery()) {
            showToast(getString(R.string.order_toast_order_pending_delivery))
            return
        }
        val dialog = TakeDeliveryDialog()
        dialog.setCallback(object : TakeDeliveryDialog.ActionCallback {
            override fun onConfirm() {
                // In this flow the row is stored only on confirm, so dismissing the dialog leaves
                // the earlier selection in place.
                selectedPosition = position
                selectedOrder = data
                getPresenter().doTakeDelivery(data.orderId)
            }
        })
        dialog.show(childFragmentManager, TakeDeliveryDialog::class.java.getName())
    }

    override fun onPay(position: Int, data: OrderBean) {
        selectedPosition = position
        selectedOrder = data
        // An order with paid earnest that is still pending pay goes to the final-payment screen;
        // any other order opens the pay-type dialog with the stored order.
        if (data.isPaidEarnest() && data.isPendingPay()) {
            mOrderService.navigateToPayOrderFinalMoney(data.orderId, 1, activity)
            return
        }
        payOrder()
    }

    override fun onSetOrderAddressSuccess() {
        // After the message, removes the stored row and broadcasts the state change, so every
        // registered receiver, this fragment included, also refreshes.
        mActivity.updateProgress("设置成功", true) {
            getAdapter().getData().removeAt(selectedPosition)
            getAdapter().notifyDataSetChanged()
            activity?.sendLocalBroadcast(Intent("receiver.action.order_state_changed"))
        }
    }

    override fun onCancelOrderStart() {
        activity?.showProgress("正在为您取消订单")
    }

    override fun onTakeDeliveryStart() {
        activity?.let {
            (it as YmdBaseActivity).showProgress("订单更新中...")
        }
    }

    override fun onCancelOrderSuccess() {
        reloadData()
        activity?.let {
            // Reports the cancelled id, or an empty string when no order is stored.
            ReceiverManager.sendOrderCanceled(it, selectedOrder?.orderId ?: "")
            activity?.sendLocalBroadcast(Intent("receiver.action.order_state_changed"))
            it.updateProgress("取消成功", true)
        }
    }

    override fun onRechangeMoneyStart() {
        activity?.showProgress("正在提交...")
    }

    override fun onTakeDeliverySuccess() {
        // Removes the row locally without reloading from the presenter.
        activity?.let {
            (it as YmdBaseActivity).hideProgress()
            getAdapter().getData().removeAt(selectedPosition)
            getAdapter().notifyDataSetChanged()
        }
    }

    override fun showAddAddressTip() {
        mActivity.showProgress("订单更新中...")
    }

    override fun onRechangeMoneySuccess() {
        // Reloads only after the success message finishes.
        activity?.updateProgress("提交成功", true) {
            reloadData()
        }
    }

    override fun showSetOrderAddressError(msg: String) {
        mActivity.updateProgress(msg, false)
    }

    override fun showCancelOrderError(msg: String) {
        activity?.updateProgress(msg, false)
    }

    override fun createPresenter(): OrderListContract.Presenter {
        // context!! throws if the fragment is not attached; the tab type goes to the presenter.
        return OrderListPresenter(context!!, this, type)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors onInitEvents so that neither the pay listener nor the receiver outlives the
        // fragment.
        LazyPayService.unregister(mActivity)
        activity?.unregisterLocalReceivers(mOrderStateChangedReceiver)
    }

    private fun payOrder() {
        // Does nothing when no order is stored; every payment argument comes from that order.
        selectedOrder?.let {
            mPayService.doPayWithSelectPayTypeDialog(mActivity, it.orderId, it.orderPayAmount, it.goodsType, it.useWallet(), 1, OrderBuyType.fromValue(it.buyType))
        }
    }

    override fun setupPlaceHolder(): OrderListAdapter {
        // The adapter gets the shared layout manager, the tab type and this fragment as its
        // button-bar callback.
        return OrderListAdapter(layoutManager, null, type, this)
    }

    override fun showTakeDeliveryError(msg: String) {
        activity?.let {
            (it as YmdBaseActivity).updateProgress(msg, false)
        }
    }

    override fun showRechangeMoneyError(msg: String) {
        activity?.updateProgress(msg, false)
    }
}
