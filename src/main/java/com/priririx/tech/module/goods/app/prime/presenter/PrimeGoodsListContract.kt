/*
 * Declares the view and presenter pair for a refreshable goods list that also shows banners: the
 * presenter fetches banner data, and the view renders the banners or shows an error message.
 */
package com.priririx.tech.module.goods.app.prime.presenter

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.github.zenreren.android.core.views.banner.IBanner
import com.priririx.tech.base.bean.GoodsBean

interface PrimeGoodsListContract {
    interface View: IRefreshView<List<GoodsBean>>{
        fun showBanners(banners: List<IBanner>)
        fun showError(msg:String)
    }

    interface Presenter: IRefreshPresenter{
        fun getBannerData()
    }
}
