/*
 * Declares the HTTP endpoints for listing, adding, updating and deleting member addresses as
 * RxJava Observables. Add and update share one request body type, while delete sends only the id.
 */
package com.priririx.tech.module.address.api

import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AddressApi {

    @GET("member/address/list")
    fun getAddressList(): Observable<YmdResponse<List<ReceiveAddressBean>>>

    @POST("member/address/add")
    fun addAddress(@Body params: Params.AddReceiveAddressParams): Observable<YmdResponse<ReceiveAddressBean>>

    @POST("member/address/update")
    fun updateAddress(@Body params: Params.AddReceiveAddressParams): Observable<BaseResponse>

    /**
     * The id travels as a query parameter rather than in a body, even though the request is a
     * POST.
     */
    @POST("member/address/delete")
    fun deleteAddress(@Query("id") id: String): Observable<BaseResponse>
}
