/*
 * Declares the user module's Retrofit endpoints for SMS codes, mobile binding, profile, favorites,
 * banks, bank cards, fund and refund records, and withdrawals. Each returns an RxJava Observable.
 * Calls that send back no data use BaseResponse, and the rest use YmdResponse around a bean, a
 * list or a ListResultBean page. RemoteRepository implements this same interface by forwarding to
 * its api, so any method added here needs a matching override there.
 */
package com.priririx.tech.module.user.api

import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.user.bean.BankBean
import com.priririx.tech.module.user.bean.BankCardBean
import com.priririx.tech.module.user.bean.FavoriteBean
import com.priririx.tech.module.user.bean.RefundBean
import com.priririx.tech.module.user.bean.WalletRecordBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RemoteApi {

    /**
     * This uses the same path as sendAddBankCardSmsCode, and only the sceneCode in the body
     * separates the two.
     */
    @POST("member/sso/getAuthCode")
    fun sendBindMobileSmsCode(@Body params: Params.SendBindMobileSmsCodeParams): Observable<BaseResponse>

    //根据接受验证码 进行绑定手机号
    @GET("member/sso/bind/mobile")
    fun bindMobile(@Query("mobile") mobile: String, @Query("captcha") captcha: String): Observable<BaseResponse>

    @GET("member/collection/list")
    fun getFavorites(): Observable<YmdResponse<List<FavoriteBean>>>

    @POST("member/info/updateMemberInfo")
    fun updateUserInfo(@Body params: Params.UpdateUserInfoParams): Observable<BaseResponse>

    @GET("member/bankcard/bank/list")
    fun getBankList(): Observable<YmdResponse<List<BankBean>>>

    /**
     * Paging goes in the query as pageNum and pageSize, the same way getRefundList does it.
     */
    @GET("member/fund/detail")
    fun getFundDetails(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<YmdResponse<ListResultBean<WalletRecordBean>>>

    @POST("member/sso/getAuthCode")
    fun sendAddBankCardSmsCode(@Body params: Params.SendAddBankCardSmsCodeParams): Observable<BaseResponse>

    @POST("member/bankcard/add")
    fun addBankcard(@Body params: Params.AddBankcardParams): Observable<BaseResponse>

    @POST("withdraw/todayCount")
    fun getWithdrawTodayCount(): Observable<YmdResponse<Boolean>>

    @POST("withdraw/submit")
    fun submitWithdraw(@Body params: Params.SubmitWithdrawParams): Observable<BaseResponse>

    @GET("member/fund/detail/info")
    fun getWalletRecordDetail(@Query("id") id: String): Observable<YmdResponse<WalletRecordBean>>

    @GET("member/info/refund/list")
    fun getRefundList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<YmdResponse<ListResultBean<RefundBean>>>

    @GET("member/info/refund/detail")
    fun getRefundDetail(@Query("id") id: String): Observable<YmdResponse<RefundBean>>

    @GET("member/bankcard/list")
    fun getBankCardList(): Observable<YmdResponse<ListResultBean<BankCardBean>>>

    /**
     * This is a POST, yet it carries the card id as a query parameter and sends no body.
     */
    @POST("member/bankcard/delete")
    fun deleteBankCard(@Query("id") id: String): Observable<BaseResponse>

}
