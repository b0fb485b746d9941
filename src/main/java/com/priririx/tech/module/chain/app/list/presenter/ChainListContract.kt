package com.priririx.tech.module.chain.app.list.presenter

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.module.chain.bean.ChainListBean

/**
 * Pairs the chain list presenter, which adds a banner fetch to refreshable paging, with a view
 * that shows pages of chain goods plus banners or a banner error.
 */
interface ChainListContract {

    interface Presenter : IRefreshPresenter {
        fun getBannerData()
    }

    interface View : IRefreshView<List<ChainListBean>> {
        fun showBanner(data: List<BannerBean>)
        fun showBannerError(msg: String)
    }

}
