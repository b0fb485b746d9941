/*
 * Shows a bottom sheet of sharing choices and reports the chosen one to its owner through
 * callback. Once the view is created, the two WeChat rows and the cancel button get click
 * handlers. Every handler closes the sheet, and the WeChat handlers then call the matching
 * ActionCallback method.
 */
package com.priririx.tech.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.github.zenreren.android.core.share.ShareService
import com.github.zenreren.android.core.views.dialog.BottomDialogFragment
import com.priririx.tech.R

/**
 * @title 其他分享的选择
 */
class OthersShareDialog : BottomDialogFragment() {

    /**
     * Stays null unless the owner sets it; while it is null, a choice only closes the sheet.
     */
    var callback: ActionCallback? = null

    private fun initShareService() {
        ShareService.getService(context!!)
    }

    private fun bindClickListeners() {
        view!!.findViewById<LinearLayout>(R.id.lay_wx_friend).setOnClickListener {
            dismiss()
            callback?.onWeChatFriendSelected()
        }
        view!!.findViewById<LinearLayout>(R.id.lay_wx_circle).setOnClickListener {
            dismiss()
            callback?.onWeChatCircleSelected()
        }
        view!!.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        initShareService()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.dialog_share_others, container, false)

    /**
     * Implemented by the owner to learn which WeChat target was picked.
     */
    interface ActionCallback {
        fun onWeChatFriendSelected()
        fun onWeChatCircleSelected()
    }

}
