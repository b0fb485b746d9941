package com.priririx.tech.module.pay.api

import com.github.zenreren.android.core.network.Repository
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.pay.bean.WxPayInfoBean
import io.reactivex.Observable

class RemoteRepository private constructor() : Repository<RemoteApi>(), RemoteApi {
    companion object {
        /**
         * Built on the first getApi() call. Kotlin's default lazy is synchronized, so concurrent
         * first calls still create only one instance.
         */
        private val apiLazy = lazy { RemoteRepository() }

        fun getApi(): RemoteApi = apiLazy.value
    }

    override fun wechatPay(params: Params.WxPayParams): Observable<YmdResponse<WxPayInfoBean>> {
        // Every method forwards to apiService() and applies observeOnMain. A new endpoint should
        // do the same so that all results arrive the same way.
        return apiService().wechatPay(params).observeOnMain()
    }

    override fun wechatPayAgain(params: Params.WxPayParams): Observable<YmdResponse<WxPayInfoBean>> {
        return apiService().wechatPayAgain(params).observeOnMain()
    }

    override fun aliPay(params: Params.AliPayParams): Observable<YmdResponse<String>> {
        return apiService().aliPay(params).observeOnMain()
    }

    override fun aliPayAgain(params: Params.AliPayParams): Observable<YmdResponse<String>> {
        return apiService().aliPayAgain(params).observeOnMain()
    }

    override fun unionPay(params: Params.UnionPayParams): Observable<YmdResponse<String>> {
        return apiService().unionPay(params).observeOnMain()
    }

    override fun unionPayAgain(params: Params.UnionPayParams): Observable<YmdResponse<String>> {
        return apiService().unionPayAgain(params).observeOnMain()
    }

    /**
     * Must return the same interface this Repository is parameterised with.
     */
    override fun getApiClass(): Class<RemoteApi> {
        return RemoteApi::class.java
    }
}
