/*
 * Loads the chain goods list through the base list presenter and fetches banners beside it on
 * start and on every refresh. createApi supplies the paged goods request from page and pageSize,
 * while getBannerData runs its own request, tracked with addDisposable. retryCount is shared by
 * the banner callbacks to stop asking after repeated failures.
 */
package com.priririx.tech.module.chain.app.list.presenter

import android.content.Context
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.chain.api.RemoteRepository
import com.priririx.tech.module.chain.bean.ChainListBean
import io.reactivex.Observable

class ChainListPresenter(context: Context, view: ChainListContract.View)
    : ListPresenter<ChainListContract.View, ChainListBean>(context, view), ChainListContract.Presenter {

    private var retryCount = 0

    override fun start() {
        super.start()
        getBannerData()
    }

    override fun refresh() {
        super.refresh()
        getBannerData()
    }

    override fun getBannerData() {
        // give up on the banner after repeated failures
        if (retryCount > 3) return
        val observable = RemoteRepository.go()
                .getChainBannerList()
                .subscribeWith(BaseObserver<YmdResponse<ListResultBean<BannerBean>>>({
                    // A success resets the count and each failure adds one, so four failures in a
                    // row (count 4) make later calls return before any request.
                    retryCount = 0
                    data.showBanner(it.data.list)
                }, {
                    retryCount++
                    data.showBannerError(it.message)
                }))
        addDisposable(observable)
    }

    override fun createApi(): Observable<YmdResponse<ListResultBean<ChainListBean>>> =
            RemoteRepository.go().getChainList(page, pageSize)

}
