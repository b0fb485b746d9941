/*
 * Checks that IdCardEditText's custom keyboard popup appears on tap, both on first attach and
 * after the field is detached and attached again.
 */
package com.github.zenreren.android.core.views

import android.support.v7.app.AppCompatActivity
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.github.zenreren.android.core.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class IdCardEditTextTest {

    @Test
    fun theKeyboardShowsAgainOnceTheFieldIsAttachedAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Points the field at the bundled ID card keyboard layout.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.keyboard_xml, "@xml/keybord_identity_card").build()
        val field = IdCardEditText(activity, attrs)
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        // The popup is a private field read by reflection; a null popup counts as not shown.
        fun keyboardShown() = ReflectionHelpers.getField<PopupWindow?>(field, "popupWindow")?.isShowing == true

        root.addView(field)
        field.performClick()
        assertTrue(keyboardShown())

        // as a recycled row is taken off and put back
        root.removeView(field)
        root.addView(field)
        field.performClick()
        assertTrue(keyboardShown())
    }
}
