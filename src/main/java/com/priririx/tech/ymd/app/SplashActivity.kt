/*
 * Runs the launch flow. Each onStart cancels earlier work and asks for storage permission. Once
 * the answer comes, it waits 800 ms, then shows a settings dialog on refusal or fetches the launch
 * video ad. The ad response is stored in AppManager for AdPlayerActivity and chooses whether the
 * ad player or the main screen opens. A failed request goes to the main screen. Both subscriptions
 * are kept in fields so that a later onStart can cancel them.
 */
package com.priririx.tech.ymd.app

import android.Manifest
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.rxjava.utils.RxTools
import com.tbruyelle.rxpermissions2.RxPermissions
import com.priririx.tech.base.api.BaseRemoteRepository
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.base.bean.VideoAdBean
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.base.preference.AppManager
import com.priririx.tech.module.router.Router
import com.priririx.tech.ymd.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

@Route(path = "/module/ymd_app/launcher")
class SplashActivity : YmdBaseActivity() {

    private var disposable: Disposable? = null
    private var adDisposable: Disposable? = null
    /**
     * The permission callback uses this in its dialog text, so it relies on initData having run
     * before the answer arrives.
     */
    private lateinit var appName: String

    override fun initData() {
        super.initData()
        appName = getString(R.string.app_name)
    }

    override fun initView() {
        super.initView()
        getTitleBar().gone()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onDestroy() {
        super.onDestroy()
        RxTools.dispose(disposable)
    }

    override fun onStart() {
        super.onStart()
        // Disposing both first stops a repeated onStart from running two permission or ad flows at
        // once.
        RxTools.dispose(disposable)
        RxTools.dispose(adDisposable)
        setupGuideFloatWindow()
    }

    // Asks for storage permission; without it the user is pointed to the system settings
    private fun setupGuideFloatWindow() {
        // delay moves emissions onto RxJava's computation scheduler by default, so observeOn
        // brings the result back to the main thread for the dialog and navigation.
        disposable = RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).delay(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result) {
                        startVideoLoad()
                    } else {
                        showConfirmDialog("权限申请",
                                String.format(Locale.CHINA, "在设置-应用-%s-权限中开启存储空间权限，以正常使用%s功能。", appName, appName), true, application.packageName)
                    }
                }
    }

    // Loads the launch ad; plays it when a video is set, otherwise goes straight to the main screen
    private fun startVideoLoad() {
        val ad = BaseRemoteRepository.go().getVideoAd().subscribeWith(BaseObserver({ response: YmdResponse<VideoAdBean> ->
            val appManager = AppManager(this@SplashActivity)
            // Null addresses are stored as empty strings, and AdPlayerActivity treats an empty
            // address as no ad.
            appManager.launchVideoUrl = response.data.videoUrl.nullToEmpty()
            appManager.freeVideoUrl = response.data.freeUrl.nullToEmpty()
            if (response.data.videoUrl.isNullOrEmpty()) {
                Router.navigate("/module/ymd_app/main", this@SplashActivity, null, true)
                finish()
            } else {
                Router.navigate("/module/ymd_app/ad_player", this@SplashActivity, null, true)
                finish()
            }
        }, {
            Router.navigate("/module/ymd_app/main", this@SplashActivity, null, true)
            finish()
        }))
        // The subscription is kept in the field, so onStart can cancel it, and it is also
        // registered through the base activity's addDisposable.
        adDisposable = ad
        addDisposable(ad)
    }
}
