/*
 * Bottom-sheet contact dialog, registered as an ARouter route, offering a phone call, a copy of
 * the service wx account, or cancel. Buttons are wired in onViewCreated through rxClick. The call
 * option dismisses the sheet first and then dials the number from the service_400 string resource.
 * The copy option leaves the sheet open.
 */
package com.priririx.tech.base.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.ext.startCall
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BottomDialogFragment
import com.github.zenreren.android.core.ext.getTxt
import com.priririx.tech.R
import kotlinx.android.synthetic.main.dialog_call_400.*

@Route(path = "/module_base/dialog_400")
class Call400DialogFragment : BottomDialogFragment() {

    private fun copyWxAccount() {
        // context!! throws if the fragment is detached; the clip takes the account text currently
        // shown in txtWxAccount and replaces the previous primary clip.
        val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("示例商店微信号", txtWxAccount.getTxt())
        clipboard.setPrimaryClip(clip)
        context?.showToast("复制成功，长按粘贴即可")
    }

    private fun initWidgets() {
        layCall.rxClick {
            dismiss()
            dialNumber(getString(R.string.service_400))
        }

        btnCancel.rxClick {
            dismiss()
        }

        btnCopyWx.rxClick {
            copyWxAccount()
        }
    }

    private fun dialNumber(number: String) {
        // An empty resource string only shows a toast, and no call is attempted.
        if (number.isEmpty()) {
            showToast("电话号码不能为空")
            return
        }
        startCall(number)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidgets()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.dialog_call_400, container, false)
        return view
    }
}
