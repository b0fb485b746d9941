/*
 * ARouter syringe for YmdServiceImpl: inject casts the target to YmdServiceImpl, so any other
 * target throws ClassCastException, and sets its mAppService from the AppService provider looked
 * up through ARouter navigation.
 */
package com.priririx.tech.base.router

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService

class `YmdServiceImpl$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetArouter = target as YmdServiceImpl
        targetArouter.mAppService = ARouter.getInstance().navigation(AppService::class.java)
    }
}
