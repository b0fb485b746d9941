/*
 * Extension functions on View for click handling, visibility, enabling, toasts, lifecycle
 * observers and progress dialogs. Progress helpers find the hosting Activity through getActivity,
 * which walks the ContextWrapper chain, and pass it to ProgressDialogManager; when no Activity is
 * found they do nothing. The short overloads pass fixed defaults (quick = false, a null dismiss
 * callback) to the full showProgress and updateProgress.
 */
package com.github.zenreren.android.core.ext

import android.app.Activity
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.ContextWrapper
import android.support.annotation.StringRes
import android.view.View

import com.github.zenreren.android.core.views.progress.ProgressDialogManager

/**
 * 点击事件的包装，直接传入 lambda 作为点击动作
 */
fun View.click(action: () -> Unit) {
    // The view passed to onClick is dropped, so the lambda takes no argument.
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            action()
        }
    })
}

fun View.updateProgress(message: String, success: Boolean, callback: () -> Unit) {
    // Wraps the lambda in a DismissCallback so it runs when the dialog is dismissed; on this path
    // the callback is never null.
    updateProgress(message, success, object : ProgressDialogManager.DismissCallback {
        override fun onDismiss() {
            callback()
        }
    })
}

fun View.updateProgress(message: String, success: Boolean, callback: ProgressDialogManager.DismissCallback?) {
    val activity = getActivity()
    // Nothing happens when the view has no Activity. Success shows for 800 ms and failure for
    // 1200 ms.
    activity?.let { if (success) ProgressDialogManager.showSuccess(activity, message, 800, callback) else ProgressDialogManager.showFailure(activity, message, 1200, callback) }
}

fun View.showProgress(message: String, quick: Boolean) {
    // The dialog is attached to the Activity rather than the view, so a view whose context has no
    // Activity shows nothing.
    getActivity()?.let { ProgressDialogManager.show(it, message, quick) }
}

fun View.showProgress(message: String) {
    showProgress(message, false)
}

fun View.showProgress(@StringRes stringRes: Int) {
    // The resource is resolved with the view's own context before delegating.
    showProgress(context.getString(stringRes), false)
}

fun View.updateProgress(message: String, success: Boolean) {
    updateProgress(message, success, null)
}

fun View.hideProgress() {
    // Uses the same Activity lookup as showProgress, so it is a no-op when no Activity is found.
    getActivity()?.let { ProgressDialogManager.dismiss(it) }
}



/**
 * 沿 ContextWrapper 链向上查找所在的 Activity
 */
fun View.getActivity(): Activity? {
    var context: Context = context

    // Unwraps wrappers such as themed contexts through getBaseContext until an Activity appears; a
    // base context that is not a ContextWrapper ends the loop, for example a view built from the
    // Application context, which returns null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.getBaseContext()
    }
    return null
}

fun View.enable() {
    this.isEnabled = true
}

fun View.disable() {
    this.isEnabled = false
}


val View.isShow: Boolean
    get() = visibility == View.VISIBLE

/**
 * Each visibility helper returns early when the view is already in the target state.
 */
fun View.show() {
    if (isShow) {
        return
    }

    this.visibility = View.VISIBLE
}

fun View.hide() {
    // INVISIBLE keeps the view's layout space, while gone removes it.
    if (visibility == View.INVISIBLE) {
        return
    }

    this.visibility = View.INVISIBLE

}

fun View.gone() {
    if (visibility == View.GONE) {
        return
    }

    this.visibility = View.GONE

}

fun View.registerLifecycle(lifecycleObserver: LifecycleObserver) {
    val activity = getActivity()
    // The observer only attaches when the Activity implements LifecycleOwner, and it follows the
    // Activity's lifecycle, not the view's.
    if (activity is LifecycleOwner) {
        (activity as LifecycleOwner).lifecycle?.let {
            it.addObserver(lifecycleObserver)
        }
    }
}

fun View.showToast(msg: String) {
    // Uses the view's context, which need not be an Activity.
    context.showToast(msg)
}
