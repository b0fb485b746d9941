/*
 * Abstract source of the three address levels; each call reports its list through a Callback, so
 * the answer may come later.
 */
package com.github.zenreren.android.core.views.address

/**
 * 省、市、区三级数据的来源，结果通过[Callback]返回
 */
abstract class AddressRepository {

    interface Callback {
        fun onResult(data: List<KfAddress>)
    }

    abstract fun getProvinceList(callback: Callback)

    abstract fun loadCities(province: KfAddress, callback: Callback)

    abstract fun loadCountries(city: KfAddress, callback: Callback)
}
