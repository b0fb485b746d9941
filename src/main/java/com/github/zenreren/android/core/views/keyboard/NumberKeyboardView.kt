/*
 * Paints each key's background by hand beneath the stock KeyboardView rendering of a number
 * keyboard. The init block loads the key layout from XML and assigns it to the view. onDraw first
 * lays a selector drawable under every key at the key's bounds and state, then lets the superclass
 * draw labels and icons on top. Only two drawables are shared by all keys, so each key's state and
 * bounds are set again just before it is drawn.
 */
package com.github.zenreren.android.core.views.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import com.github.zenreren.android.core.R

class NumberKeyboardView : KeyboardView {

    private val paint = Paint()
    private val keyBackgroundDrawable = resources.getDrawable(R.drawable.key_keyboard_selector, null)
    private val specialKeyBackgroundDrawable = resources.getDrawable(R.drawable.special_key_keyboard_selector, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        val keyboard = Keyboard(context, R.xml.keybord_number)
        this.keyboard = keyboard
        paint.isAntiAlias = true
    }

    private fun drawKeys(canvas: Canvas?) {
        if (canvas == null || keyboard == null) {
            return
        }
        val keys = keyboard.keys
        val size = keys.size
        for (i in 0 until size) {
            val key = keys[i]
            val currentDrawableState = key.currentDrawableState
            val drawableX = key.x
            val drawableY = key.y
            val codes = key.codes

            // 小数点键(46)和删除键使用特殊背景
            val drawable: Drawable = if (codes[0] == 46 || codes[0] == Keyboard.KEYCODE_DELETE) {
                specialKeyBackgroundDrawable
            } else {
                keyBackgroundDrawable
            }
            // The shared drawable still holds the previous key's state and bounds, so both are
            // reset here; the state makes the selector show its pressed or normal look.
            drawable.state = currentDrawableState
            drawable.setBounds(drawableX, drawableY, drawableX + key.width, drawableY + key.height)
            drawable.draw(canvas)
        }
    }

    override fun onDraw(canvas: Canvas) {
        drawKeys(canvas)
        // Runs after the backgrounds so the stock labels and icons are drawn over them rather than
        // hidden beneath.
        super.onDraw(canvas)
    }
}
