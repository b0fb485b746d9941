/*
 * Base activity that sets up the status bar, head bar and an optional guide float window, and
 * offers shared dialogs and an app version check. onCreate calls setupStatusBar before the base
 * onCreate. initView then styles the head bar through configureHeadBar, pads it when the status
 * bar is translucent, and inflates the guide window only if shouldShowGuideFloatWindow returns
 * true. Subclasses change this through the open hooks.
 */
package com.priririx.tech.base.app.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import com.github.zenreren.android.app.activity.BaseActivity
import com.github.zenreren.android.core.ext.*
import com.github.zenreren.android.core.share.bean.SHARE_MEDIA
import com.github.zenreren.android.core.views.HeadBar
import com.priririx.tech.R
import com.priririx.tech.base.api.BaseRemoteRepository
import com.priririx.tech.base.bean.AppUpgradeInfo
import com.priririx.tech.base.dialog.ActiveShareDialog
import com.priririx.tech.base.dialog.AppUpgradeDialog
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.views.GuideFloatWindow
import com.priririx.tech.lib.router.YmdRouter
import com.priririx.tech.module.router.Router

abstract class YmdBaseActivity : BaseActivity() {

    private var upgradeDialog: AppUpgradeDialog? = null
    private var viewCache: HashMap<Int, View>? = null

    //检查网络中的APP版本信息
    //silent 静默模式，silent=false 会通过Toast提示检查是否有更新
    protected fun checkAppVersion(silent: Boolean = true) {
        // With silent true the user sees only the upgrade dialog, and only when a newer version
        // exists. With silent false, progress is shown on subscribe and then ends in the dialog, a
        // latest-version message or a failure message.
        addDisposable(BaseRemoteRepository.go().getAppUpgradeInfo()
                .doOnSubscribe(BaseConsumer { if (!silent) this@YmdBaseActivity.showProgress("正在为您检查更新") })
                .subscribeWith(BaseObserver({
                    when {
                        it.data.hasNewVersion(this@YmdBaseActivity) -> {
                            if (!silent) this@YmdBaseActivity.hideProgress()
                            showUpgradeDialog(it.data)
                        }
                        // Reached only when there is no new version; in silent mode nothing is
                        // shown.
                        !silent -> this@YmdBaseActivity.updateProgress("您已安装了最新版本", true)
                    }
                }, {
                    if (!silent) this@YmdBaseActivity.updateProgress("检查更新失败，请稍后再试", false)
                })))
    }

    override fun initView() {
        super.initView()
        configureHeadBar(headBar)
        // A translucent status bar lets content draw under it, so the parent stops fitting system
        // windows and the head bar is pushed down by the status bar height instead.
        if (isTranslucentStatusBar()) {
            val layParent = findViewById<View>(R.id.lay_parent)
            layParent.setFitsSystemWindows(false)
            headBar.setTopPadding(getStatusBarHeight())
        }
        showGuideFloatWindowIfNeeded()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the base onCreate so the window flags are set before that call.
        setupStatusBar()
        super.onCreate(savedInstanceState)
    }

    protected open fun setupStatusBar() {
        if (isTranslucentStatusBar()) {
            //5.0 以上沉浸式的实现
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Clears the translucent flags and lays content out behind a transparent status
                // bar that the app draws itself.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLightStatusBarEnabled()) {
                // ORs the light flag into the current visibility so the fullscreen layout flags
                // set above are kept.
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any progress left open by checkAppVersion.
        hideProgress()
    }

    /*
     * 设置是否沉浸式状态栏
     */
    protected open fun isTranslucentStatusBar() = false

    /*
     * 状态栏是否使用深色字体
     */
    protected open fun isLightStatusBarEnabled() = true

    private fun setupGuideFloatWindow() {
        val stubAnchor = findViewById<ViewStub>(R.id.stub_anchor)
        // The layout must be set before the stub is made visible, because that is what makes it
        // inflate.
        stubAnchor.setLayoutResource(R.layout.stub_layout_guide_floatwindow)
        stubAnchor.visibility = View.VISIBLE
        // The cast throws if the inflated layout has no view with this id.
        onGuideFloatWindowReady(getViewById(R.id.guideFloatWindow) as GuideFloatWindow)
    }

    private fun showGuideFloatWindowIfNeeded() {
        if (shouldShowGuideFloatWindow()) {
            setupGuideFloatWindow()
        }
    }

    fun showDialog400() {
        // Only a DialogFragment result is shown, tagged with its class name; any other navigation
        // result is ignored.
        val fragment = YmdRouter.build("/module_base/dialog_400").navigation(this)
        when (fragment) {
            is DialogFragment -> fragment.show(supportFragmentManager, fragment.javaClass.name)
        }
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        Router.inject(this)
    }

    protected open fun shouldShowGuideFloatWindow() = false

    /**
     * 配置导航栏的样式
     */
    protected open fun configureHeadBar(headBar: HeadBar) {
        headBar.setTitleColor(R.color.menu_color)
        headBar.setTextMenuColor(R.color.menu_color)
        headBar.setBackIcon(R.drawable.ic_nav_back)
    }

    fun showShareActiveDialog(action: (media: SHARE_MEDIA) -> Unit) {
        val dialog = ActiveShareDialog().apply {
            setCallback(object : ActiveShareDialog.ActionCallback {
                // Only the WeChat share is wired, so action always receives WEIXIN.
                override fun onShareToWx() = action(SHARE_MEDIA.WEIXIN)
            })
        }

        dialog.show(supportFragmentManager, ActiveShareDialog::class.java.name)
    }

    private fun showUpgradeDialog(info: AppUpgradeInfo) {
        // Dismisses the previously shown upgrade dialog, so repeated checks leave only one open.
        upgradeDialog?.dismiss()
        val dialog = AppUpgradeDialog().apply { setUpgradeInfo(info) }
        upgradeDialog = dialog
        dialog.show(supportFragmentManager, dialog.javaClass.name)
    }

    protected open fun onGuideFloatWindowReady(guideFloatWindow: GuideFloatWindow) {}

    fun getTitleBar(): HeadBar = headBar
    override fun initData() {}

    open fun getViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // getOrPut keeps the first view found for each id and never evicts it; a null result never
        // counts as a hit, so a missing id is looked up again on every call.
        return viewCache!!.getOrPut(id) { findViewById(id) }
    }
}
