/*
 * Declares the same view and presenter shape as the address-list contract, for a separate screen
 * that also shows the member's address list.
 */
package com.priririx.tech.module.address.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.base.bean.ReceiveAddressBean

interface SelectAddressContract {

    interface View : DataView<List<ReceiveAddressBean>>

    interface Presenter : IPresenter {
        fun loadAddressList()
    }
}
