/*
 * Declares the contract between the relay goods detail screen and its presenter. The View adds
 * chain-only callbacks to the generic goods detail view and receives the combined goods-and-chain
 * bean. The Presenter adds nothing new.
 */
package com.priririx.tech.module.chain.app.ref.goodsdetail

import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.module.chain.bean.ChainDetailBean
import com.priririx.tech.module.chain.bean.ChainGoodsZipBean
import com.priririx.tech.module.goods.app.detail.presenter.GoodsDetailContract

interface ChainGoodsDetailContract {
    interface View : DataView<ChainGoodsZipBean>, GoodsDetailContract.View {
        fun showChainDetail(data: ChainDetailBean)
        fun showToast(msg: String)
        fun showRefreshOngoingToast()
    }

    interface Presenter : GoodsDetailContract.Presenter
}
