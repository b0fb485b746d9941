/*
 * A bottom dialog for picking a gender. Once the view exists, its cancel, man and woman buttons
 * are wired up. Each button dismisses the dialog, and the two gender buttons also pass their
 * choice to the callback given through setCallback.
 */
package com.priririx.tech.module.user.personal.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BottomDialogFragment
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.local.Gender

class ChooseGenderDialog : BottomDialogFragment() {
    /**
     * Stays null until setCallback is called. The safe calls below then drop a selection without
     * raising an error.
     */
    private var callback: ActionCallback? = null

    interface ActionCallback {
        fun onGenderSelected(gender: Gender)
    }

    /**
     * This runs only from onViewCreated, after the content view exists, so the view!! assertions
     * hold there.
     */
    private fun initWidgets() {
        view!!.findViewById<TextView>(R.id.btn_cancel).rxClick {
            dismiss()
        }
        view!!.findViewById<TextView>(R.id.btn_man).rxClick {
            dismiss()
            // The callback is invoked after dismiss() is requested. The listener should not rely
            // on the dialog still being shown.
            callback?.onGenderSelected(Gender.MAN)
        }
        view!!.findViewById<TextView>(R.id.btn_woman).rxClick {
            dismiss()
            callback?.onGenderSelected(Gender.WOMAN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidgets()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false leaves the inflated view unattached. Attaching it is left to the caller.
        return inflater.inflate(R.layout.acc_dialog_choose_gender, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setCallback(callback: ActionCallback) {
        this.callback = callback
    }
}
