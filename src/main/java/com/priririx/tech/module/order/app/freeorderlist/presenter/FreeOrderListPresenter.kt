/*
 * Supplies the request for one page of free orders to the shared ListPresenter, which delivers the
 * results to the view. The order status and keyword are fixed at construction, so every page this
 * presenter loads uses the same filter.
 */
package com.priririx.tech.module.order.app.freeorderlist.presenter

import android.content.Context
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.order.api.RemoteRepository
import com.priririx.tech.module.order.bean.FreeOrderBean
import io.reactivex.Observable

class FreeOrderListPresenter(
    context: Context,
    view: FreeOrderListContract.View,
    private val orderStatus: Int,
    private val keyword: String?
) : ListPresenter<FreeOrderListContract.View, FreeOrderBean>(
    context,
    view
), FreeOrderListContract.Presenter {

    override fun createApi(): Observable<YmdResponse<ListResultBean<FreeOrderBean>>> {
        // page and pageSize are read from ListPresenter at call time, so each call asks for
        // whatever page the base class is on; a null keyword is passed through as is.
        return RemoteRepository.go().getFreeOrderList(page, pageSize, orderStatus,keyword)
    }

}
