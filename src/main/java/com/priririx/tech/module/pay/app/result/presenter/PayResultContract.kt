/*
 * Pairs a presenter that adds no methods with a view that displays a FreeResultBean.
 */
package com.priririx.tech.module.pay.app.result.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.base.bean.FreeResultBean

interface PayResultContract {
    interface Presenter : IPresenter {

    }

    interface View : DataView<FreeResultBean>
}
