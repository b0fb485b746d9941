/*
 * Injects ARouter-autowired fields into an AssistListActivity: it looks up the AppService provider
 * and copies the arg_from_h5 intent extra into fromH5.
 */
package com.priririx.tech.module.assist.app.assistlist

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService

class `AssistListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AssistListActivity

        substitute.mAppService = ARouter.getInstance().navigation(AppService::class.java)
        // The field's current value is the default, so a launch without the extra leaves fromH5
        // false.
        substitute.fromH5 = substitute.intent.getBooleanExtra("arg_from_h5", substitute.fromH5)
    }
}
