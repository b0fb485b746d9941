/*
 * Implements all eight keyboard action callbacks as no-ops, so a subclass overrides only the ones
 * it needs.
 */
package com.github.zenreren.android.core.views.keyboard

import android.inputmethodservice.KeyboardView

/**
 * KeyboardView.OnKeyboardActionListener的空实现，按需重写
 */
open class SimpleKeyboardActionListener : KeyboardView.OnKeyboardActionListener {
    override fun onPress(primaryCode: Int) {}

    override fun onRelease(primaryCode: Int) {}

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {}

    override fun onText(text: CharSequence?) {}

    override fun swipeLeft() {}

    override fun swipeRight() {}

    override fun swipeDown() {}

    override fun swipeUp() {}
}
