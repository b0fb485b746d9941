/*
 * Fills WxShareResultHandler's @Autowired field when ARouter injection runs. It looks up the
 * ChainService provider through ARouter and assigns it to mChainService. The object passed in must
 * be a WxShareResultHandler, or the cast throws.
 */
package com.priririx.tech.ymd.wxapi

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.ChainService

class `WxShareResultHandler$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val substitute = `object` as WxShareResultHandler
        substitute.mChainService = ARouter.getInstance().navigation(ChainService::class.java)
    }
}
