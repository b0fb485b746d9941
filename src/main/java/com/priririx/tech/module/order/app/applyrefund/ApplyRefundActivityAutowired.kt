/*
 * Casts the target to ApplyRefundActivity and sets its orderId from the intent's "arg_id" string
 * extra, after first looking up ARouter's serialization service on each call.
 */
package com.priririx.tech.module.order.app.applyrefund

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApplyRefundActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ApplyRefundActivity
        substitute.orderId = substitute.intent.getStringExtra("arg_id")
    }
}
