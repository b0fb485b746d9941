/*
 * Fills BottomBarBlock's @Autowired service fields by looking up AppService and LoginService
 * through ARouter's navigation by class. The object passed to inject must be a BottomBarBlock, or
 * the cast throws.
 */
package com.priririx.tech.module.goods.app.detail.bottombar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.LoginService

class `BottomBarBlock$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as BottomBarBlock
        substitute.mAppService = ARouter.getInstance().navigation(AppService::class.java)
        substitute.mLoginService = ARouter.getInstance().navigation(LoginService::class.java)


    }

}
