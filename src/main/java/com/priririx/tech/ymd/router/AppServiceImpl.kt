/*
 * Provides the app module's AppService, registered with ARouter under its provider path. The two
 * navigate methods open the launcher and main routes through Router with green = true, and
 * getFreeAlgoUrl returns a fixed URL string.
 */
package com.priririx.tech.ymd.router

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AppService

@Route(path = "/module/ymd_app/provider", name = "app服务")
class AppServiceImpl : AppService {

    override fun init(context: Context?) {

    }

    override fun navigateToLauncherPage(activity: Activity?) {
        Router.navigate("/module/ymd_app/launcher", activity, green = true)
    }

    override fun navigateToMainPage(activity: Activity?) {
        Router.navigate("/module/ymd_app/main", activity, green = true)
    }

    override fun getFreeAlgoUrl(): String {
        return "https://www.app-host.example:8086/free-result"
    }

}
