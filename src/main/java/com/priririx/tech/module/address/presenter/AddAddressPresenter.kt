/*
 * Turns the add-address form into an add request. It shows progress when the request is
 * subscribed, then passes the server's new address, or the error message, to the view.
 */
package com.priririx.tech.module.address.presenter

import android.content.Context
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.address.api.AddressRepository
import com.priririx.tech.module.address.api.Params
import io.reactivex.android.schedulers.AndroidSchedulers

class AddAddressPresenter(context: Context, view: AddAddressContract.View): com.github.zenreren.android.app.mvp.presenter.BasePresenter<AddAddressContract.View>(context, view), AddAddressContract.Presenter {

    override fun submitAddress(name: String, mobile: String, province: String, city: String, county: String,
                               street: String, default: Boolean) {
        // No id is passed, so the body's id stays null for a new address. The success lambda hands
        // it.data to onAddressAdded, and the subscription is registered through addDisposable.
        AddressRepository.go().addAddress(Params.AddReceiveAddressParams(receiverName = name, receiverPhone = mobile,
                receiverProvince = province, receiverCity = city, receiverRegion = county, receiverDetailAddress = street,
                default = default))
                .doOnSubscribe(BaseConsumer { data.showSubmitProgress() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ data.onAddressAdded(it.data) }, { data.showError(it.msg) })).let { addDisposable(it) }
    }
}
