/*
 * Fills a UnionPayTransparentActivity when ARouter injects it: the "arg_bean" parcelable and the
 * "tn" string come from the launching intent, and the order service is looked up by type.
 */
package com.priririx.tech.module.pay.app

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.OrderService

class `UnionPayTransparentActivity$$ARouter$$Autowired` : ISyringe {
private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any other target.
    var substitute:UnionPayTransparentActivity = target as UnionPayTransparentActivity
    // Both extras read as null when the intent lacks them.
    substitute.mExtPayInfo = substitute.intent.getParcelableExtra("arg_bean")
    substitute.tn = substitute.intent.getStringExtra("tn")
    // The service comes from ARouter by type, not from the intent.
    substitute.mOrderService = ARouter.getInstance().navigation(OrderService::class.java)
    }
    }
