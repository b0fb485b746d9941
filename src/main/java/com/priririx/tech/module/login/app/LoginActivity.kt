/*
 * Runs the login screen, which signs in either with a mobile number plus an SMS code or with a
 * WeChat authorization code. Button clicks hand input to the presenter, and the presenter reports
 * progress back through the LoginContract.View callbacks (loading, success, error). Device
 * identifiers are gathered at startup and sent with both kinds of login. The WeChat code does not
 * come back from sendReq; it arrives later in onNewIntent. After a successful login the screen
 * either routes to the requested destination or simply finishes.
 */
package com.priririx.tech.module.login.app

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.app.ILzyError
import com.github.zenreren.android.core.ext.getAndroidId
import com.github.zenreren.android.core.ext.getIMEI
import com.github.zenreren.android.core.ext.getMacAddressWithoutSeparator
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.getTxt
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.rxjava.ext.rxTextChanges
import com.github.zenreren.android.core.rxjava.utils.RxTimer
import com.github.zenreren.android.core.share.WXUtils
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.showProgress
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.module.login.R
import com.priririx.tech.module.login.app.presenter.LoginContract
import com.priririx.tech.module.login.app.presenter.LoginPresenter
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.YmdService
import com.priririx.tech.ymd.BuildConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.login_activity.*

@Route(path = "/module_login/login")
class LoginActivity : YmdPresenterActivity<LoginContract.Presenter, Any>(), LoginContract.View {

    companion object {
        /**
         * Read from build config and used once in initView to create the WeChat API.
         */
        private val WX_APP_ID = BuildConfig.WX_APP_ID
    }

    // Injected by the router. When non-empty, a successful login routes here before finishing;
    // when null or empty, the screen just finishes.
    @Autowired(name = "arg_dest_path")
    @JvmField
    var destPath: String? = null
    // Forwarded as the extras of the route to destPath.
    @Autowired(name = "arg_dest_bundle")
    @JvmField
    var destBundle: Bundle? = null
    @Autowired
    lateinit var mYmdService: YmdService

    // Stays null unless READ_PHONE_STATE is granted, and is passed to the presenter as-is.
    private var deviceId: String? = null
    private var deviceUuid: String? = null
    private lateinit var wxApi: IWXAPI

    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }

    override fun initData() {
        super.initData()

        // The permission answer arrives asynchronously, so a login started before the user
        // responds sends a null deviceId.
        requestPhonePermission()
        loadDeviceUuid()
    }

    override fun initView() {
        super.initView()
        
        getTitleBar().setTitle(getString(R.string.login_title_login))
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID)

        // Both buttons start disabled, and only the text-change listeners below turn them on.
        btnSendCode.isEnabled = false
        btnLogin.isEnabled = false
    }

    override fun initListeners() {
        btnSendCode.rxClick {
            mPresenter.sendAuthCode(etMobile.getActualText())
        }
        btnLogin.rxClick {
            mPresenter.mobileLogin(etMobile.getActualText(), etAuthCode.getTxt(), deviceId, deviceUuid);
        }
        txtAgreement.rxClick {
            mYmdService.navigateToWebPage(this, "橙果用户协议", getString(R.string.url_agreement))
        }
        txtPrivacy.rxClick {
            mYmdService.navigateToWebPage(this, "用户隐私协议", getString(R.string.url_privacy))
        }

        imgWxLogin.rxClick {
            sendWechatAuth()
        }

        etMobile.rxTextChanges {
            // The send-code button is enabled only when the mobile text is exactly 11 characters;
            // 10 or 12 characters disables it.
            btnSendCode.isEnabled = etMobile.getActualText().length == 11
            updateLoginButtonState()
        }
        etAuthCode.rxTextChanges {
            updateLoginButtonState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        SLog.log("-----------onNewIntent")
        // A WeChat authorization result is delivered as a new intent flagged arg_wx_login. If
        // arg_code is missing, a toast is shown and no login is attempted.
        if (intent.getBooleanExtra("arg_wx_login", false)) {
            val code = intent.extras?.getString("arg_code")
            if (code == null) {
                showToast("微信授权失败")
                return
            }
            mPresenter.doWxLogin(code, deviceId, deviceUuid)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the send-code countdown and restores the button and mobile field.
        stopCountdownTimer()
    }

    override fun createPresenter(): LoginContract.Presenter {
        return LoginPresenter(this, this)
    }

    override fun showSendCodeLoading() {
        showProgress(getString(R.string.login_get_sms_code_going))
    }

    override fun onSendCodeSuccess() {
        updateProgress(getString(R.string.login_sms_code_send_success), true)
        // The countdown starts only after a successful send, so a failed send leaves the button
        // usable.
        startCountdownTimer()
    }

    override fun onSendCodeError(e: ILzyError) = updateProgress(e.message, false)

    override fun showLoginLoading() = showProgress(getString(R.string.login_going))

    override fun onLoginSuccess() {
        updateProgress("登录成功", true) {

            // Runs in the completion block of the success progress, so navigation waits until that
            // has been shown.
            if (destPath.isNullOrEmpty() ) {
                finish()

            } else {

                Router
                        .build(destPath.nullToEmpty())
                        .with(destBundle)
                        .navigation(this)

                finish()
            }
        }
    }

    override fun onLoginError(e: ILzyError) {
        updateProgress(e.message, false) {
        }
    }

    private fun sendWechatAuth() {
        if (!WXUtils.isWeChatInstalled(this)) {
            showToast("检测到您还未安装微信app")
            return
        }

        //发送请求获取到code
        val req = SendAuth.Req()
        // Asks for user-info scope. The returned code reaches this screen later through
        // onNewIntent.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_ymd"
        wxApi.sendReq(req)
    }

    private fun requestPhonePermission() {
        val disposable = RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // If permission is denied, deviceId keeps its null value.
                    if (!it) return@subscribe

                    val imeis = getIMEI()
                    // Takes the first slot's IMEI, falls back to the second, and then falls back
                    // to the Android ID when both are null.
                    var imei = imeis[0]
                    if (imei == null) imei = imeis[1]

                    deviceId = imei ?: getAndroidId()
                })
        // Registered with the base activity's disposables rather than kept in a field.
        addDisposable(disposable)
    }

    private fun loadDeviceUuid() {
        deviceUuid = getMacAddressWithoutSeparator()
    }

    private fun updateLoginButtonState() {
        val mobile = etMobile.getActualText()
        val authCode = etAuthCode.getTxt()
        // Login needs a non-empty code and an 11-character mobile. For example, an 11-character
        // number with an empty code leaves the button disabled.
        btnLogin.isEnabled = authCode.isNotEmpty() && mobile.isNotEmpty() && mobile.length == 11
    }

    private fun startCountdownTimer() {
        // The mobile field is locked during the countdown so the number cannot change while the
        // sent code is pending.
        etMobile.isEnabled = false
        btnSendCode.isEnabled = false
        // Counts 60 ticks, and each tick's value is formatted into the "send again after" label.
        RxTimer.start(60, {
            btnSendCode.text = String.format(getString(R.string.send_auth_code_again_after_xx), it)
        }, {
            // When the countdown ends, the mobile field and the send button are unlocked again.
            resetSendCodeButton()
        })
    }

    private fun stopCountdownTimer() {
        RxTimer.clearAll()
        resetSendCodeButton()
    }

    private fun resetSendCodeButton() {
        btnSendCode.isEnabled = true
        etMobile.isEnabled = true
        btnSendCode.text = getString(R.string.send_auth_code)
    }
}
