/*
 * Fills the LoginService field of a YmdErrorCodeInterceptor through an ARouter lookup. The cast
 * means inject only accepts a YmdErrorCodeInterceptor, and any other target throws
 * ClassCastException. It also stores a SerializationService in its own field.
 */
package com.priririx.tech.base.net.interceptor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.LoginService

class `YmdErrorCodeInterceptor$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as YmdErrorCodeInterceptor
        substitute.mLoginService = ARouter.getInstance().navigation(LoginService::class.java)
    }
}
