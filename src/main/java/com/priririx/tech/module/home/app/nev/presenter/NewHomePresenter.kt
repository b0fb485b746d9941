/*
 * Drives the home screen by sending two independent requests, one for template sections and one
 * for a page of recommended goods, and routing each result to the matching view callback. start,
 * refresh and loadMore share the page counter: start and refresh reset it to 1, and loadMore
 * advances it before fetching. A Type value passed into the goods request decides whether results
 * show, refresh or append the list. Each subscription is handed to the base presenter's
 * addDisposable.
 */
package com.priririx.tech.module.home.app.nev.presenter

import android.content.Context

import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdError
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.home.api.RemoteRepository
import com.priririx.tech.module.home.bean.HomeGoodsBean
import com.priririx.tech.module.home.bean.TemplateModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class NewHomePresenter(context: Context, view: NewHomeContract.View) : BasePresenter<NewHomeContract.View>(context, view), NewHomeContract.Presenter {
    override fun loadMore() {
        // Advanced before the request so fetchProductSelection asks for the next page; the
        // LoadMore failure branch steps it back, so a later loadMore asks for the same page again.
        page++
        getRecommendGoods(Type.LoadMore)
    }

    private var page: Int = 0
    private val pageSize: Int = 10

    override fun refresh() {
        page = 1
        getHomeData(true)
        getRecommendGoods(Type.Refresh)
    }

    private fun getHomeData(isRefresh: Boolean) {
        // Only the non-refresh path shows the loading state when the request is subscribed; a
        // refresh passes an empty consumer.
        val doOnSubscribe: Consumer<in Disposable> = if (isRefresh) Consumer {} else Consumer { data.showInitLoading() }
        val observable = RemoteRepository.instance.getHomeIndex()
                .doOnSubscribe(doOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<YmdResponse<List<TemplateModel>>>(
                        {
                            // A refresh replaces the template list, while the path used by start
                            // appends to it.
                            if (isRefresh) {
                                data.showTemplates(it.data)
                            } else {
                                data.appendTemplates(it.data)
                            }
                        },
                        {
                            if (isRefresh) {
                                data.showRefreshError(it.msg)
                            } else {
                                data.showLoadMoreError(it.msg)
                            }
                        }
                ))
        addDisposable(observable)
    }

    override fun start() {
        page = 1
        getHomeData(false)
        getRecommendGoods(Type.Other)
    }

    enum class Type {
        Refresh,
        LoadMore,
        Other
    }

    private fun getRecommendGoods(type: Type) {
        val observable = RemoteRepository.instance.fetchProductSelection(page, pageSize)
                .subscribeWith(BaseObserver<YmdResponse<ListResultBean<HomeGoodsBean>>>(
                        {
                            // The same Type picks both the success and the failure callback: Other
                            // comes from start, Refresh from refresh and LoadMore from loadMore.
                            when (type) {
                                Type.Other -> {
                                    data.showGoods(it.data.list, hasMore(it.data))
                                }
                                Type.Refresh -> {
                                    data.showRefreshGoods(it.data.list, hasMore(it.data))
                                }
                                Type.LoadMore -> {
                                    data.appendGoods(it.data.list, hasMore(it.data))
                                }
                            }
                        },

                        {
                            when (type) {
                                Type.Other -> data.showInitError(it.msg)
                                Type.Refresh -> data.showRefreshGoodsError(it.msg)
                                Type.LoadMore -> {
                                    page--
                                    data.showLoadMoreGoodsError(it.msg)
                                }
                            }
                        }
                ))
        addDisposable(observable)
    }

    /**
     * Compares the page just requested with the server's total page count: page 2 with totalPage 3
     * gives true, and page 3 gives false.
     */
    private fun hasMore(bean: ListResultBean<*>) =
            page < bean.totalPage
}
