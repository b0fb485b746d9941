/*
 * Wraps the ARouter singleton so callers can build, inject and navigate by path string. navigate
 * and navigateForResult both go through doNavigate, which builds a Postcard, attaches the optional
 * bundle, green channel and flags, then calls navigation with the activity and request code.
 * navigateToDialog resolves a route to an object and keeps it only if that object is a
 * DialogFragment.
 */
package com.priririx.tech.module.router

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.DialogFragment

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object Router {

    /**
     * 对象注入（自动注入，自动装箱路由路径上的交互数据）
     *
     * @param any 需要注入的对象
     */
    infix fun inject(any: Any) {
        ARouter.getInstance().inject(any)
    }

    /**
     * 根据路径构建路由器
     *
     * @param path 路由路径
     *
     * @return 返回构建好的Postcard跳转卡片
     */
    fun build(path: String): Postcard {
        return ARouter.getInstance().build(path)
    }

    fun navigate(
        path: String, activity: Activity? = null,
        bundle: Bundle? = null,
        green: Boolean = false,
        flags: Int = -1
    ) {
        // A request code of -1 makes ARouter start the target without expecting a result back.
        doNavigate(path, activity, bundle, green, -1, flags)
    }

    /**
     * 根据指定Activity，跳转到目标路由路径
     *
     * @param path 路由路径
     * @param activity 当前activity
     * @param requestCode 请求码
     * @param bundle 启动目标activi携带的数据
     * @param green 是否绿色通道（绿色通道忽略IProcessInterceptor流程）
     * @param flags 通过Intent的Flags标记跳转
     */
    fun navigateForResult(
        path: String, activity: Activity,
        requestCode: Int,
        bundle: Bundle? = null,
        green: Boolean = false,
        flags: Int = -1
    ) {
        doNavigate(path, activity, bundle, green, requestCode, flags)
    }

    private fun doNavigate(
        path: String,
        activity: Activity?,
        bundle: Bundle?,
        green: Boolean,
        requestCode: Int,
        flags: Int
    ) {
        var postcard = Router.build(path).with(bundle)
        if (green) {
            postcard = postcard.greenChannel()
        }
        // -1 means no flags were given, so the default leaves the Postcard's own flags untouched.
        if (flags != -1) {
            postcard.withFlags(flags)
        }
        // A null activity is accepted here, and ARouter then starts the target from its own
        // context.
        postcard.navigation(activity, requestCode)
    }

    /**
     * 根据指定的路由路径，获取目标DialogFragment
     *
     * @param path 路由路径
     *
     * @return 目标不是DialogFragment时返回null
     */
    fun navigateToDialog(path: String): DialogFragment? {
        return Router.build(path).navigation() as? DialogFragment
    }
}
