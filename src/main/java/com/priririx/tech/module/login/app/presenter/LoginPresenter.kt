/*
 * Runs the login actions as RxJava requests against RemoteRepository and registers each one with
 * addDisposable. Each request shows a loading state when it is subscribed, then sends the response
 * to the view's success or error callback. Both login paths finish in saveLoginResult, which
 * stores the token through the shared LoginViewModel, saves the user and sets the push alias
 * before it reports success.
 */
package com.priririx.tech.module.login.app.presenter

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.login.api.MobileLoginParams
import com.priririx.tech.module.login.api.RemoteRepository
import com.priririx.tech.module.login.api.SendSmsCodeParams
import com.priririx.tech.module.login.api.WxLoginParams
import com.priririx.tech.module.login.bean.LoginResult
import com.priririx.tech.module.login.livedata.LoginViewModel
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.UserService
import io.reactivex.android.schedulers.AndroidSchedulers

class LoginPresenter(context: Context, view: LoginContract.View) : BasePresenter<LoginContract.View>(context, view), LoginContract.Presenter {

    /**
     * Router.inject in init fills this in. It must have run before saveLoginResult reads the
     * field, or the lateinit access throws.
     */
    @Autowired
    lateinit var mUserService: UserService

    /**
     * The shared instance from LoginViewModel.obtain, so a token saved here is visible to every
     * other caller of obtain.
     */
    private val viewModel = LoginViewModel.obtain(this.context)

    init {
        Router.inject(this)
    }

    override fun sendAuthCode(mobile: String) {
        addDisposable(RemoteRepository.INSTANCE.sendLoginSMSCode(SendSmsCodeParams(mobile))
                .doOnSubscribe(BaseConsumer {
                    data.showSendCodeLoading()
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<BaseResponse>({ data.onSendCodeSuccess() }, { ymdError ->
                    data.onSendCodeError(ymdError)
                })))
    }

    override fun mobileLogin(mobile: String, code: String, refereesMobile: String?, refereesUid: String?) {
        // MobileLoginParams takes the code first and the mobile last, which is not the order of
        // this method's parameters.
        addDisposable(RemoteRepository.INSTANCE.mobileLogin(MobileLoginParams(code, refereesMobile, refereesUid, mobile))
                .doOnSubscribe(BaseConsumer {
                    data.showLoginLoading()
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<YmdResponse<LoginResult>>({ response ->
                    saveLoginResult(response.data)
                }, { error -> data.onLoginError(error) })))
    }

    override fun doWxLogin(code: String, refereesMobile: String?, refereesUid: String?) {
        addDisposable(RemoteRepository.INSTANCE.wxlogin(WxLoginParams(refereesMobile, refereesUid, code))
                .doOnSubscribe(BaseConsumer {
                    data.showLoginLoading()
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<YmdResponse<LoginResult>>({ response ->
                    saveLoginResult(response.data)
                }, { error -> data.onLoginError(error) })))
    }

    /**
     * The token is saved even when there is no user. The user record and push alias are set only
     * when umsMember is present, and the alias only once the push SDK returns a non-empty
     * registration id. onLoginSuccess is called in every case.
     */
    private fun saveLoginResult(result: LoginResult) {
        viewModel.saveToken(result.tokenHead, result.token)
        if (result.umsMember != null) {
            mUserService.saveUser(result.umsMember)
            val registrationId = JPushInterface.getRegistrationID(context)
            if (!registrationId.isNullOrEmpty()) {
                JPushInterface.setAlias(context, 1, result.umsMember.uid)
            }
        }

        data.onLoginSuccess()
    }
}
