/*
 * Bottom-sheet share dialog: once its view is created, it wires the wx friend and cancel buttons
 * and then looks up ShareService for the attached context. Choosing the wx friend option dismisses
 * the sheet first and then notifies the host through an optional callback registered with
 * setCallback. The host performs the actual share, and nothing happens on that click if no
 * callback was set.
 */
package com.priririx.tech.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.zenreren.android.core.share.ShareService
import com.github.zenreren.android.core.views.dialog.BottomDialogFragment
import com.priririx.tech.R
import kotlinx.android.synthetic.main.dialog_share_active.*

class ActiveShareDialog : BottomDialogFragment() {

    private var callback: ActionCallback? = null

    interface ActionCallback {
        fun onShareToWx()
    }

    private fun shareToWx() {
        // context!! throws if the fragment is detached, and the returned service is not kept.
        ShareService.getService(context!!)
    }

    private fun bindClicks() {
        lay_wx_friend.setOnClickListener {
            dismiss()
            callback?.onShareToWx()
        }
        btn_cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClicks()
        shareToWx()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.dialog_share_active, container, false)
    }

    fun setCallback(callback: ActionCallback) {
        this.callback = callback
    }
}
