/*
 * Exposes the address endpoints through one lazily created repository instance. Each override
 * forwards to the base repository's api object and applies observeOnMain before returning the
 * Observable. Callers reach it only through go(), which returns the plain AddressApi type, so
 * presenters depend on the interface alone.
 */
package com.priririx.tech.module.address.api

import com.github.zenreren.android.core.network.Repository
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import io.reactivex.Observable

class AddressRepository private constructor() : Repository<AddressApi>(), AddressApi {

    companion object {
        /**
         * by lazy builds the repository on the first go() call and then returns that same
         * instance, so every presenter shares it.
         */
        private val instance: AddressApi by lazy { AddressRepository() }
        fun go(): AddressApi = instance
    }

    /**
     * Tells the base Repository which interface the api object implements.
     */
    override fun getApiClass(): Class<AddressApi> = AddressApi::class.java

    // Every call is passed through the base repository's transform
    override fun getAddressList(): Observable<YmdResponse<List<ReceiveAddressBean>>> =
            api.getAddressList().observeOnMain()

    override fun addAddress(params: Params.AddReceiveAddressParams): Observable<YmdResponse<ReceiveAddressBean>> =
            api.addAddress(params).observeOnMain()

    override fun updateAddress(params: Params.AddReceiveAddressParams): Observable<BaseResponse> =
            api.updateAddress(params).observeOnMain()

    override fun deleteAddress(id: String): Observable<BaseResponse> = api.deleteAddress(id).observeOnMain()
}
