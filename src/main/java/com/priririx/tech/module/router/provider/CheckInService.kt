package com.priririx.tech.module.router.provider

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Routing interface for the check-in home page. isFromList defaults to false.
 */
interface CheckInService : IProvider {

    /**
     * 跳转签到首页
     * @param activity 跳转页面上下文
     * @param isFromList 调用栈名字是否需要放入
     */
    fun navigateToHomePage(activity: Activity?, isFromList: Boolean = false)

}
