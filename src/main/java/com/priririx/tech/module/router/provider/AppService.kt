/*
 * ARouter provider contract for opening the launcher and main pages and for reading a URL through
 * getFreeAlgoUrl.
 */
package com.priririx.tech.module.router.provider

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

interface AppService : IProvider {

    /**
     * 启动首页
     */
    fun navigateToLauncherPage(activity: Activity?)

    /**
     * 启动主页
     */
    fun navigateToMainPage(activity: Activity? = null)

    /**
     * 免费算法网址
     */
    fun getFreeAlgoUrl() : String

}
