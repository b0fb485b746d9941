/*
 * View block that inflates the recommended goods layout and owns a RecommendGoodsController for
 * its goods id. The controller starts from init rather than the constructor. It calls back into
 * showRecommendGoods with the loaded list, or with null on failure.
 */
package com.priririx.tech.module.goods.app.detail.recommend

import android.annotation.SuppressLint
import android.content.Context
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.arch.lifemvp.block.Block
import com.github.zenreren.android.arch.lifemvp.controller.Controller
import com.priririx.tech.base.bean.GuessYouLikeGoodsBean
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.goods.views.GuessYouLikeView

@SuppressLint("ViewConstructor")
class RecommendGoodsBlock(context: Context, val goodsId: String) : Block(context) {

    private val controller = RecommendGoodsController(this, goodsId)

    init {
        inflate(R.layout.goods_block_recommend_goods)
    }

    override fun init() {
        super.init()

        controller.onCreate()
    }

    override fun getController(): Controller {
        return controller
    }

    /**
     * Looks up recommendView on each call and hands it the list, which may be null.
     */
    fun showRecommendGoods(list: List<GuessYouLikeGoodsBean>?) {
        findViewById<GuessYouLikeView>(R.id.recommendView).bindGoods(list)
    }
}
