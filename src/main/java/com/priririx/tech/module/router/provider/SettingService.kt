/*
 * ARouter provider contract that opens the settings page from a nullable Activity context.
 */
package com.priririx.tech.module.router.provider

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

interface SettingService : IProvider {

    /**
     * 跳转设置页面
     * @param activity 跳转页面上下文
     */
    fun navigateToSettingPage(activity: Activity?)

}
