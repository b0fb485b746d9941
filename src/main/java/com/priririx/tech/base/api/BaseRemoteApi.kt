/*
 * Retrofit interface for the app's shared backend calls. Each method returns an RxJava Observable
 * of YmdResponse or BaseResponse, and the paths are relative. BaseRemoteRepository implements
 * every method. It forwards the annotated ones to a generated api and builds uploadFile itself on
 * top of uploadImage.
 */
package com.priririx.tech.base.api

import com.priririx.tech.base.bean.AppUpgradeInfo
import com.priririx.tech.base.bean.FreeResultBean
import com.priririx.tech.base.bean.HotSearchBean
import com.priririx.tech.base.bean.NewUserRecGoodsBean
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.base.bean.VideoAdBean
import com.priririx.tech.base.bean.WalletBean
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import io.reactivex.Observable
import java.io.File
import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface BaseRemoteApi {

    @GET("homeProduct/android/version")
    fun getAppUpgradeInfo(): Observable<YmdResponse<AppUpgradeInfo>>

    @GET("homeProduct/video")
    fun getVideoAd(): Observable<YmdResponse<VideoAdBean>>

    /**
     * Has no HTTP annotation, so it does not describe a request. The repository builds a multipart
     * part from the file and sends it through uploadImage.
     */
    fun uploadFile(file: File): Observable<YmdResponse<String>>

    /**
     * The part parameter's annotation carries no name, so the passed MultipartBody.Part must hold
     * its own form field name and file name.
     */
    @Multipart
    @POST("file/img/upload")
    fun uploadImage(@Part file: MultipartBody.Part): Observable<YmdResponse<String>>

    /**
     * 新用户推荐
     */
    @GET("homeProduct/new/recruits/product")
    fun getNewUserRecGoods(): Observable<YmdResponse<List<NewUserRecGoodsBean>>>

    /**
     * 热门搜索
     */
    @GET("search/home/hot")
    fun getHotSearch(): Observable<YmdResponse<List<HotSearchBean>>>

    /**
     * 添加收藏
     */
    @GET("member/collection/add")
    fun addFavorite(@Query("productId") productId: String, @Query("type") productType: Int): Observable<BaseResponse>

    /**
     * 删除收藏
     */
    @DELETE("member/collection/delete2")
    fun deleteFavorite(@Query("productId") productId: String, @Query("productType") productType: Int): Observable<BaseResponse>

    /**
     * 获取收货地址列表
     */
    @GET("member/address/list")
    fun getReceiveAddressList(): Observable<YmdResponse<List<ReceiveAddressBean>>>

    /**
     * 获取我的钱包
     */
    @GET("member/fund")
    fun getWalletInfo(): Observable<YmdResponse<WalletBean>>

    /**
     * 获取福利中奖结果
     */
    @GET("order/free/result")
    fun getFreeResult(@Query("orderId") orderid: String): Observable<YmdResponse<FreeResultBean>>

}
