/*
 * Shows a two-button dialog built from the notification-setting layout. Cancel only closes it,
 * while confirm closes it and opens notification settings through the host activity. Views are
 * found through a per-dialog id cache, which the clearViewCache hook empties.
 */
package com.priririx.tech.module.seckill.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.github.zenreren.android.core.ext.openNotificationSetting
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BaseDialogFragment
import com.priririx.tech.module.seckill.R

class NotificationSettingDialog : BaseDialogFragment() {
    private var cachedViews: HashMap<Int, View?>? = null

    override fun getLayoutId(): Int = R.layout.sec_dialog_notification_setting

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogWidthRes(): Int = R.dimen.dp_280

    /**
     * The casts assume both ids exist as TextViews in the layout. If a lookup returns null, the
     * cast throws.
     */
    override fun initView() {
        (findCachedView(R.id.btnCancel) as TextView).rxClick {
            dismiss()
        }

        (findCachedView(R.id.btnConfirm) as TextView).rxClick {
            dismiss()
            // Dismiss runs first. If the dialog is no longer attached to an activity, the settings
            // screen is not opened.
            activity?.openNotificationSetting()
        }
    }

    override fun clearViewCache() {
        cachedViews?.clear()
    }

    /**
     * Uses the same lazy per-id lookup as the fragment. It returns null before the dialog's view
     * exists, and each lookup result is stored under its id.
     */
    fun findCachedView(id: Int): View? {
        if (cachedViews == null) {
            cachedViews = HashMap()
        }
        var view: View? = cachedViews!![id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById<View>(id)
            cachedViews!![id] = view
        }
        return view
    }
}
