/*
 * Blocks routes whose extra is 16 until the user has bound a mobile number, and opens the
 * bind-mobile screen instead. init fills mUserService through Router.inject, and that must happen
 * before process runs. Its priority of 2 places it after LoginInterceptor's priority of 1, so a
 * route marked 16 is checked for login first.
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
import com.priririx.tech.module.router.provider.UserService

/**
 * ARouter手机绑定拦截器
 */
@Interceptor(priority = 2, name = "手机绑定状态拦截器")
class BindMobileInterceptor : IInterceptor {

    @Autowired
    lateinit var mUserService: UserService

    override fun init(context: Context?) {
        //初始化操作（由框架初始化时器调用）
        SLog.logInfo("---BindMobileInterceptor begin init---")
        Router.inject(this)
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        SLog.logInfo("---BindMobileInterceptor--:$postcard")
        handle(postcard, callback)
    }

    private fun handle(postcard: Postcard, callback: InterceptorCallback) {
        // extra is compared as a whole value, so 16 matches but 17 does not. Every other value,
        // and a user who has already bound a mobile, falls through to onContinue.
        when (postcard.extra) {
            //需要绑定手机
            16 -> {
                if (!mUserService.isBindMobile()) {
                    //绑定手机
                    mUserService.navigateToBindMobile()
                    callback.onInterrupt(Exception("you need bind mobile first ....."))
                    return
                }
            }
        }
        callback.onContinue(postcard)
    }
}
