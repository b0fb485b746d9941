/*
 * Injects SecKillHomeActivity's fields: mAppService comes from ARouter by class, and fromH5 comes
 * from the launching intent.
 */
package com.priririx.tech.module.seckill.app

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService

class `SecKillHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SecKillHomeActivity

        substitute.mAppService = ARouter.getInstance().navigation(AppService::class.java)
        // The current field value serves as the default, so without the arg_from_h5 extra fromH5
        // stays false.
        substitute.fromH5 = substitute.intent.getBooleanExtra("arg_from_h5", substitute.fromH5)
    }
}
