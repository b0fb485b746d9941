/*
 * Single shared implementation of BaseRemoteApi that hands each call to the api object from its
 * Repository base. It then switches where results are observed, using either
 * observeOn(AndroidSchedulers.mainThread()) or the observeOnMain() helper. uploadFile is the only
 * method with logic of its own: it wraps a File into a multipart part and sends it through
 * uploadImage. Callers reach it only through go(), because the constructor is private.
 */
package com.priririx.tech.base.api

import com.github.zenreren.android.core.network.Repository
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
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.net.URLEncoder
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BaseRemoteRepository private constructor() : Repository<BaseRemoteApi>(), BaseRemoteApi  {

    companion object {

        /**
         * Built on first call to go(); Kotlin's default lazy is synchronized, so only one
         * instance is ever made.
         */
        private val INSTANCE: BaseRemoteApi by lazy { BaseRemoteRepository() }

        /**
         * Typed as the interface, so callers see only the BaseRemoteApi methods.
         */
        fun go(): BaseRemoteApi = INSTANCE

    }

    override fun getApiClass(): Class<BaseRemoteApi> = BaseRemoteApi::class.java

    override fun uploadFile(file: File): Observable<YmdResponse<String>> {
        // The whole file becomes the request body, labelled multipart/form-data.
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The form field is named "file", and the file name is URL-encoded as UTF-8. For example,
        // "my photo.jpg" becomes "my+photo.jpg", and non-ASCII characters become %XX byte
        // sequences.
        val body = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.name, "UTF-8"), requestBody)
        // Goes through this class's own uploadImage, so the main-thread switch is applied once,
        // there.
        return uploadImage(body)
    }

    override fun uploadImage(file: MultipartBody.Part): Observable<YmdResponse<String>> {
        // observeOn changes only the thread that downstream subscribers receive items on, not the
        // thread the request is subscribed on.
        return api.uploadImage(file).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getNewUserRecGoods(): Observable<YmdResponse<List<NewUserRecGoodsBean>>> {
        return api.getNewUserRecGoods().observeOnMain()
    }

    override fun getHotSearch(): Observable<YmdResponse<List<HotSearchBean>>> {
        return api.getHotSearch().observeOnMain()
    }

    override fun addFavorite(productId: String, productType: Int): Observable<BaseResponse> {
        return api.addFavorite(productId, productType).observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteFavorite(productId: String, productType: Int): Observable<BaseResponse> {
        return api.deleteFavorite(productId, productType).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getReceiveAddressList(): Observable<YmdResponse<List<ReceiveAddressBean>>> {
        return api.getReceiveAddressList().observeOn(AndroidSchedulers.mainThread())
    }

    override fun getAppUpgradeInfo(): Observable<YmdResponse<AppUpgradeInfo>> {
        return api.getAppUpgradeInfo().observeOnMain()
    }

    override fun getVideoAd(): Observable<YmdResponse<VideoAdBean>> {
        return api.getVideoAd().observeOnMain()
    }

    override fun getWalletInfo(): Observable<YmdResponse<WalletBean>> {
        return api.getWalletInfo().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The order id is passed through unchanged as the "orderId" query parameter.
     */
    override fun getFreeResult(orderid: String): Observable<YmdResponse<FreeResultBean>> {
        return api.getFreeResult(orderid).observeOnMain()
    }

}
