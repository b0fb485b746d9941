package com.priririx.tech.module.assist.app.assistlist.presenter

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.module.assist.bean.AssistActiveBean

/**
 * Contract between the assist list screen and its presenter. The view receives refreshable lists
 * of AssistActiveBean plus banner and message callbacks, and the presenter adds nothing beyond
 * refresh behaviour.
 */
interface AssistContract {

    interface View : IRefreshView<List<AssistActiveBean>> {
        fun showBanners(list: List<BannerBean>)
        fun showMessage(msg: String)
    }

    interface Presenter : IRefreshPresenter {

    }
}
