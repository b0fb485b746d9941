/*
 * Fills LoginInterceptor's mLoginService by looking up the LoginService provider through ARouter
 * when LoginInterceptor.init calls Router.inject.
 */
package com.priririx.tech.module.router.interceptor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.LoginService

class `LoginInterceptor$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(thiz: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        (thiz as LoginInterceptor).run {
            mLoginService = ARouter.getInstance().navigation(LoginService::class.java)
        }
    }
}
