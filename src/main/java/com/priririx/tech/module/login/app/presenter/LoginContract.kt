/*
 * Declares the two sides of the login screen. The presenter starts SMS code sending,
 * mobile-and-code login and WeChat-code login. The view receives loading, success and error
 * callbacks for them.
 */
package com.priririx.tech.module.login.app.presenter

import com.github.zenreren.android.app.ILzyError
import com.github.zenreren.android.app.mvp.presenter.IPresenter

interface LoginContract {

    interface View {

        /**
         * 展示发送验证码的loading UI
         */
        fun showSendCodeLoading()

        /**
         * 发送验证码成功
         */
        fun onSendCodeSuccess()

        /**
         * 发送验证码失败
         */
        fun onSendCodeError(error: ILzyError)

        /**
         * 展示登录依赖的loading UI
         */
        fun showLoginLoading()


        /**
         * 登录成功
         */
        fun onLoginSuccess()

        /**
         * 登录失败
         */
        fun onLoginError(error: ILzyError)


    }

    interface Presenter : IPresenter {

        fun sendAuthCode(mobile: String)

        /**
         * The referrer mobile and referrer uid are optional and may be null.
         */
        fun mobileLogin(mobile: String, code: String, refereesMobile: String?, refereesUid: String?)

        fun doWxLogin(code: String, refereesMobile: String?, refereesUid: String?)

    }

}
