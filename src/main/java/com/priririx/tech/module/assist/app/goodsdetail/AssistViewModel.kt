/*
 * Keeps the assist detail in LiveData on top of the goods view model, and the activity reads it
 * back directly.
 */
package com.priririx.tech.module.assist.app.goodsdetail

import android.arch.lifecycle.MutableLiveData
import com.priririx.tech.module.assist.bean.AssistDetailBean
import com.priririx.tech.module.goods.livedata.GoodsViewModel

class AssistViewModel : GoodsViewModel() {

    private val detailLiveData = MutableLiveData<AssistDetailBean>()

    fun setDetail(bean: AssistDetailBean) {
        detailLiveData.value = bean
    }

    /**
     * Returns null until setDetail has run.
     */
    fun getDetail() = detailLiveData.value
}
