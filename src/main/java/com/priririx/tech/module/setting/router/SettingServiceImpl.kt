/*
 * Registers a settings provider under an ARouter path. Its only real action routes the caller's
 * activity to the settings page path, and init does nothing.
 */
package com.priririx.tech.module.setting.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.SettingService

@Route(path = "/module_setting/provider", name = "app设置服务")
class SettingServiceImpl : SettingService {
    override fun init(context: Context?) {

    }

    override fun navigateToSettingPage(activity: Activity?) {
        Router.navigate("/module_setting/settings", activity)
    }
}
