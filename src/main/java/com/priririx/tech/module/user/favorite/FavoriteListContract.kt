/*
 * Pairs the favorites view, which takes lists and optional error or refresh-start events with
 * do-nothing defaults, with a presenter that adds refreshData.
 */
package com.priririx.tech.module.user.favorite

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.module.user.bean.FavoriteBean

interface FavoriteListContract {
    interface View : DataView<MutableList<FavoriteBean>> {
        fun showFavorites(list: List<FavoriteBean>)
        fun showError(msg: String) {}
        fun onRefreshStart() {}
    }

    interface Presenter : IPresenter {
        fun refreshData()
    }
}
