/*
 * Drives the goods list screen. ListPresenter handles the list paging and calls createApi to build
 * each page request. Banners are fetched on start and on every refresh. Banner results and errors
 * are passed to data, and each banner subscription is handed to addDisposable.
 */
package com.priririx.tech.module.goods.app.prime.presenter

import android.content.Context

import com.priririx.tech.base.bean.GoodsBean
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.goods.api.RemoteRepository
import io.reactivex.Observable

class PrimeGoodsListPresenter(context: Context ,view: PrimeGoodsListContract.View) :
    ListPresenter<PrimeGoodsListContract.View, GoodsBean>(context,view),
    PrimeGoodsListContract.Presenter {
    
    /**
     * Banners are loaded after the base class starts or refreshes the list, so both requests run
     * on each of these calls.
     */
    override fun start() {
        super.start()
        getBannerData()
    }

    override fun refresh() {
        super.refresh()
        getBannerData()
    }

    /**
     * Only a success resets this count. For example, four failures in a row take it to 4, after
     * which getBannerData returns without sending a request.
     */
    private var retryCount = 0
    override fun getBannerData() {
        // Stop requesting banners after more than 3 consecutive failures
        if (retryCount > 3) return

        val observer = RemoteRepository.api
            .getSpriceBanner()
            .subscribeWith(
            BaseObserver(
                {
                    retryCount = 0
                    data.showBanners(it.data.list)
                }, {
                    retryCount++
                    data.showError(it.msg)
                }
            )
        )
        addDisposable(observer)
    }

    /**
     * This override builds the list request by passing ListPresenter's current page and pageSize
     * to getGoodsList.
     */
    override fun createApi(): Observable<YmdResponse<ListResultBean<GoodsBean>>> {
        return RemoteRepository.api.getGoodsList(page,pageSize)
    }

}
