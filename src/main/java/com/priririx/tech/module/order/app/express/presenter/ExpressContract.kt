/*
 * Pairs a view that receives one ExpressGroupBean result with a presenter, tying ExpressPresenter
 * to its screen.
 */
package com.priririx.tech.module.order.app.express.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.module.order.bean.ExpressGroupBean

interface ExpressContract {

	interface View : DataView<ExpressGroupBean>

	interface Presenter : IPresenter
}
