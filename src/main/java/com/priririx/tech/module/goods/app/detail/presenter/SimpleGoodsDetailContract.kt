/*
 * Extends the goods detail contract with a view that shows one IGoods, with separate calls for
 * refresh rendering, error messages and refresh progress.
 */
package com.priririx.tech.module.goods.app.detail.presenter

import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.base.bean.local.IGoods

interface SimpleGoodsDetailContract {

    interface Presenter : GoodsDetailContract.Presenter

    interface View : DataView<IGoods>, GoodsDetailContract.View {

        fun renderGoods(goods: IGoods)

        fun showError(message: String)

        fun showRefreshing()

    }
}
