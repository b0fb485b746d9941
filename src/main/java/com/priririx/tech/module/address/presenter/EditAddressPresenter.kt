/*
 * Drives the edit-address screen. saveAddress sends an update that carries the existing id, and
 * deleteAddress sends a delete by id. Each call shows its own loading state on subscribe, then
 * reports success or the error message to the matching view method. Both subscriptions are
 * registered through addDisposable.
 */
package com.priririx.tech.module.address.presenter

import android.content.Context
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.address.api.AddressRepository
import com.priririx.tech.module.address.api.Params
import io.reactivex.android.schedulers.AndroidSchedulers

class EditAddressPresenter(context: Context, view: EditAddressContract.View): com.github.zenreren.android.app.mvp.presenter.BasePresenter<EditAddressContract.View>(context, view), EditAddressContract.Presenter {

    override fun saveAddress(id: String, name: String, mobile: String, province: String, city: String, county: String,
                             street: String, default: Boolean) {
        // The arguments are positional, so their order must follow the AddReceiveAddressParams
        // constructor: id, name, phone, province, city, region, detail address, default.
        AddressRepository.go().updateAddress(Params.AddReceiveAddressParams(id, name, mobile, province, city,
                county, street, default))
                .doOnSubscribe(BaseConsumer { data.showSaveLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ data.onSaveSuccess() }, { data.showSaveError(it.msg) })).let { addDisposable(it) }
    }

    override fun deleteAddress(id: String) {
        // Success ignores the response body, and only the error's msg reaches the view.
        AddressRepository.go().deleteAddress(id)
                .doOnSubscribe(BaseConsumer { data.showDeleteLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ data.onDeleteSuccess() }, { data.showDeleteError(it.msg) })).let { addDisposable(it) }
    }
}
