/*
 * Keeps at most one progress dialog per activity in a weak map and reuses it across show calls.
 * show puts it in the spinner state; showSuccess and showFailure switch it to a result icon and
 * schedule a close on the main thread. A pending close is tracked per activity, so a later show
 * cancels it instead of closing the new progress.
 */
package com.github.zenreren.android.core.views.progress

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.github.zenreren.android.core.R
import java.util.WeakHashMap

/**
 * 每个Activity一个进度框：显示进度文字，之后可切换为成功/失败提示并在给定毫秒后自动关闭
 */
object ProgressDialogManager {

    interface DismissCallback {
        fun onDismiss()
    }

    /**
     * Weak keys let a finished activity be collected; the dismiss listener also removes the entry
     * however the dialog closes.
     */
    private val dialogs = WeakHashMap<Activity, Dialog>()
    private val handler = Handler(Looper.getMainLooper())
    private val pendingCloses = WeakHashMap<Activity, Runnable>()

    fun show(activity: Activity, message: String, cancelable: Boolean) {
        if (activity.isFinishing) return
        pendingCloses.remove(activity)?.let { handler.removeCallbacks(it) }
        val dialog = dialogs.getOrPut(activity) {
            Dialog(activity, R.style.KfProgressDialog).apply {
                setContentView(R.layout.dialog_progress_kf)
                setOnDismissListener { dialogs.remove(activity) }
            }
        }
        dialog.setCancelable(cancelable)
        // Touches outside never cancel, even when back may.
        dialog.setCanceledOnTouchOutside(false)
        showState(dialog, message, R.id.ivSpinner)
        dialog.show()
    }

    fun showSuccess(activity: Activity, message: String, delayMillis: Int, callback: DismissCallback?) {
        showResult(activity, message, R.id.ivSuccess, delayMillis, callback)
    }

    fun showFailure(activity: Activity, message: String, delayMillis: Int, callback: DismissCallback?) {
        showResult(activity, message, R.id.ivError, delayMillis, callback)
    }

    fun dismiss(activity: Activity) {
        dialogs.remove(activity)?.dismiss()
    }

    /**
     * Shows the result in the open dialog (opening one if needed) with the icon [iconId] and
     * closes it after the delay; the callback runs then, also when the activity has gone.
     */
    private fun showResult(activity: Activity, message: String, iconId: Int, delayMillis: Int, callback: DismissCallback?) {
        show(activity, message, false)
        // Looked up again because show returns early for a finishing activity, leaving no dialog
        // to update.
        dialogs[activity]?.let { showState(it, message, iconId) }
        val task = Runnable {
            pendingCloses.remove(activity)
            // dismiss only acts on a dialog still in the map; a dialog closed by back has already
            // left it through the dismiss listener.
            if (!activity.isFinishing) dismiss(activity)
            callback?.onDismiss()
        }
        pendingCloses[activity] = task
        // A delay of 0 still posts, so the close runs after the current main-thread work.
        handler.postDelayed(task, delayMillis.toLong())
    }

    private fun showState(dialog: Dialog, message: String, iconId: Int) {
        dialog.findViewById<TextView>(R.id.tvMessage).text = message
        // Exactly one of the three icons is shown; an id not in this list hides all three.
        intArrayOf(R.id.ivSpinner, R.id.ivSuccess, R.id.ivError).forEach {
            dialog.findViewById<View>(it).visibility = if (it == iconId) View.VISIBLE else View.GONE
        }
    }
}
