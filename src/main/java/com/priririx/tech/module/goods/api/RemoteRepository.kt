package com.priririx.tech.module.goods.api

import com.github.zenreren.android.core.network.Repository
import com.priririx.tech.base.bean.AssistGoodsBean
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.base.bean.ChainGoodsBean
import com.priririx.tech.base.bean.CheckInGoodsBean
import com.priririx.tech.base.bean.CommentBean
import com.priririx.tech.base.bean.GoodsBean
import com.priririx.tech.base.bean.GuessYouLikeGoodsBean
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.bean.SeckillGoodsBean
import com.priririx.tech.base.net.YmdResponse
import io.reactivex.Observable

/**
 * Implements RemoteApi itself, so callers use the same interface. Each call goes to api2, and its
 * result is delivered on the main thread.
 */
class RemoteRepository :
    Repository<RemoteApi>(),
    RemoteApi {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so racing first calls still share one instance.
         */
        private val INSTANCE: RemoteApi by lazy { RemoteRepository() }

        val api: RemoteApi
            get() = INSTANCE
    }

    /**
     * Tells the base Repository which Retrofit interface to build.
     */
    override fun getApiClass(): Class<RemoteApi> {
        return RemoteApi::class.java
    }

    override fun getGoodsList(
        pageNum: Int,
        pageSize: Int
    ): Observable<YmdResponse<ListResultBean<GoodsBean>>> {
        // observeOnMain lets subscribers update views in their callbacks without switching threads
        // themselves.
        return api2.getGoodsList(pageNum, pageSize).observeOnMain()
    }

    override fun getGoodsDetail(id: String): Observable<YmdResponse<GoodsBean>> {
        return api2.getGoodsDetail(id).observeOnMain()
    }

    override fun getAssistGoodsDetail(productId: String): Observable<YmdResponse<AssistGoodsBean>> {
        return api2.getAssistGoodsDetail(productId).observeOnMain()
    }

    override fun getCommentList(
        id: String,
        pageNum: Int,
        pageSize: Int
    ): Observable<YmdResponse<ListResultBean<CommentBean>>> {
        return api2.getCommentList(id, pageNum, pageSize).observeOnMain()
    }

    override fun getGuessYouLikeGoods(productId: String): Observable<YmdResponse<ListResultBean<GuessYouLikeGoodsBean>>> {
        return api2.getGuessYouLikeGoods(productId).observeOnMain()
    }

    override fun getCheckInGoodsDetail(productId: String): Observable<YmdResponse<CheckInGoodsBean>> {
        return api2.getCheckInGoodsDetail(productId).observeOnMain()
    }

    override fun getChainGoodsDetail(productId: String): Observable<YmdResponse<ChainGoodsBean>> {
        return api2.getChainGoodsDetail(productId).observeOnMain()
    }

    override fun getSeckillGoodsDetail(productId: String): Observable<YmdResponse<SeckillGoodsBean>> {
        return api2.getSeckillGoodsDetail(productId).observeOnMain()
    }

    override fun getSpriceBanner(type: Int): Observable<YmdResponse<ListResultBean<BannerBean>>> {
        return api2.getSpriceBanner().observeOnMain()
    }

}
