/*
 * Settings screen that shows the app version and offers feedback, version check, cache clearing
 * and logout rows. Clearing the cache and logging out each ask for confirmation in a dialog first.
 * Logout calls the remote logout, and on either outcome shows "退出成功", then clears the local
 * session through the injected LoginService, deletes the JPush alias and closes. A version check
 * also runs automatically when data is initialised.
 */
package com.priririx.tech.module.setting.app.settings

import android.support.v7.app.AlertDialog

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.getAppInfo
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.showProgress
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.setting.R
import com.priririx.tech.module.setting.api.RemoteRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.setting_activity_system_setting.*

@Route(path = "/module_setting/settings")
class SystemSettingActivity : YmdBaseActivity() {
    // Lateinit and filled by ARouter injection. Reading it before injection throws
    // UninitializedPropertyAccessException.
    @Autowired
    lateinit var mLoginService: LoginService

    // Local sign-out, run only after the progress message finishes. Order matters: session first,
    // then the push alias, then closing the screen.
    private fun setupGuideFloatWindow() {
        mLoginService.doLogout()
        JPushInterface.deleteAlias(this, 2)
        finish()
    }

    // The success and error callbacks are identical, so the user is signed out locally even when
    // the server call fails.
    private fun logout() {
        RemoteRepository.INSTANCE
                .logout()
                .doOnSubscribe(BaseConsumer { showProgress("退出登录中...") })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({
                    updateProgress("退出成功",true){
                        setupGuideFloatWindow()
                    }
                }, {
                    updateProgress("退出成功",true){
                        setupGuideFloatWindow()
                    }
                }))
                .run {
                    addDisposable(this)
                }
    }


    private fun showClearCacheDialog() {
        AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("清理缓存可能需要一点时间，清理过程中请耐心等候")
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.dismiss()
                    clearCache()
                }
                .show()
    }

    // Deletes every child of cacheDir but keeps the directory itself. If listFiles returns null,
    // nothing is deleted and the toast still appears. The work runs on the calling thread, which
    // is why the dialog warns that it may take time.
    private fun clearCache() {
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        showToast("缓存已清理")
    }

    private fun showLogoutDialog() {
        AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定退出登录？")
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.dismiss()
                    logout()
                }
                .show()
    }

    override fun getLayoutId(): Int {
        return R.layout.setting_activity_system_setting
    }


    override fun initView() {
        super.initView()
        headBar.setTitle("设置")
        // Shows versionName from the installed package info.
        txt_version.setTxt(getAppInfo().versionName)
    }

    override fun initData() {
        super.initData()
        // 初始化时自动检测版本更新
        checkAppVersion()
    }

    override fun initListeners() {
        super.initListeners()
        // The feedback route needs login (its route extras); the login interceptor enforces it.
        lay_feedback.rxClick {
            Router.navigate("/module_setting/feedback", this)
        }

        lay_version.rxClick {
            // A manual tap passes false, while the open-time check in initData uses the default
            // argument.
            checkAppVersion(false)
        }

        lay_clear_cache.rxClick {
            showClearCacheDialog()
        }

        lay_exit.rxClick {
            showLogoutDialog()
        }
    }

}
