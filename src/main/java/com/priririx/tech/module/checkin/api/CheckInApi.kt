/*
 * Retrofit declaration of the check-in endpoints: sign in, fetch the user's check-in data, and
 * page through the check-in products, each returned as an RxJava Observable.
 */
package com.priririx.tech.module.checkin.api

import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.bean.UserCheckInBean
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.checkin.bean.CheckInListBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface CheckInApi {

  @GET("signinFreeOrder/signin")
  fun signIn(): Observable<BaseResponse>

  @GET("signinFreeOrder/getSigninData")
  fun getCheckInData(): Observable<YmdResponse<UserCheckInBean>>

  /**
   * page and pageSize are sent as the pageNum and pageSize query parameters.
   */
  @GET("signinFreeOrder/getSigninProList")
  fun getCheckInProductList(
          @Query("pageNum") page: Int,
          @Query("pageSize") pageSize: Int
  ): Observable<YmdResponse<ListResultBean<CheckInListBean>>>
}
