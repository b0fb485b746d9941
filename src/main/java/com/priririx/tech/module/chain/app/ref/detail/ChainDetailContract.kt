/*
 * Defines the detail screen's MVP contract. Besides DataView's first-load display, the view gets
 * three refresh callbacks. The presenter adds refresh() to IPresenter so later reloads can report
 * through those callbacks.
 */
package com.priririx.tech.module.chain.app.ref.detail

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.module.chain.bean.ChainDetailBean

interface ChainDetailContract {

    interface View : DataView<ChainDetailBean> {

        /**
         * 显示刷新成功
         */
        fun onRefreshSuccess(activeBean: ChainDetailBean)

        /**
         * 显示刷新失败
         */
        fun showRefreshError(error: String)

        /**
         * 显示刷新中
         */
        fun showRefreshLoading()
    }

    interface Presenter : IPresenter {

        /**
         * 刷新数据
         */
        fun refresh()
    }
}
