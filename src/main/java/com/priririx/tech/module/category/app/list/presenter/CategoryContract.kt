package com.priririx.tech.module.category.app.list.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.module.category.bean.CategoryGroupBean

interface CategoryContract {
    /**
     * The refresh path reports through showEmpty and showError; the first load uses DataView's
     * showLoading, showData and showError.
     */
    interface View : DataView<List<CategoryGroupBean>> {
        fun showCategories(list: List<CategoryGroupBean>)

        fun showError(msg: String)

        fun showEmpty()
    }

    interface Presenter : IPresenter {
        fun refreshData()
    }
}
