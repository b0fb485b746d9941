/*
 * Panel holding a swappable custom keyboard that edits editText. setInputType inflates the
 * keyboard layout for the type into keyboardContainer and connects its KeyboardView to
 * dispatchKey. dispatchKey sends each key code to the handler for that type, which edits the text
 * at selectionStart. No keyboard exists until setInputType is called, and keys are dropped while
 * editText is null. Tapping layHideKeyboard hides the whole panel.
 */
package com.github.zenreren.android.core.views.keyboard

import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.github.zenreren.android.core.R
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.rxjava.ext.rxClick

import kotlinx.android.synthetic.main.view_keyboard_face.view.*

class KeyboardFaceView : LinearLayout {

    enum class InputType {
        NUMBER,       // 数字
        BANK_CARD,    // 银行卡
        IDENTITY_CARD // 身份证
    }


    // Field the keys write into. Until it is set, key presses are ignored.
    var editText: EditText? = null
    // Starts as NUMBER, but nothing is inflated until setInputType runs.
    private var inputType = InputType.NUMBER


    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_keyboard_face, this)
        layHideKeyboard.rxClick {
            gone()
        }
    }


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_keyboard_face, this)
        layHideKeyboard.rxClick {
            gone()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_keyboard_face, this)
        layHideKeyboard.rxClick {
            gone()
        }
    }

    private fun handleNumberKey(key: Int) {
        // Edits go straight to the Editable at selectionStart. A selected range is not replaced;
        // the insert lands at its start.
        val text = editText!!.text ?: return
        val selectStart = editText!!.selectionStart
        when (key) {

            Keyboard.KEYCODE_DELETE -> {
                if (text.isNotEmpty() && selectStart > 0) {
                    // Removes the character before the cursor. With the cursor at 0 nothing
                    // happens.
                    text.delete(selectStart - 1, selectStart)
                }
            }
            '.'.toInt() ->
                when {
                    // Empty text becomes "0."; "12" becomes "12."; a second point is ignored.
                    text.isEmpty() -> text.insert(selectStart, "0.")
                    !text.contains('.') -> text.insert(selectStart, ".")
                    else -> { // contains
                    }
                }
            else -> {
                val content = text.toString()
                // Any key is rejected once two digits follow the point, even with the cursor
                // before it. For example, "3.14" refuses another digit anywhere.
                if (content.contains('.') && (content.substringAfter('.').length >= 2)) {
                    return
                }
                // The key code is taken as a character code, so 49 inserts "1".
                text.insert(selectStart, (key.toChar()).toString())
            }
        }
    }

    private fun handleBankCardKey(key: Int) {
        val text = editText!!.text ?: return
        val selectStart = editText!!.selectionStart
        // Key -100 inserts nothing; any other code except delete is inserted as its character.
        when (key) {
            Keyboard.KEYCODE_DELETE -> {
                if (text.isNotEmpty() && selectStart > 0) {
                    text.delete(selectStart - 1, selectStart)
                }
            }
            -100 -> {
                // disabled key
            }
            else -> {
                text.insert(selectStart, (key.toChar()).toString())
            }
        }
    }

    private fun handleIdentityCardKey(key: Int) {
        val text = editText!!.text ?: return
        val selectStart = editText!!.selectionStart
        when (key) {
            Keyboard.KEYCODE_DELETE -> {
                if (text.isNotEmpty() && selectStart > 0) {
                    text.delete(selectStart - 1, selectStart)
                }
            }
            // A single uppercase X is allowed, only once the text has at least 17 characters. So
            // 17 digits plus X gives 18, while at 16 digits the X is ignored.
            88, 120 -> {
                val str = text.toString()
                if (str.contains("X")) return
                if (str.length < 17) return
                text.insert(selectStart, "X")
            }
            else -> {
                // In identity mode, the 18-character LengthFilter from updateKeyboard caps these
                // inserts.
                text.insert(selectStart, (key.toChar()).toString())
            }
        }
    }

    private fun dispatchKey(key: Int) {
        // Drops the key when no target field is set.
        if (editText == null) return
        when (inputType) {
            InputType.NUMBER -> handleNumberKey(key)
            InputType.BANK_CARD -> handleBankCardKey(key)
            InputType.IDENTITY_CARD -> handleIdentityCardKey(key)
        }
    }


    // Must be called before any keyboard appears. Calling it again swaps the keyboard.
    fun setInputType(type: InputType) {
        inputType = type
        updateKeyboard()

    }


    private fun updateKeyboard() {

        // Clearing first leaves exactly one keyboardView, which the findViewById below relies on.
        keyboardContainer.removeAllViews()
        val layoutId = when (inputType) {
            InputType.NUMBER -> R.layout.layout_number_keyboard_view
            InputType.BANK_CARD -> R.layout.layout_bank_card_keyboard_view
            InputType.IDENTITY_CARD -> {
                // This replaces the field's existing filters and stays in place after switching to
                // another type. It only takes effect if editText is set before this call.
                editText?.filters = arrayOf(InputFilter.LengthFilter(18))

                R.layout.layout_identity_card_keyboard_view
            }
        }
        View.inflate(context, layoutId, keyboardContainer)
        // Searches this panel's hierarchy and finds the KeyboardView that was just inflated.
        findViewById<KeyboardView>(R.id.keyboardView).apply {
            isPreviewEnabled = false
            setOnKeyboardActionListener(object : SimpleKeyboardActionListener() {
                override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
                    super.onKey(primaryCode, keyCodes)
                    // Every key code is sent to the handler for the current type.
                    dispatchKey(primaryCode)
                }

            })
        }
    }
}
