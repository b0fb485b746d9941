/*
 * Declares the goods detail contract, a presenter that can refresh, paired with a base view.
 */
package com.priririx.tech.module.goods.app.detail.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.ILzyBaseView

/**
 * 商品详情
 */
interface GoodsDetailContract {

    interface Presenter : IPresenter {
        fun refresh()
    }

    interface View : ILzyBaseView
}
