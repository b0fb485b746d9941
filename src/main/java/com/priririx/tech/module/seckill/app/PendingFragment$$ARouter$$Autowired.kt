/*
 * Fills PendingFragment's injected field. The target must be a PendingFragment or the cast throws,
 * and mLoginService is set to the LoginService that ARouter finds by class.
 */
package com.priririx.tech.module.seckill.app

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.LoginService

class `PendingFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PendingFragment

        // Each inject call overwrites any value already in the field.
        substitute.mLoginService = ARouter.getInstance().navigation(LoginService::class.java)
    }
}
