package com.priririx.tech.module.my.api

import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.my.bean.OrderOverviewBean
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * 此类是我的接口配置文件。
 */
interface RemoteApi {

    /**
     * 获取订单概览信息
     */
    @GET("member/info/orderOverview")
    fun fetchOrderOverview(): Observable<YmdResponse<OrderOverviewBean>>


}
