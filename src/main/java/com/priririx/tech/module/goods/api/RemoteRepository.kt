/*
 * Wraps the RemoteApi endpoints as a singleton repository. Each override passes its arguments
 * unchanged to api and applies the Repository base class's observeOnMain to the returned
 * Observable. getApiClass tells the base which interface it serves. Callers reach the repository
 * through the companion's api, which builds the single instance on first use, so everyone using
 * the companion shares one object.
 */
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

class RemoteRepository :
    Repository<RemoteApi>(),
    RemoteApi {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first accesses still create only
         * one RemoteRepository.
         */
        private val INSTANCE: RemoteApi by lazy { RemoteRepository() }

        /**
         * Typed as RemoteApi, so callers see only the endpoint methods, not Repository members.
         */
        val api: RemoteApi
            get() = INSTANCE
    }

    /**
     * Hands the Repository base the RemoteApi class.
     */
    override fun getApiClass(): Class<RemoteApi> {
        return RemoteApi::class.java
    }

    override fun getGoodsList(
        pageNum: Int,
        pageSize: Int
    ): Observable<YmdResponse<ListResultBean<GoodsBean>>> {
        return api.getGoodsList(pageNum, pageSize).observeOnMain()
    }

    override fun getGoodsDetail(id: String): Observable<YmdResponse<GoodsBean>> {
        return api.getGoodsDetail(id).observeOnMain()
    }

    override fun getAssistGoodsDetail(productId: String): Observable<YmdResponse<AssistGoodsBean>> {
        return api.getAssistGoodsDetail(productId).observeOnMain()
    }

    override fun getCommentList(
        id: String,
        pageNum: Int,
        pageSize: Int
    ): Observable<YmdResponse<ListResultBean<CommentBean>>> {
        return api.getCommentList(id, pageNum, pageSize).observeOnMain()
    }

    override fun getGuessYouLikeGoods(productId: String): Observable<YmdResponse<ListResultBean<GuessYouLikeGoodsBean>>> {
        return api.getGuessYouLikeGoods(productId).observeOnMain()
    }

    override fun getCheckInGoodsDetail(productId: String): Observable<YmdResponse<CheckInGoodsBean>> {
        return api.getCheckInGoodsDetail(productId).observeOnMain()
    }

    override fun getChainGoodsDetail(productId: String): Observable<YmdResponse<ChainGoodsBean>> {
        return api.getChainGoodsDetail(productId).observeOnMain()
    }

    override fun getSeckillGoodsDetail(productId: String): Observable<YmdResponse<SeckillGoodsBean>> {
        return api.getSeckillGoodsDetail(productId).observeOnMain()
    }

    /**
     * The default of 6 is declared on RemoteApi only, and an override cannot repeat it. A call
     * made through a RemoteApi reference, such as the companion's api, therefore gets 6 when type
     * is omitted.
     */
    override fun getSpriceBanner(type: Int): Observable<YmdResponse<ListResultBean<BannerBean>>> {
        return api.getSpriceBanner(type).observeOnMain()
    }

}
