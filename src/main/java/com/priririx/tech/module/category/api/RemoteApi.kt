/*
 * Declares the GET endpoints for keyword search, search autocomplete, one category's goods and the
 * category tree, each returning an Observable of YmdResponse; RemoteRepository implements this
 * same interface by forwarding each call to its inherited api object.
 */
package com.priririx.tech.module.category.api

import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.category.bean.AutoCompleteBean
import com.priririx.tech.module.category.bean.CategoryGoodsBean
import com.priririx.tech.module.category.bean.CategoryGroupBean
import com.priririx.tech.module.category.bean.SearchResultBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface RemoteApi {

    ///搜索///
    @GET("search/home/list")
    fun searchHomeList(@Query("keyword") keyword: String,@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<YmdResponse<ListResultBean<SearchResultBean>>>
    /**
     * Takes the same keyword, pageNum and pageSize query parameters as searchHomeList but yields
     * AutoCompleteBean items.
     */
    @GET("search/home/autocomplete")
    fun searchAutoComplete(@Query("keyword") keyword: String,@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<YmdResponse<ListResultBean<AutoCompleteBean>>>

    ///分类详情/
    @GET("product/category")
    fun getCategoryGoods(@Query("cId") cId: String,@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<YmdResponse<ListResultBean<CategoryGoodsBean>>>


    //获取分类
    @GET("category/list/withChildren")
    fun getCategoryGroups(): Observable<YmdResponse<List<CategoryGroupBean>>>


}
