/*
 * Loads the order list for one order type and runs the per-order actions through RemoteRepository.
 * Each action follows the same chain: doOnSubscribe fires the view's start callback, the request
 * runs, and BaseObserver routes the outcome to the matching success or error method on the view
 * (reached through the inherited data property). Every subscription is passed to addDisposable.
 */
package com.priririx.tech.module.order.app.orderlist.presenter

import android.content.Context
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.order.api.RemoteRepository
import com.priririx.tech.module.order.bean.OrderBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class OrderListPresenter(context: Context, view: OrderListContract.View, private val orderType: Int) : ListPresenter<OrderListContract.View, OrderBean>(context, view), OrderListContract.Presenter {
    /**
     * The list request combines the orderType fixed at construction with the inherited page and
     * pageSize values.
     */
    override fun createApi(): Observable<YmdResponse<ListResultBean<OrderBean>>> {
        return RemoteRepository.go().getOrderList(orderType, page, pageSize)
    }

    override fun doCancelOrder(orderId: String) {
        // doOnSubscribe sits upstream of subscribeOn(mainThread), so the start callback runs on
        // the main thread before the request is sent.
        val disposable = RemoteRepository.go().cancelOrder(orderId)
                .doOnSubscribe(BaseConsumer { data.onCancelOrderStart() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<BaseResponse>({ data.onCancelOrderSuccess() }, { error -> data.showCancelOrderError(error.msg) }))
        // The subscription is handed to the base presenter's addDisposable instead of being kept
        // here.
        addDisposable(disposable)
    }



    override fun doTakeDelivery(orderId: String) {
        val disposable = RemoteRepository.go().takeDelivery(orderId)
                .doOnSubscribe(BaseConsumer { data.onTakeDeliveryStart() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<BaseResponse>({ data.onTakeDeliverySuccess() }, { error ->
                    data.showTakeDeliveryError(error.msg)
                }))
        addDisposable(disposable)
    }

    override fun doRechangeMoney(orderId: String) {
        // A plain RxJava Consumer is used here instead of BaseConsumer; otherwise the flow matches
        // the other actions.
        val disposable = RemoteRepository.go().exchangeMoney(orderId)
                .doOnSubscribe(Consumer<Disposable> { data.onRechangeMoneyStart() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<BaseResponse>({ data.onRechangeMoneySuccess() }, { error ->
                    data.showRechangeMoneyError(error.msg)
                }))
        addDisposable(disposable)
    }

    override fun setOrderAddress(addressId: String, orderId: String) {
        // The parameter order is swapped: the repository takes orderId first, while this method
        // receives addressId first.
        val disposable = RemoteRepository.go().relateOrderAddress(orderId, addressId)
                .doOnSubscribe(BaseConsumer { data.showAddAddressTip() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<BaseResponse>({ data.onSetOrderAddressSuccess() }, { error ->
                    data.showSetOrderAddressError(error.msg)
                }))
        addDisposable(disposable)
    }


}
