/*
 * Defines the contract between the home screen's presenter and view. The presenter exposes only
 * refresh and load-more behavior. The view receives template sections and recommended goods, each
 * with its own initial, refresh and load-more outcome.
 */
package com.priririx.tech.module.home.app.nev.presenter

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.ILzyBaseView
import com.priririx.tech.module.home.bean.HomeGoodsBean
import com.priririx.tech.module.home.bean.TemplateModel

interface NewHomeContract {
    interface Presenter : IRefreshPresenter

    interface View : ILzyBaseView {
        fun showInitError(message: String)

        fun showInitLoading()

        /**
         * 刷新推荐商品
         */
        fun showRefreshGoods(goods: List<HomeGoodsBean>, hasMore: Boolean)

        /**
         * 推荐商品
         */
        fun appendGoods(goods: List<HomeGoodsBean>, hasMore: Boolean)

        /**
         * 推荐商品
         */
        fun showGoods(goods: List<HomeGoodsBean>, hasMore: Boolean)

        fun appendTemplates(data: List<TemplateModel>)

        fun showTemplates(data: List<TemplateModel>)

        /**
         * Template-section failures go to showRefreshError and showLoadMoreError, and
         * recommended-goods failures go to the Goods-named variants, so the view can handle each
         * request on its own.
         */
        fun showRefreshError(message: String)

        fun showRefreshGoodsError(message: String)

        fun showLoadMoreError(message: String)

        fun showLoadMoreGoodsError(message: String)
    }
}
