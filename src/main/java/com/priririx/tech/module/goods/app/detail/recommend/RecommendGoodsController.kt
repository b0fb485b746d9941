/*
 * Fetches guess-you-like goods for one goods id and pushes them into the owning block.
 */
package com.priririx.tech.module.goods.app.detail.recommend

import com.github.zenreren.android.arch.exts.tag
import com.github.zenreren.android.arch.lifemvp.controller.BaseController
import com.github.zenreren.android.arch.network.RxNet
import com.github.zenreren.android.arch.network.error.NetError
import com.priririx.tech.base.bean.GuessYouLikeGoodsBean
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.goods.api.RemoteApi

class RecommendGoodsController(private val block: RecommendGoodsBlock, private val goodsId: String) : BaseController(block) {

    override fun onCreate() {
        super.onCreate()

        loadRecommendGoods()
    }

    /**
     * Builds the request from RxNet's RemoteApi and tags it with this controller. It registers
     * success and failure handlers before start sends the request. Success passes
     * response.data.list and failure passes null, so the block is called in either outcome.
     */
    private fun loadRecommendGoods() {
        val builder = RxNet.instance.create(RemoteApi::class.java).getGuessYouLikeGoods(goodsId).tag(this)
        builder.success { response: YmdResponse<ListResultBean<GuessYouLikeGoodsBean>> ->
            this@RecommendGoodsController.block.showRecommendGoods(response.data.list)
        }

        builder.fail { _: NetError ->
            this@RecommendGoodsController.block.showRecommendGoods(null)
        }

        builder.start()
    }
}
