/*
 * Fills BindMobileInterceptor's mUserService by looking up the UserService provider through
 * ARouter. This runs when BindMobileInterceptor.init calls Router.inject.
 */
package com.priririx.tech.module.router.interceptor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.UserService

class `BindMobileInterceptor$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(thiz: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        (thiz as BindMobileInterceptor).run {
            mUserService = ARouter.getInstance().navigation(UserService::class.java)
        }
    }
}
