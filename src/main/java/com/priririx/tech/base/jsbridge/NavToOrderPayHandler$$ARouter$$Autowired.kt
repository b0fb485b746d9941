/*
 * Fills in a NavToOrderPayHandler's services through ARouter: inject first fetches a
 * SerializationService into its own field, then sets the target's mOrderService from the router.
 */
package com.priririx.tech.base.jsbridge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.OrderService

class `NavToOrderPayHandler$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
                .navigation<SerializationService>(SerializationService::class.java!!)
        // The cast throws ClassCastException if inject is given any other object.
        val substitute = target as NavToOrderPayHandler
        substitute.mOrderService = ARouter.getInstance()
                .navigation<OrderService>(OrderService::class.java!!)
    }

}
