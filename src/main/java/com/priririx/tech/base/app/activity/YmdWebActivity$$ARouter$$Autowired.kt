/*
 * Copies a YmdWebActivity's launch arguments into its fields. inject casts the target, fetches
 * AppService from ARouter and reads the arg_name and arg_url extras. It reads both boolean extras
 * with the fields' current values as defaults, so an absent flag stays false.
 */
package com.priririx.tech.base.app.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService

class `YmdWebActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as YmdWebActivity
        substitute.mAppService = ARouter.getInstance().navigation(AppService::class.java)
        // A missing arg_name becomes an empty string, which the activity later replaces with the
        // loaded page's title.
        substitute.name = substitute.intent.getStringExtra("arg_name") ?: ""
        substitute.url = substitute.intent.getStringExtra("arg_url")
        substitute.disableNavIcon = substitute.intent.getBooleanExtra("arg_disable_nav_icon", substitute.disableNavIcon)
        substitute.fromH5 = substitute.intent.getBooleanExtra("arg_from_h5", substitute.fromH5)
    }
}
