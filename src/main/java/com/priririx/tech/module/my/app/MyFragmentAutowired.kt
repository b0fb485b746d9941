/*
 * Fills MyFragment's four autowired service fields by looking each one up from the router by its
 * interface class.
 */
package com.priririx.tech.module.my.app

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.CheckInService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.SettingService
import com.priririx.tech.module.router.provider.UserService

// Fills the router services into MyFragment's autowired fields
open class `MyFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a MyFragment. This must run before the fragment
        // reads any of these lateinit fields, because reading one before it is set throws.
        val substitute = target as MyFragment
        substitute.mCheckInService = ARouter.getInstance().navigation(CheckInService::class.java)
        substitute.mLoginService = ARouter.getInstance().navigation(LoginService::class.java)
        substitute.mSettingService = ARouter.getInstance().navigation(SettingService::class.java)
        substitute.mUserService = ARouter.getInstance().navigation(UserService::class.java)
    }
}
