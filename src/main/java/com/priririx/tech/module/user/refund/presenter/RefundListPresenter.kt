/*
 * Gives ListPresenter the refund list request. The request is built from the page and pageSize
 * fields that it inherits from ListPresenter.
 */
package com.priririx.tech.module.user.refund.presenter

import android.content.Context
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.user.api.RemoteRepository
import com.priririx.tech.module.user.bean.RefundBean
import io.reactivex.Observable

class RefundListPresenter(context: Context, view: RefundListContract.View) : ListPresenter<RefundListContract.View, RefundBean>(context, view), RefundListContract.Prsenter {

    override fun start() {
        super.start()
    }

    /**
     * Reads page and pageSize each time it is called, so every request uses whatever values the
     * base class holds then.
     */
    override fun createApi(): Observable<YmdResponse<ListResultBean<RefundBean>>> {
        return RemoteRepository.go().getRefundList(page, pageSize)
    }
}
