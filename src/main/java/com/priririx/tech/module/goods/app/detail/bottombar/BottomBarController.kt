/*
 * Sends add-favorite or delete-favorite requests for the stored goods id and reports progress
 * through the block. While a request runs it shows a waiting message. On success it updates the
 * progress with a fixed message and flips the block's favorite icon in that call's callback. On
 * failure it shows the error's errMsg. goodsId starts empty until setGoodsId is called, which the
 * block does in updateFavoriteState.
 */
package com.priririx.tech.module.goods.app.detail.bottombar

import com.github.zenreren.android.arch.exts.tag
import com.github.zenreren.android.arch.lifemvp.controller.BaseController
import com.github.zenreren.android.arch.network.RxNet
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.updateProgress
import com.priririx.tech.base.api.BaseRemoteApi
import com.priririx.tech.module.goods.R

class BottomBarController(private val block: BottomBarBlock) : BaseController(block) {
    private var goodsId = ""

    fun doCancelFavorite() {

        RxNet.instance.create(BaseRemoteApi::class.java)
                .deleteFavorite(goodsId, 1)
                .tag(this)
                .ongoing {
                    block.showProgress(context.getString(R.string.please_waiting))
                }
                .success {
                    // The icon is changed from the callback given to updateProgress, not directly
                    // in success.
                    block.updateProgress("取消成功", true) {
                        block.unsetFavorite()
                    }
                }
                .fail {
                    // A failure leaves imgFavorite as it was, so the icon keeps its earlier state.
                    block.updateProgress(it.errMsg, false)
                }
                .start()
    }

    fun doFavorite() {
        RxNet.instance.create(BaseRemoteApi::class.java)
                .addFavorite(goodsId, 1)
                .tag(this)
                .ongoing {
                    block.showProgress(context.getString(R.string.please_waiting))
                }
                .success {
                    block.updateProgress("收藏成功", true) {
                        block.setFavorite()
                    }
                }
                .fail {
                    // As in doCancelFavorite, a failed request leaves the icon unselected.
                    block.updateProgress(it.errMsg, false)
                }
                .start()
    }

    /**
     * The last id set wins, and both requests read it when they are sent.
     */
    fun setGoodsId(goodsId: String) {
        this.goodsId = goodsId
    }
}
