/*
 * Extends the goods view model with LiveData holding the current chain detail, written and read by
 * the detail activity.
 */
package com.priririx.tech.module.chain.app.detail

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.priririx.tech.module.chain.bean.ChainDetailBean
import com.priririx.tech.module.goods.livedata.GoodsViewModel

class ChainViewModel : GoodsViewModel() {

    /**
     * Exposed read-only through getChainLiveData; only setChainDetail writes.
     */
    private val chainLiveData = MutableLiveData<ChainDetailBean>()

    fun setChainDetail(chainBean: ChainDetailBean) {
        chainLiveData.value = chainBean
    }

    fun getChainLiveData(): LiveData<ChainDetailBean> = chainLiveData

}
