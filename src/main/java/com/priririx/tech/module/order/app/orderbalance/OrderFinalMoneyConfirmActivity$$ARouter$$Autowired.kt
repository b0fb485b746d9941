/*
 * Copies the "arg_id" and "arg_where_from" intent extras onto an OrderFinalMoneyConfirmActivity
 * during ARouter injection, and also looks up the SerializationService.
 */
package com.priririx.tech.module.order.app.orderbalance

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderFinalMoneyConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires o to be an OrderFinalMoneyConfirmActivity, and it throws for any other
        // object.
        val t = o as OrderFinalMoneyConfirmActivity
        t.orderId = t.intent.getStringExtra("arg_id")
        t.whereFrom = t.intent.getIntExtra("arg_where_from", t.whereFrom)
    }
}
