/*
 * Sets a CategoryGoodsInfoView's mGoodsService by asking ARouter for the GoodsService provider, so
 * inject must run before the view uses that field.
 */
package com.priririx.tech.module.category.views

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.GoodsService

class `CategoryGoodsInfoView$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not a CategoryGoodsInfoView.
        val substitute = target as CategoryGoodsInfoView
        substitute.mGoodsService =
            ARouter.getInstance().navigation(GoodsService::class.java)
    }
}
