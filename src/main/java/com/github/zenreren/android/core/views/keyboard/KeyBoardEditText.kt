/*
 * EditText that hands input over to a custom keyboard view once setKeyboardView has been called.
 * Each touch then hides the system keyboard, takes focus and, on finger lift, shows the custom
 * keyboard. Pressing back while the custom keyboard is visible hides it instead of going back.
 * Without an attached view, both touch and back behave as in the plain superclass.
 */
package com.github.zenreren.android.core.views.keyboard

import android.content.Context
import android.support.v7.widget.AppCompatEditText
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.hideKeyboard
import com.github.zenreren.android.core.ext.isShow
import com.github.zenreren.android.core.ext.show

open class KeyBoardEditText : AppCompatEditText {
    private var keyboardView: View? = null
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // No custom keyboard attached, so the default key handling applies.
        val view = keyboardView ?: return super.onKeyDown(keyCode, event)
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (view.isShow) {
                view.gone()
                // Returning true consumes back, so only the keyboard hides and the screen stays.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun setKeyboardView(view: View) {
        keyboardView = view
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val keyboardView = this.keyboardView
        if (keyboardView == null || event == null) {
            return super.onTouchEvent(event)
        }

        // hide system keyboard
        getActivity()?.let {
            it.hideKeyboard()
        }
        // Takes focus so the custom keyboard edits this field's selection.
        requestFocus()

        // Showing only on ACTION_UP avoids reacting to the down and move events of the same tap.
        if (event.action == MotionEvent.ACTION_UP) {
            if (!keyboardView.isShow) {
                keyboardView.show()
            }
        }
        // Always true here, so the superclass never sees the event and its own tap handling is
        // skipped.
        return true
    }

}
