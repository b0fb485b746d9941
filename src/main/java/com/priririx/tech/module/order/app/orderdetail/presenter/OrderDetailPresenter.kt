/*
 * Loads one order's details and runs actions on that order, turning each remote call into view
 * callbacks. Every network method follows the same chain. A RemoteRepository observable shows the
 * matching loading state on subscribe and subscribes on the main thread. A BaseObserver reports
 * success or the error to the view, and the subscription is registered with addDisposable. start
 * triggers the first load and refresh reloads later. Payment makes no request here and is handed
 * to the injected PayService.
 */
package com.priririx.tech.module.order.app.orderdetail.presenter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.app.activity.BaseActivity
import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.base.bean.local.PayType
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.order.api.RemoteRepository
import com.priririx.tech.module.order.bean.OrderDetailBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.bean.OrderBuyType
import com.priririx.tech.module.router.provider.PayService
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The orderId given here is used by the initial load, refresh and confirmReceipt, while the other
 * actions use the id passed to them.
 */
class OrderDetailPresenter(private val activity: BaseActivity, view: OrderDetailContract.View, private val orderId: String) : BasePresenter<OrderDetailContract.View>(activity, view), OrderDetailContract.Presenter {

    private var orderDetail: OrderDetailBean? = null

    init {
        // Fills the @Autowired mPayService; calling pay before this has set it would throw
        // UninitializedPropertyAccessException from the lateinit property.
        Router.inject(this)
    }

    @Autowired
    lateinit var mPayService: PayService

    /**
     * Used only by start, so it reports through the generic showLoading, showData and showError
     * rather than the refresh callbacks.
     */
    private fun loadOrderDetail() {
        RemoteRepository.go().getOrderDetail(orderId)
                .doOnSubscribe(BaseConsumer { data.showLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<YmdResponse<OrderDetailBean>>({
                    // The cached order is overwritten by every successful load or refresh.
                    orderDetail = it.data
                    data.showData(it.data)
                }, { error ->
                    data.showError(error)
                }))
                .apply { addDisposable(this) }

    }

    override fun start() {
        super.start()
        loadOrderDetail()
    }

    //刷新
    override fun refresh() {
        // Sends the same request as loadOrderDetail, but uses the refresh-specific callbacks and
        // passes only the error's message on.
        RemoteRepository.go().getOrderDetail(orderId)
                .doOnSubscribe(BaseConsumer { data.showRefreshLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<YmdResponse<OrderDetailBean>>({
                    orderDetail = it.data
                    data.showOrderDetail(it.data)
                }, { error ->
                    data.showRefreshError(error.msg)
                }))
                .apply { addDisposable(this) }
    }

    //确认收货
    override fun confirmReceipt() {
        RemoteRepository.go().takeDelivery(orderId)
                .doOnSubscribe(BaseConsumer { data.showTakeDeliveryLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<BaseResponse>({
                    // The presenter does not reload the order after this success.
                    data.showTakeDeliverySuccess()
                }, { error ->
                    data.showTakeDeliveryError(error.msg)
                }))
                .apply { addDisposable(this) }
    }

    //设置地址
    override fun setReceiveAddress(orderId: String, receiveAddress: ReceiveAddressBean) {
        // Only the address id is sent, and on success the view receives the same bean that was
        // passed in, not data from the response.
        RemoteRepository.go().relateOrderAddress(orderId, receiveAddress.id)
                .doOnSubscribe(BaseConsumer { data.showSetAddressLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<BaseResponse>({
                    data.showReceiveAddress(receiveAddress)
                }, { error ->
                    data.showSetAddressError(error.msg)
                }))
                .apply { addDisposable(this) }
    }


    override fun pay(orderId: String, payType: PayType, money: Int, buyType: Int, isReward: Boolean, couponId: Int) {
        // Every branch passes the same arguments, with buyType converted by
        // OrderBuyType.fromValue, and only the channel differs; for example, ALI goes to doAliPay
        // and any type other than WX or ALI goes to doUnionPay.
        when (payType) {
            PayType.WX -> {
                mPayService.doWxPay(activity, orderId, money, isReward, couponId, OrderBuyType.fromValue(buyType), true)
            }
            PayType.ALI -> {
                mPayService.doAliPay(activity, orderId, money, isReward, couponId, OrderBuyType.fromValue(buyType), true)
            }
            else -> {
                mPayService.doUnionPay(activity, orderId, money, isReward, couponId, OrderBuyType.fromValue(buyType), true)
            }

        }
    }

    override fun cancelOrder(orderId: String) {
        RemoteRepository.go().cancelOrder(orderId)
                .doOnSubscribe(BaseConsumer { data.showCancelLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<BaseResponse>({
                    data.showCancelSuccess()
                }, { error ->
                    data.showCancelError(error.msg)
                }))
                .apply { addDisposable(this) }
    }

}
