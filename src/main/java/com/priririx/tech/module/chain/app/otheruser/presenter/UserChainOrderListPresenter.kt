/*
 * Loads one user's chain orders page by page. ListPresenter supplies page and pageSize, and
 * createApi turns them into a remote request for that user's orders.
 */
package com.priririx.tech.module.chain.app.otheruser.presenter

import android.content.Context
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.chain.api.RemoteRepository
import com.priririx.tech.module.chain.bean.ChainOrderBean
import io.reactivex.Observable

class UserChainOrderListPresenter constructor(context: Context, view: UserChainOrderListContract.View, private val userId: String) :
        ListPresenter<UserChainOrderListContract.View, ChainOrderBean>
        (context, view), UserChainOrderListContract.Presenter {

    /**
     * Each call reads the current page and pageSize from the base class, so it requests whatever
     * page ListPresenter is on. userId stays fixed for the presenter's lifetime.
     */
    override fun createApi(): Observable<YmdResponse<ListResultBean<ChainOrderBean>>> =
            RemoteRepository.go().getChainTaOrders(userId, page, pageSize)
}
