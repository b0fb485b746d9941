/*
 * ARouter calls inject with the target activity. It looks up SerializationService and assigns the
 * LoginService found by type to mLoginService.
 */
package com.priririx.tech.module.setting.app.settings

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.LoginService

// Injects the @Autowired fields of SystemSettingActivity
class `SystemSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // A null or non-SystemSettingActivity argument makes this cast throw.
        var substitute:SystemSettingActivity=`object` as SystemSettingActivity
        substitute.mLoginService = ARouter.getInstance().navigation(LoginService::class.java)
    }
}
