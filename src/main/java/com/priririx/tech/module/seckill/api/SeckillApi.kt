/*
 * Declares the flash-sale endpoints as Retrofit GET requests returning RxJava Observables: one
 * paged list query and two reminder calls.
 */
package com.priririx.tech.module.seckill.api

import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.seckill.bean.SeckillGroupBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface SeckillApi{

    @GET("/seckillProduct/getList")
    fun getList(
        @Query("status") status:Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize:Int
    ):Observable<YmdResponse<ListResultBean<SeckillGroupBean>>>



    /**
     * Cancel and add hit the same subscribe endpoint and differ only in the flag query value. A
     * caller that omits flag sends 0 here and 1 in addSecKillReminder.
     */
    @GET("/seckillProduct/subscribe")
    fun cancelSecKillReminder(
        @Query("productId") productId:String,
        @Query("status") status: Int,
        @Query("flag") flag: Int = 0
    ):Observable<BaseResponse>

    @GET("/seckillProduct/subscribe")
    fun addSecKillReminder(
        @Query("productId") productId:String,
        @Query("status") status: Int,
        @Query("flag") flag: Int = 1
    ):Observable<BaseResponse>
}
