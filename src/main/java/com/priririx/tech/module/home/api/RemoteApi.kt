/*
 * Declares the Retrofit endpoints for the home module: the template list for the home page and a
 * paged list of selected goods, each returned as an RxJava Observable of a YmdResponse wrapper.
 */
package com.priririx.tech.module.home.api

import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.home.bean.HomeGoodsBean
import com.priririx.tech.module.home.bean.TemplateModel

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface RemoteApi{
    /**
     * 获取首页模板数据
     */
    @GET("homeProduct/index")
    fun getHomeIndex(): Observable<YmdResponse<List<TemplateModel>>>

    /**
     * The page to load and its size are sent as the pageNum and pageSize query parameters.
     */
    @GET("homeProduct/product/selection")
    fun fetchProductSelection(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int): Observable<YmdResponse<ListResultBean<HomeGoodsBean>>>
}
