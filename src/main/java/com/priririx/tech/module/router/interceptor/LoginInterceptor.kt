/*
 * Stops navigation to routes whose extra is 1 or 16 while nobody is logged in, and sends the user
 * to the login page instead. mLoginService is filled when init calls Router.inject, so process
 * relies on init having run first. With priority 1 it runs before BindMobileInterceptor.
 */
package com.priririx.tech.module.router.interceptor

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.github.zenreren.android.core.log.SLog
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.LoginService

/**
 * ARouter登录拦截器
 */
@Interceptor(priority = 1, name = "登录状态拦截器")
class LoginInterceptor : IInterceptor {

    @Autowired
    lateinit var mLoginService: LoginService

    override fun init(context: Context) {
        //初始化操作（由框架初始化时器调用）
        SLog.logInfo("---LoginInterceptor begin init---")
        Router.inject(this)
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        handle(postcard, callback)
    }

    private fun handle(postcard: Postcard, callback: InterceptorCallback) {
        when (postcard.extra) {
            //需要登录
            1, 16 -> {
                if (!mLoginService.isLogin()) {
                    // Passes the blocked route's path and extras to the login page call.
                    // onInterrupt then ends this navigation so the target is not opened.
                    mLoginService.navigateToLoginPage(postcard.path, postcard.extras)
                    callback.onInterrupt(Exception("you need login....."))
                    return
                }
            }
        }
        callback.onContinue(postcard)
    }

}
