/*
 * Shows a 280-wide popup that can be cancelled and has one cancel-favorite button. Tapping the
 * button dismisses the dialog first and then calls the optional callback, so a caller should set
 * callback before showing it.
 */
package com.priririx.tech.module.user.dialog

import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BaseDialogFragment
import com.priririx.tech.module.user.R
import kotlinx.android.synthetic.main.acc_layout_favortie_popup_window.*

class FavoriteOperateDialog : BaseDialogFragment() {
    interface ActionCallback {
        fun onCancelFavorite()
    }

    var callback: ActionCallback? = null

    override fun getDialogWidth() = 280
    override fun getLayoutId() = R.layout.acc_layout_favortie_popup_window

    override fun initView() {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)

        // If callback is null, a tap only closes the dialog.
        btn_cancel_favorite.rxClick {
            dismiss()
            callback?.onCancelFavorite()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
