package com.priririx.tech.module.router.provider

import android.arch.lifecycle.LifecycleOwner
import android.os.Bundle

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Login state and navigation. getTokenInfo returns a non-null String. observe calls back with true
 * when logged in and false when not, scoped to the owner.
 */
interface LoginService : IProvider {

    /**
     * 退出登陆
     */
    fun doLogout()

    /**
     * 刷新token
     */
    fun doRefreshToken()

    /**
     * 重新登陆
     */
    fun doReLogin()

    /**
     * 跳转登录页面
     * @param loginTag 返回类型
     */
    fun navigateToLoginPage(loginTag: String? = null, bundle: Bundle? = null)

    /**
     * 获取是否登陆
     * @return 用户是否登陆
     */
    fun isLogin(): Boolean

    /**
     * 获取token
     * @return 用户登陆后的token
     */
    fun getTokenInfo(): String


    /**
     * 观察用户登陆状态
     * @param owner LifecycleOwner
     * @param callback Boolean 用户登录状态，true: 已登陆；false：未登陆
     */
    fun observe(owner: LifecycleOwner, callback: ((Boolean) -> Unit))

}
