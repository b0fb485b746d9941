/*
 * Feeds an address picker from the bundled pca-code.json asset. getProvinceList reads and parses
 * the whole file with Gson once and caches the result. loadCities and loadCountries then return
 * the data nested in the item they are given, so the lower levels come from the parsed tree
 * without further file reads.
 */
package com.priririx.tech.module.address.repository

import android.content.Context
import com.github.zenreren.android.core.views.address.AddressRepository
import com.github.zenreren.android.core.views.address.KfAddress
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priririx.tech.module.address.bean.LocalAddressBean
import okio.Okio

class LocalAddressRepository(context: Context) :
    AddressRepository() {
    private val appContext: Context
    /**
     * Null until a parse succeeds; once it is set, later getProvinceList calls return it directly.
     */
    private var addressList: ArrayList<LocalAddressBean>? = null
    override fun getProvinceList(callback: Callback) {
        if (addressList != null) {
            callback.onResult(addressList!!)
            return
        }
        try {
            //读取json文件
            val inputStream = appContext.assets.open("pca-code.json")
            val string = Okio.buffer(Okio.source(inputStream))
                .use { it.readUtf8() }
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // LocalAddressBean objects rather than maps.
            val typeToken = object :
                TypeToken<ArrayList<LocalAddressBean?>?>() {}.type
            addressList =
                Gson().fromJson(string, typeToken)
            callback.onResult(addressList!!)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onResult(ArrayList())
        }
    }

    override fun loadCountries(
        city: KfAddress,
        callback: Callback
    ) {
        callback.onResult(city.data)
    }

    override fun loadCities(province: KfAddress,
                            callback: Callback
    ) {
        callback.onResult(province.data)
    }

    init {
        appContext = context
    }
}
