/*
 * Pairs a refreshable View that receives lists of CategoryGoodsBean with an IRefreshPresenter,
 * adding no members of its own.
 */
package com.priririx.tech.module.category.app.detail.presenter

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.priririx.tech.module.category.bean.CategoryGoodsBean

interface CategoryDetailContract {
    interface View : IRefreshView<List<CategoryGoodsBean>>
    interface Presenter : IRefreshPresenter
}
