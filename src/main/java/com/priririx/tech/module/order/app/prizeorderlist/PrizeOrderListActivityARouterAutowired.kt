/*
 * Fills PrizeOrderListActivity fields on target, which must be that activity or the cast throws.
 * mAppService comes from an ARouter lookup by interface, and fromH5 from the arg_from_h5 intent
 * extra, keeping its current value when the extra is absent.
 */
package com.priririx.tech.module.order.app.prizeorderlist

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService

class `PrizeOrderListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PrizeOrderListActivity
        substitute.mAppService = ARouter.getInstance().navigation(AppService::class.java)
        substitute.fromH5 = substitute.intent.getBooleanExtra("arg_from_h5", substitute.fromH5)
    }
}
