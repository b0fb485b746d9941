/*
 * Defines the edit-address screen's callbacks, with separate loading, success and error hooks for
 * saving and for deleting, plus the presenter actions that trigger each.
 */
package com.priririx.tech.module.address.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter

interface EditAddressContract {

    interface View {
        fun showSaveLoading()
        fun onSaveSuccess()
        fun showSaveError(msg: String)
        fun showDeleteLoading()
        fun onDeleteSuccess()
        fun showDeleteError(msg: String)
    }

    interface Presenter : IPresenter {
        /**
         * id selects the stored address to overwrite, and the other fields replace its values.
         */
        fun saveAddress(id: String, name: String, mobile: String, province: String, city: String, county: String, street: String, default: Boolean)
        fun deleteAddress(id: String)
    }
}
