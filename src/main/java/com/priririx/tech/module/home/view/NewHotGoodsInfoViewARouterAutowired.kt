package com.priririx.tech.module.home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.GoodsService

class `NewHotGoodsInfoView$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * Called through Router.inject from the view's constructors; the target must be
     * NewHotGoodsInfoView or the cast throws.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as NewHotGoodsInfoView


        substitute.mGoodsService = ARouter.getInstance().navigation(GoodsService::class.java)
    }
}
