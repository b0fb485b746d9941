/*
 * Holds the current goods for observers and feeds its spec groups into the inherited spec
 * selection state.
 */
package com.priririx.tech.module.goods.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.priririx.tech.base.bean.local.IGoods

/**
 * 商品ViewModel
 *
 */
open class GoodsViewModel : SpecViewModel() {

    //商品
    private val goodsMutableLiveData = MutableLiveData<IGoods>()
    val goodsLiveData: LiveData<IGoods>
        get() = goodsMutableLiveData

    /**
     * Setting goods replaces the spec groups, which clears any earlier picks and buyType.
     */
    fun setGoods(goodsBean: IGoods) {
        this.goodsMutableLiveData.value = goodsBean
        setGroupSpecList(goodsBean.getGoodsSpecList())
    }

    fun getGoods() = goodsMutableLiveData.value

}
