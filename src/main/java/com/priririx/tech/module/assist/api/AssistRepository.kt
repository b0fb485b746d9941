/*
 * Serves as the single shared client for the assistance endpoints. go() hands out one lazily
 * created instance typed as AssistApi, so callers see only the interface. The repository is built
 * on the first go() call and reused after that. getApiClass tells the base Repository which
 * interface class backs api.
 */
package com.priririx.tech.module.assist.api

import com.github.zenreren.android.core.network.Repository
import com.priririx.tech.base.bean.AssistGoodsBean
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.assist.bean.AssistActiveBean
import com.priririx.tech.module.assist.bean.AssistDetailBean
import com.priririx.tech.module.assist.bean.AssistOrderBean
import com.priririx.tech.module.assist.bean.SubmitOrderResultBean
import io.reactivex.Observable

/**
 * Implements AssistApi itself, so callers use the same interface as Retrofit. Each override
 * forwards to api with its arguments unchanged and applies observeOnMain. A new endpoint
 * therefore needs an AssistApi method and a matching override here.
 */
class AssistRepository : Repository<AssistApi>(), AssistApi {

    companion object {
        fun go(): AssistApi {
            return instance
        }

        /**
         * by lazy uses synchronized initialization by default, so concurrent first calls still
         * create a single AssistRepository.
         */
        private val instance: AssistApi by lazy {
            AssistRepository()
        }
    }

    override fun getBeginAssistList(pageNum: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<AssistOrderBean>>> {
        return api.getBeginAssistList(pageNum, pageSize).observeOnMain()
    }

    override fun getJoinList(pageNum: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<AssistOrderBean>>> {
        return api.getJoinList(pageNum, pageSize).observeOnMain()
    }

    /**
     * Unlike the calls that return YmdResponse, getShareCount and doFriendAssist resolve to a bare
     * BaseResponse with no typed data.
     */
    override fun getShareCount(assistanceOrderId: String): Observable<BaseResponse> {
        return api.getShareCount(assistanceOrderId).observeOnMain()
    }

    override fun getTaList(memberId: String, pageNum: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<AssistOrderBean>>> {
        return api.getTaList(memberId, pageNum, pageSize).observeOnMain()
    }

    override fun doFriendAssist(assistanceOrderId: String): Observable<BaseResponse> {
        return api.doFriendAssist(assistanceOrderId).observeOnMain()
    }

    /**
     * Names the same interface as the Repository type argument, and the base class uses it for
     * api.
     */
    override fun getApiClass(): Class<AssistApi> {
        return AssistApi::class.java
    }

    // Requests the banner type that is passed in
    override fun getAssistBanner(type: Int): Observable<YmdResponse<ListResultBean<BannerBean>>> {
        // No default is written here, yet Kotlin carries the interface's type = 3 into this
        // override, so go().getAssistBanner() with no argument still requests type 3.
        return api.getAssistBanner(type).observeOnMain()
    }

    override fun createAssist(assistanceId: String, skuCode: String): Observable<YmdResponse<SubmitOrderResultBean>> {
        return api.createAssist(assistanceId, skuCode).observeOnMain()
    }

    override fun getAssistDetail(id: String): Observable<YmdResponse<AssistDetailBean>> {
        return api.getAssistDetail(id).observeOnMain()
    }

    override fun getDetailByProductId(productId: String): Observable<YmdResponse<AssistDetailBean>> {
        return api.getDetailByProductId(productId).observeOnMain()
    }

    override fun getProductDetail(productId: String): Observable<YmdResponse<AssistGoodsBean>> {
        return api.getProductDetail(productId).observeOnMain()
    }

    override fun getAssistList(pageNum: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<AssistActiveBean>>> {
        return api.getAssistList(pageNum, pageSize).observeOnMain()
    }

    /**
     * id and assistanceOrderId are forwarded in the interface's order; both are String, so a call
     * with the two swapped would still compile.
     */
    override fun getOrderDetail(id: String, assistanceOrderId: String): Observable<YmdResponse<AssistDetailBean>> {
        return api.getOrderDetail(id, assistanceOrderId).observeOnMain()
    }
}
