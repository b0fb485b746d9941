/*
 * Fills ChainListActivity's @Autowired fields: inject looks up AppService through ARouter and
 * reads the arg_from_h5 extra from the activity's intent, so it must run before those fields are
 * used.
 */
package com.priririx.tech.module.chain.app.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService

class `ChainListActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChainListActivity
        substitute.mAppService = ARouter.getInstance().navigation(AppService::class.java)
        // The field's current value is the default, so a missing extra leaves fromH5 unchanged.
        substitute.fromH5 = substitute.intent.getBooleanExtra("arg_from_h5", substitute.fromH5)
    }

}
