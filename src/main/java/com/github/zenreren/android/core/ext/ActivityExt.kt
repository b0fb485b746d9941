/*
 * Adds Activity helpers that hand progress-dialog calls to ProgressDialogManager, hide the soft
 * keyboard, open a permission settings screen, read the status bar height and wrap
 * LocalBroadcastManager. The progress overloads all meet in one place: string resources are
 * resolved with getString, lambdas are wrapped in a DismissCallback, and the last updateProgress
 * chooses the success or failure display. The permission page is picked from SystemUtils vendor
 * checks, and each vendor page falls back to the standard application details screen when it
 * cannot be opened. The status bar height is cached in a file-level variable shared by every
 * Activity.
 */
package com.github.zenreren.android.core.ext

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.provider.Settings
import android.support.annotation.StringRes
import android.support.v4.content.LocalBroadcastManager
import android.view.inputmethod.InputMethodManager

import com.github.zenreren.android.core.utils.SystemUtils
import com.github.zenreren.android.core.views.progress.ProgressDialogManager

fun Activity.showProgress(message: String) {
    this.showProgress(message, false)
}

fun Activity.updateProgress(message: String, success: Boolean) {
    this.updateProgress(message, success, null)
}

fun Activity.hideProgress() {
    ProgressDialogManager.dismiss(this)
}

fun Activity.hideKeyboard() {
    // Uses the decor view's window token so the keyboard is hidden for this Activity's window,
    // with no extra hide flags.
    getInputMethodManager().hideSoftInputFromWindow(window.decorView.windowToken, 0)
}

private fun Activity.openAppDetailSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The package URI tells the details screen which app to show, here this Activity's own
    // package.
    intent.data = Uri.fromParts("package", packageName, null)
    startActivity(intent)
}

private fun Activity.openMeizuSecurityPage() {
    // If no activity handles this action, startActivity throws, and any exception sends the user
    // to the standard details screen instead.
    try {
        val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra("packageName", getApplicationId())
        startActivity(intent)
    } catch (e: Exception) {
        openAppDetailSettings()
    }
}

private fun Activity.openColorOsSafeCenter() {
    packageManager.getLaunchIntentForPackage("com.coloros.safecenter")?.let {
        // Assigning flags replaces any flags the launch intent already had; a null launch intent
        // falls through to the details screen.
        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(it)
    } ?: openAppDetailSettings()
}

fun Activity.openPermissionSettingPage() {
    when {
        SystemUtils.isMeizu() -> openMeizuSecurityPage()
        SystemUtils.isVivo() -> openIqooSecurePage()
        SystemUtils.isOppo() -> openColorOsSafeCenter()
        else -> openAppDetailSettings()
    }
}

private fun Activity.openIqooSecurePage() {
    packageManager.getLaunchIntentForPackage("com.iqoo.secure")?.let {
        startActivity(it)
    } ?: openAppDetailSettings()
}

fun Activity.showProgress(@StringRes stringRes: Int) {
    this.showProgress(getString(stringRes), false)
}

// 状态栏高度缓存,-1表示尚未获取
private var cachedStatusBarHeight = -1

fun Activity.getStatusBarHeight(): Int {
    // Any value other than -1 is returned as is, including 0 if the frame fallback produced 0;
    // only a failure before any assignment leaves -1, so the next call tries again.
    if (cachedStatusBarHeight != -1) return cachedStatusBarHeight
    try {
        var id = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (id <= 0) {
            // 通过反射从系统内部资源中读取
            val c = Class.forName("com.android.internal.R\$dimen")
            val obj = c.newInstance()
            val field = c.getField("status_bar_height")
            val x = Integer.parseInt(field.get(obj).toString())
            id = x
        }

        if (id > 0) {
            cachedStatusBarHeight = resources.getDimensionPixelSize(id)
        }
        // If resources gave no positive size, the top of the window's visible frame is used
        // instead, and that can be 0.
        if (cachedStatusBarHeight <= 0) {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            cachedStatusBarHeight = rect.top
        }
    } catch (e: Exception) {
        // On an exception the cache keeps what it had, possibly -1, and that value is returned.
        e.printStackTrace()
    }
    return cachedStatusBarHeight
}

fun Activity.showProgress(message: String, cancelable: Boolean) {
    ProgressDialogManager.show(this, message, cancelable)
}

fun Activity.updateProgress(@StringRes stringRes: Int, success: Boolean) {
    this.updateProgress(getString(stringRes), success, null)
}

fun Activity.updateProgress(
    @StringRes stringRes: Int,
    success: Boolean,
    callback: () -> Unit
) {
    // Wraps the lambda so ProgressDialogManager can call it when the dialog is dismissed.
    this.updateProgress(getString(stringRes), success, object :
        ProgressDialogManager.DismissCallback {
        override fun onDismiss() {
            callback()
        }
    })
}

fun Activity.updateProgress(message: String, success: Boolean, callback: () -> Unit) {
    this.updateProgress(message, success, object : ProgressDialogManager.DismissCallback {
        override fun onDismiss() {
            callback()
        }
    })
}

fun Activity.updateProgress(
    message: String,
    success: Boolean,
    callback: ProgressDialogManager.DismissCallback?
) {
    // Success passes 1000 and failure passes 1500 to ProgressDialogManager, together with the
    // callback, which may be null.
    if (success) {
        ProgressDialogManager.showSuccess(this, message, 1000, callback)
    } else {
        ProgressDialogManager.showFailure(this, message, 1500, callback)
    }
}

fun Activity.getInputMethodManager(): InputMethodManager {
    return getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

/**
 * Each call builds a filter for exactly one action, so a receiver needs one call per action.
 */
fun Activity.registerLocalReceiver(receiver: BroadcastReceiver, action: String) {
    LocalBroadcastManager.getInstance(this)
        .registerReceiver(receiver, IntentFilter(action))
}

fun Activity.sendLocalBroadcast(intent: Intent) {
    LocalBroadcastManager.getInstance(this)
        .sendBroadcast(intent)
}

fun Activity.unregisterLocalReceivers(vararg receivers: BroadcastReceiver) {
    // Passing no receivers does nothing.
    receivers.forEach {
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(it)
    }
}
