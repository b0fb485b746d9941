/*
 * KeyboardView preloaded with the identity-card key layout. Before the superclass draws, it paints
 * a special background on delete and on the X keys and a normal background on every other key.
 */
package com.github.zenreren.android.core.views.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet

import com.github.zenreren.android.core.R

class IdentityCardKeyboardView : KeyboardView {
    private val paint = Paint()
    /**
     * Loaded once and shared by all keys; state and bounds are set again for each key.
     */
    private val keyBackgroundDrawable =
        resources.getDrawable(R.drawable.key_keyboard_selector, null)
    private val specialKeyBackgroundDrawable =
        resources.getDrawable(R.drawable.special_key_keyboard_selector, null)
    private val disabledKeyDrawable = resources.getDrawable(R.drawable.key_keyboard_disable, null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        keyboard = Keyboard(context, R.xml.keybord_identity_card)
        paint.isAntiAlias = true

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        keyboard = Keyboard(context, R.xml.keybord_identity_card)
        paint.isAntiAlias = true
    }

    private fun drawKeys(canvas: Canvas?) {
        if (canvas == null || keyboard == null) return
        keyboard.keys.forEach { key ->
            val states = key.currentDrawableState
            val drawable = when (key.codes[0]) {
                -5, 88, 120 -> specialKeyBackgroundDrawable
                else -> keyBackgroundDrawable
            }
            // The key's pressed state is reflected in the shared drawable before drawing.
            drawable.state = states
            key.run {
                drawable.setBounds(x, y, x + width, y + height)
            }
            drawable.draw(canvas)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        drawKeys(canvas)
        // The superclass draws after the custom backgrounds, so its output sits on top.
        super.onDraw(canvas)
    }

}
