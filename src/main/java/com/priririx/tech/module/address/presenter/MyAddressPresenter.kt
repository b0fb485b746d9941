/*
 * Loads the member's address list as soon as the presenter starts. It shows the view's loading
 * state on subscribe, then passes either the list or the error to the view.
 */
package com.priririx.tech.module.address.presenter

import android.content.Context
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.address.api.AddressRepository
import io.reactivex.android.schedulers.AndroidSchedulers

class MyAddressPresenter(context: Context, view: MyAddressContract.View):com.github.zenreren.android.app.mvp.presenter.BasePresenter<MyAddressContract.View>(context, view), MyAddressContract.Presenter {

    override fun start() {
        loadAddressList()
    }

    override fun loadAddressList() {
        // Unlike the add and edit presenters, this one passes the whole error object to showError
        // rather than only its message.
        AddressRepository.go().getAddressList()
                .doOnSubscribe(BaseConsumer { data.showLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ data.showData(it.data) }, { data.showError(it) })).let { addDisposable(it) }
    }
}
