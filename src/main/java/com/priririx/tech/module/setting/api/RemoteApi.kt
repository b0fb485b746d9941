/*
 * Retrofit endpoints for the settings module. submitOpinion POSTs a FeedbackParams body, logout
 * POSTs none, and both return an Observable of BaseResponse.
 */
package com.priririx.tech.module.setting.api

import com.priririx.tech.base.net.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface RemoteApi {

    //1.意见反馈
    @POST("member/opinion/submitOpinion")
    fun submitOpinion(@Body params: FeedbackParams): Observable<BaseResponse>

    //2.退出登录
    @POST("member/sso/logout")
    fun logout(): Observable<BaseResponse>

}
