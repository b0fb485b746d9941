/*
 * Injector for NavToOrderDetailHandler. inject casts the target to that handler and assigns its
 * mOrderService from the ARouter service lookup. Any other target type throws ClassCastException.
 */
package com.priririx.tech.base.jsbridge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.OrderService

open class `NavToOrderDetailHandler$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NavToOrderDetailHandler

        substitute.mOrderService = ARouter.getInstance().navigation(OrderService::class.java)
    }
}
