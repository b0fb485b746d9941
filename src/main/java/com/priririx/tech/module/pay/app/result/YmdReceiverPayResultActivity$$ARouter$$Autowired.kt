/*
 * Injects a YmdReceiverPayResultActivity for ARouter by looking OrderService up by type; each
 * inject call also refreshes the stored serialization service.
 */
package com.priririx.tech.module.pay.app.result

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.OrderService

/**
 * Injects only mOrderService via ARouter. No intent extras are read for this activity.
 */
class `YmdReceiverPayResultActivity$$ARouter$$Autowired` : ISyringe {
private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for a target of any other type.
    var substitute:YmdReceiverPayResultActivity = target as YmdReceiverPayResultActivity
    substitute.mOrderService = ARouter.getInstance().navigation(OrderService::class.java)
    }
    }
