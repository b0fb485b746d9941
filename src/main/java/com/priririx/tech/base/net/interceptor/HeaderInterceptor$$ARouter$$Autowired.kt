/*
 * Fills the LoginService field of a HeaderInterceptor through an ARouter lookup. The cast means
 * inject only accepts a HeaderInterceptor; any other target throws ClassCastException. It also
 * fetches a SerializationService into its own field.
 */
package com.priririx.tech.base.net.interceptor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.LoginService

class `HeaderInterceptor$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HeaderInterceptor
        // Overwrites any earlier value, so injecting twice just repeats the lookup.
        substitute.mLoginService = ARouter.getInstance().navigation(LoginService::class.java)
    }
}
