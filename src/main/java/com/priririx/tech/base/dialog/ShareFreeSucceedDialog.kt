/*
 * Fixed-width dialog that only inflates the dialog_share_free_succeed layout, with no data binding
 * and no click handling.
 */
package com.priririx.tech.base.dialog

import com.github.zenreren.android.core.views.dialog.BaseDialogFragment
import com.priririx.tech.R

class ShareFreeSucceedDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_share_free_succeed

    override fun getDialogWidth(): Int = 280

    override fun initView() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
