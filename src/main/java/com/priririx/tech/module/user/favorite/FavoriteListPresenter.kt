/*
 * Loads the favorites through RemoteRepository for the view held in data. start and refreshData
 * send the same getFavorites request and both pass success to showFavorites. They differ in their
 * subscribe hook, which is showLoading or onRefreshStart, and in what they pass to showError. Each
 * subscription is handed to addDisposable.
 */
package com.priririx.tech.module.user.favorite

import android.content.Context
import com.priririx.tech.base.mvp.YmdPresenter
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.user.api.RemoteRepository
import com.priririx.tech.module.user.bean.FavoriteBean
import io.reactivex.android.schedulers.AndroidSchedulers

class FavoriteListPresenter(
    context: Context, view: FavoriteListContract.View
) : YmdPresenter<FavoriteListContract.View>(
    context, view
), FavoriteListContract.Presenter {

    private fun loadData() {
        val observable = RemoteRepository.go().getFavorites()
            .doOnSubscribe(BaseConsumer {
                data.showLoading()
            })
            .subscribeOn(AndroidSchedulers.mainThread())

        // doOnSubscribe comes before subscribeOn(mainThread), so showLoading runs on the main
        // thread while the subscription is made.
        val disposable = observable.subscribeWith(
            BaseObserver<YmdResponse<List<FavoriteBean>>>(onSuccess = {
                data.showFavorites(it.data)
            }, onError = {
                data.showError(it)
            })
        )
        addDisposable(disposable)
    }

    override fun start() {
        loadData()
    }

    override fun refreshData() {
        val observable = RemoteRepository.go()
            .getFavorites()
            .doOnSubscribe(BaseConsumer {
                data.onRefreshStart()
            })
            .subscribeOn(AndroidSchedulers.mainThread())

        // On error this path passes it.msg to showError, while loadData passes the error value
        // itself.
        val disposable = observable.subscribeWith(
            BaseObserver<YmdResponse<List<FavoriteBean>>>(onSuccess = {
                        data.showFavorites(it.data)
                    }, onError = {
                        data.showError(it.msg)
                    }))
        addDisposable(disposable)
    }
}
