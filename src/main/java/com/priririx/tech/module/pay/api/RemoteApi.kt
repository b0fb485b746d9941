/*
 * Retrofit interface for the payment endpoints, with one first-attempt call and one retry call per
 * channel. Each params object is sent as the POST body, and each reply is wrapped in YmdResponse,
 * carrying a WxPayInfoBean for WeChat and a String for Alipay and UnionPay.
 */
package com.priririx.tech.module.pay.api

import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.pay.bean.WxPayInfoBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface RemoteApi {

    @POST("wechat/pay")
    fun wechatPay(@Body params: Params.WxPayParams): Observable<YmdResponse<WxPayInfoBean>>

    @POST("wechat/pay/agin")
    fun wechatPayAgain(@Body params: Params.WxPayParams): Observable<YmdResponse<WxPayInfoBean>>

    @POST("alipay/pay")
    fun aliPay(@Body params: Params.AliPayParams): Observable<YmdResponse<String>>

    @POST("alipay/pay/agin")
    fun aliPayAgain(@Body params: Params.AliPayParams): Observable<YmdResponse<String>>

    @POST("unionpay/pay")
    fun unionPay(@Body params: Params.UnionPayParams): Observable<YmdResponse<String>>

    @POST("unionpay/pay/agin")
    fun unionPayAgain(@Body params: Params.UnionPayParams): Observable<YmdResponse<String>>
}
