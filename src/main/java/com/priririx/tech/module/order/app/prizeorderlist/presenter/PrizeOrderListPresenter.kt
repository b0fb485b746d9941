/*
 * Loads pages of prize orders and links an order to a receiving address, reporting each step back
 * to the view.
 */
package com.priririx.tech.module.order.app.prizeorderlist.presenter

import android.content.Context
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.constant.PrizeOrderType
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.order.api.RemoteRepository
import com.priririx.tech.module.order.bean.PrizeOrderBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class PrizeOrderListPresenter(context: Context, view: PrizeOrderListContract.View, private val prizeOrderType: PrizeOrderType) : ListPresenter<PrizeOrderListContract.View, PrizeOrderBean>(context, view), PrizeOrderListContract.Presenter {

    override fun setOrderAddress(orderId: String, addressId: String) {
        // doOnSubscribe shows the progress state before the request starts, and success and error
        // go to the matching view callbacks; the disposable is kept so the presenter can dispose
        // it with the rest.
        val disposable = RemoteRepository.go().relatePrizeAddress(orderId, addressId)
                .doOnSubscribe(BaseConsumer { data.showSettingAddress() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<BaseResponse>({
                    data.onSetOrderAddressSuccess()
                }, {
                    data.showError(it.msg)
                }))
        addDisposable(disposable)
    }

    override fun createApi(): Observable<YmdResponse<ListResultBean<PrizeOrderBean>>> {
        // TAKED fetches the taken list, and any other type, such as UNTAKE, fetches the untaken
        // list; both use the inherited page and pageSize.
        return when (prizeOrderType) {
            PrizeOrderType.TAKED -> RemoteRepository.go().getTakenPrizeList(page, pageSize)
            else -> RemoteRepository.go().getUntakenPrizeList(page, pageSize)
        }
    }
}
