/*
 * Copies the arg_id and arg_type intent extras into an ExpressActivity's fields. The cast throws
 * if the target is any other object.
 */
package com.priririx.tech.module.order.app.express

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the @Autowired route arguments into ExpressActivity.
class `ExpressActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ExpressActivity
        substitute.orderId = substitute.intent.getStringExtra("arg_id")
        // If the extra is missing, the field keeps the activity's current value, which defaults to
        // 2.
        substitute.type = substitute.intent.getIntExtra("arg_type", substitute.type)
    }
}
