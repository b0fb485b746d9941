/*
 * Exposes login state and actions through the LoginService router interface, registered under an
 * ARouter path. Every call goes through one LoginViewModel obtained in init, so init must run
 * before any other method. Logout, token reads and saves, and state observation all go to that
 * view model. Token refresh goes to the login RemoteRepository and saves the returned head and
 * token.
 */
package com.priririx.tech.module.login.router

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.YmdBaseApplication
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.login.api.RefreshTokenParams
import com.priririx.tech.module.login.api.RemoteRepository
import com.priririx.tech.module.login.livedata.LoginViewModel
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.LoginService

@Route(path = "/module_login/provider", name = "登录服务")
class LoginServiceImpl : LoginService {

    /**
     * Set only in init; because it is lateinit, any call made before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLoginViewModel: LoginViewModel

    override fun doLogout() {
        mLoginViewModel.logout()
    }

    override fun doReLogin() {
        // Logs out before opening the login page from the current top activity.
        mLoginViewModel.logout()
        //重新登录
        Router.navigate("/module_login/login", YmdBaseApplication.topActivity)
    }

    override fun doRefreshToken() {
        // Sends the current token, or an empty one when none is stored; a failed refresh does
        // nothing, so the saved token stays as it was.
        RemoteRepository.INSTANCE.refreshToken(RefreshTokenParams(mLoginViewModel.getToken().nullToEmpty()))
                .subscribeWith(BaseObserver(
                        onSuccess = {
                            mLoginViewModel.saveToken(it.data.tokenHead, it.data.token)
                        },
                        onError = {}
                ))
    }

    override fun getTokenInfo(): String = mLoginViewModel.getToken().nullToEmpty()

    override fun init(context: Context) {
        mLoginViewModel = LoginViewModel.obtain(context)
    }

    override fun isLogin(): Boolean = mLoginViewModel.isLoggedIn

    override fun navigateToLoginPage(destPath: String?, bundle: Bundle?) {
        val args = Bundle().apply {
            //目标页面地址
            putString("arg_dest_path", destPath)
            //目标页面参数
            putParcelable("arg_dest_bundle", bundle)
        }
        Router.navigate("/module_login/login", null, args, true)
    }

    override fun observe(owner: LifecycleOwner, callback: (Boolean) -> Unit) {
        mLoginViewModel.observe(owner, callback)
    }

}
