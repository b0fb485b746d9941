/*
 * Loads chain orders page by page for one order type, which is fixed at construction. The
 * ListPresenter base owns the paging state and the view, and this class only supplies, through
 * createApi, the request for the current page.
 */
package com.priririx.tech.module.chain.app.ref.list.presenter

import android.content.Context
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.constant.Constant
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.chain.api.RemoteRepository
import com.priririx.tech.module.chain.bean.ChainOrderBean
import io.reactivex.Observable

class ChainOrderListPresenter(context: Context, view: ChainOrderListContract.View, private val chainOrderType: Constant.ChainOrderType) : ListPresenter<ChainOrderListContract.View, ChainOrderBean>(context, view), ChainOrderListContract.Presenter {
    override fun createApi(): Observable<YmdResponse<ListResultBean<ChainOrderBean>>> {
        // page and pageSize are inherited paging state read when this runs, so each request
        // targets the current page. Any type other than CREATOR or JOINER, ALL included, uses the
        // my-list endpoint.
        return when (chainOrderType) {
            // 发起的接力
            Constant.ChainOrderType.CREATOR -> RemoteRepository.go().getChainBeginList(page, pageSize)
            // 参与的接力
            Constant.ChainOrderType.JOINER -> RemoteRepository.go().getChainJoinList(page, pageSize)
            // 我的接力(全部)
            else -> RemoteRepository.go().getChainMyList(page, pageSize)
        }
    }
}
