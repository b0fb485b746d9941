/*
 * Injector for NavToHomeHandler. inject casts the target to that handler and assigns its
 * mAppService from the ARouter service lookup. Any other target type throws ClassCastException.
 */
package com.priririx.tech.base.jsbridge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService

open class `NavToHomeHandler$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NavToHomeHandler

        substitute.mAppService = ARouter.getInstance().navigation(AppService::class.java)
    }
}
