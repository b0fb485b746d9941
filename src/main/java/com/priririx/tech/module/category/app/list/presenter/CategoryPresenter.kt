/*
 * Fetches category groups from RemoteRepository for CategoryContract.View along two paths that
 * differ only in their callbacks. start runs getCategoryList, which shows loading and reports
 * through DataView's showData, while refreshData shows the empty state and reports through
 * showCategories. Each subscription is handed to addDisposable.
 */
package com.priririx.tech.module.category.app.list.presenter

import android.content.Context
import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.category.api.RemoteRepository
import io.reactivex.android.schedulers.AndroidSchedulers

class CategoryPresenter(context: Context, view: CategoryContract.View) :
    BasePresenter<CategoryContract.View>(context, view),
    CategoryContract.Presenter {

    override fun start() {
        getCategoryList()
    }

    override fun refreshData() {
        // doOnSubscribe sits upstream of subscribeOn(mainThread), so the view callback runs on the
        // main thread before the request starts.
        val observable = RemoteRepository.go().getCategoryGroups()
            .doOnSubscribe(BaseConsumer {
                data.showEmpty()
            })
            .subscribeOn(AndroidSchedulers.mainThread())

        val observer = observable.subscribeWith(BaseObserver({
            data.showCategories(it.data)
        }, {
            // Passes only the failure's msg to the String showError, which also ends the
            // refreshing state.
            data.showError(it.msg)
        }))
        addDisposable(observer)
    }


    fun getCategoryList() {
        val observable = RemoteRepository.go().getCategoryGroups()
            .doOnSubscribe(BaseConsumer {
                data.showLoading()
            })
            .subscribeOn(AndroidSchedulers.mainThread())

        val observer = observable.subscribeWith(BaseObserver({
                data.showData(it.data)
            }, {
                // Unlike the refresh path, this hands the whole failure value to the view's
                // showError.
                data.showError(it)
            }))
        addDisposable(observer)
    }
}
