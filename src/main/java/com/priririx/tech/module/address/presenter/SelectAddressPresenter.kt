/*
 * Loads the user's receive addresses for a selection screen and moves the view through its
 * loading, data and error states. start runs the single load. addDisposable hands the subscription
 * to BasePresenter so it is tracked with the presenter.
 */
package com.priririx.tech.module.address.presenter

import android.content.Context
import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdError
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.address.api.AddressRepository
import io.reactivex.android.schedulers.AndroidSchedulers

class SelectAddressPresenter(
    context: Context,
    view: SelectAddressContract.View
) : BasePresenter<SelectAddressContract.View>(context, view), SelectAddressContract.Presenter {
    override fun start() {
        loadAddressList()
    }

    override fun loadAddressList() {
        // doOnSubscribe calls showLoading before the request goes out, and subscribeOn(mainThread)
        // makes that subscription happen on the main thread. BaseObserver then passes result.data
        // to showData, or passes the YmdError to showError.
        addDisposable(
            AddressRepository.go().getAddressList()
                .doOnSubscribe(BaseConsumer { data.showLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    BaseObserver(
                        { result: YmdResponse<List<ReceiveAddressBean>> -> data.showData(result.data) },
                        { error: YmdError -> data.showError(error) })
                )
        )
    }
}
