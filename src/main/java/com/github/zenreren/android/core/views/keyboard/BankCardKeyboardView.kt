/*
 * KeyboardView preloaded with the bank-card key layout. It paints its own background for each key
 * before the superclass draws. The key's first code picks the background: one look for delete and
 * mode-change, a disabled look, or the normal look.
 */
package com.github.zenreren.android.core.views.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet

import com.github.zenreren.android.core.R

class BankCardKeyboardView : KeyboardView {
    private val paint = Paint()
    /**
     * Each drawable is loaded once per view and reused for every key, so its state and bounds are
     * reset before each draw.
     */
    private val keyBackgroundDrawable =
        resources.getDrawable(R.drawable.key_keyboard_selector, null)
    private val specialKeyBackgroundDrawable =
        resources.getDrawable(R.drawable.special_key_keyboard_selector, null)
    private val disabledKeyDrawable = resources.getDrawable(R.drawable.key_keyboard_disable, null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Both constructors replace any keyboard the attributes may have set.
        keyboard = Keyboard(context, R.xml.keybord_bankcard_card)
        paint.isAntiAlias = true

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        keyboard = Keyboard(context, R.xml.keybord_bankcard_card)
        paint.isAntiAlias = true
    }

    private fun drawKeys(canvas: Canvas?) {
        if (canvas == null || keyboard == null) return
        keyboard.keys.forEach { key ->
            val states = key.currentDrawableState
            // -5 and -2 are Keyboard.KEYCODE_DELETE and KEYCODE_MODE_CHANGE. -100 is the code
            // KeyboardFaceView ignores in bank-card mode.
            val drawable = when (key.codes[0]) {
                -5, -2 -> specialKeyBackgroundDrawable
                -100 -> disabledKeyDrawable
                else -> keyBackgroundDrawable
            }
            // Copying the key's drawable state gives the background a pressed look while the key
            // is held down.
            drawable.state = states
            key.run {
                drawable.setBounds(x, y, x + width, y + height)
            }
            drawable.draw(canvas)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        drawKeys(canvas)
        // drawKeys runs first, so anything the superclass paints lands on top of these
        // backgrounds.
        super.onDraw(canvas)
    }

}
