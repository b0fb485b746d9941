/*
 * Loads the paged assist activity list through the base list presenter and, alongside it, the
 * banners for the list header. start and refresh each run the base list load and then a banner
 * request. Banner results go to showBanners, and banner failures go to showMessage.
 */
package com.priririx.tech.module.assist.app.assistlist.presenter

import android.content.Context
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.assist.api.AssistRepository
import com.priririx.tech.module.assist.bean.AssistActiveBean
import io.reactivex.Observable

class AssistPresenter(
        context: Context,
        view: AssistContract.View) :
        ListPresenter<AssistContract.View, AssistActiveBean>(context, view), AssistContract.Presenter {

    /**
     * Counts consecutive banner failures. Once it reaches 4, every later getBannerData returns
     * early, and since only a success resets it, this presenter never requests banners again.
     */
    private var pageIndex = 0

    override fun refresh() {
        super.refresh()
        getBannerData()
    }

    fun getBannerData() {
        // stop requesting banners after repeated failures
        if (pageIndex > 3) {
            return
        }
        addDisposable(AssistRepository.go().getAssistBanner()
                .subscribeWith(BaseObserver({
                    pageIndex = 0
                    data.showBanners(it.data.list)
                }, {
                    ++pageIndex
                    data.showMessage(it.msg)
                }))
        )
    }

    override fun createApi(): Observable<YmdResponse<ListResultBean<AssistActiveBean>>> {
        // page and pageSize are inherited from the base list presenter, which decides which page
        // each load asks for.
        return AssistRepository.go().getAssistList(page, pageSize)
    }

    override fun start() {
        super.start()
        getBannerData()
    }
}
