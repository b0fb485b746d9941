/*
 * Injector for NavToChainDetailHandler. inject casts the target to that handler and assigns its
 * mChainService from the ARouter service lookup. A target of any other type makes the cast throw
 * ClassCastException.
 */
package com.priririx.tech.base.jsbridge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.ChainService

open class `NavToChainDetailHandler$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NavToChainDetailHandler

        substitute.mChainService = ARouter.getInstance().navigation(ChainService::class.java)
    }
}
