/*
 * Defines the add-address screen's view callbacks and the presenter action that submits a new
 * address. In the presenter, county becomes the API's region and street becomes its detail
 * address.
 */
package com.priririx.tech.module.address.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.priririx.tech.base.bean.ReceiveAddressBean

interface AddAddressContract {

    interface View {
        fun showSubmitProgress()
        fun showError(msg: String)
        fun onAddressAdded(bean: ReceiveAddressBean)
    }

    interface Presenter : IPresenter {
        fun submitAddress(name: String, mobile: String, province: String, city: String, county: String, street: String, default: Boolean)
    }
}
