/*
 * Shows a dialog built from the chain_dialog_chain_active_rule_bak layout, with a transparent
 * window background and a 280 by 300 dp window set in onResume. The code binds no data; its only
 * behaviour beyond sizing is wiring the close button to dismiss.
 */
package com.priririx.tech.module.chain.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.zenreren.android.core.ext.dp2pxInt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.chain.R
import kotlinx.android.synthetic.main.chain_dialog_chain_active_rule_bak.*

class ChainActiveRuleDialog_bak : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.chain_dialog_chain_active_rule_bak, container, false)
    }

    override fun onStart() {
        super.onStart()
        //设置透明背景
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onResume() {
        // The sizing matches ChainActiveRuleDialog except that the height is 10 dp shorter.
        // Reassigning attributes is what pushes the change to the window.
        dialog?.window?.apply {
            attributes.width = context.dp2pxInt(280f)
            attributes.height = context.dp2pxInt(300f)
            attributes = attributes
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        img_close.rxClick { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
