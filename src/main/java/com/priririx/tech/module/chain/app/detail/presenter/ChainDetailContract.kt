/*
 * Merges the goods detail and active-user contracts for the chain detail screen, adding callbacks
 * for chain detail, refreshing and errors; the view also receives the zipped chain-and-goods data
 * through DataView.
 */
package com.priririx.tech.module.chain.app.detail.presenter

import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.module.chain.bean.ChainDetailBean
import com.priririx.tech.module.chain.bean.ChainGoodsZipBean
import com.priririx.tech.module.goods.app.detail.presenter.GoodsDetailContract

interface ChainDetailContract {
    interface View : GoodsDetailContract.View, ActiveContract.View, DataView<ChainGoodsZipBean> {
        fun showRefreshing()
        fun showChainDetail(data: ChainDetailBean)
        fun showError(msg: String)
    }

    interface Presenter : GoodsDetailContract.Presenter, ActiveContract.Presenter {
        /**
         * Replaces the order id that later chain detail requests send.
         */
        fun setDominosOrderId(dominosOrderId: String?)
    }
}
