/*
 * Pairs the detail screen's view, which receives one WalletRecordBean through DataView, with a
 * presenter that declares nothing beyond IPresenter.
 */
package com.priririx.tech.module.user.walletrecord.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.module.user.bean.WalletRecordBean

interface WalletRecordDetailContract {
    interface View : DataView<WalletRecordBean>
    interface Presenter : IPresenter
}
