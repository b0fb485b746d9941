/*
 * Injects into OrderConfirmActivity the "goods_bean" Parcelable extra as mGoodsInfo, and a
 * ReceiveAddressService found through ARouter navigation.
 */
package com.priririx.tech.module.order.app.orderconfirm

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.ReceiveAddressService

class `OrderConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = o as OrderConfirmActivity
        // The extra must be present, because initView and createPresenter both use mGoodsInfo.
        t.mGoodsInfo = t.intent.getParcelableExtra("goods_bean")
        t.mReceiveAddressService = ARouter.getInstance().navigation(ReceiveAddressService::class.java)
    }
}
