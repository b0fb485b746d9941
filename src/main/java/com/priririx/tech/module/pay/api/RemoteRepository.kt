/*
 * Payment repository that implements RemoteApi by forwarding each call to the api object from the
 * Repository base and passing the result through observeOnMain. The private constructor and the
 * lazy companion keep one instance, reached only through getInstance.
 */
package com.priririx.tech.module.pay.api

import com.github.zenreren.android.core.network.Repository
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.pay.bean.WxPayInfoBean
import io.reactivex.Observable

class RemoteRepository private constructor() : Repository<RemoteApi>(), RemoteApi {
    companion object {
        /**
         * Built on the first getInstance() call. Kotlin's default lazy is synchronized, so concurrent
         * first calls still create only one instance.
         */
        private val apiLazy = lazy { RemoteRepository() }

        /**
         * Declared as RemoteApi, so callers see only the payment calls and not the Repository
         * members.
         */
        fun getInstance(): RemoteApi = apiLazy.value
    }

    override fun wechatPay(params: Params.WxPayParams): Observable<YmdResponse<WxPayInfoBean>> {
        // Each override adds only observeOnMain; the params go through unchanged.
        return api.wechatPay(params).observeOnMain()
    }

    override fun wechatPayAgain(params: Params.WxPayParams): Observable<YmdResponse<WxPayInfoBean>> {
        return api.wechatPayAgain(params).observeOnMain()
    }

    override fun aliPay(params: Params.AliPayParams): Observable<YmdResponse<String>> {
        return api.aliPay(params).observeOnMain()
    }

    override fun aliPayAgain(params: Params.AliPayParams): Observable<YmdResponse<String>> {
        return api.aliPayAgain(params).observeOnMain()
    }

    override fun unionPay(params: Params.UnionPayParams): Observable<YmdResponse<String>> {
        return api.unionPay(params).observeOnMain()
    }

    override fun unionPayAgain(params: Params.UnionPayParams): Observable<YmdResponse<String>> {
        return api.unionPayAgain(params).observeOnMain()
    }

    /**
     * Returns RemoteApi as the interface class for the Repository base.
     */
    override fun getApiClass(): Class<RemoteApi> {
        return RemoteApi::class.java
    }
}
