/*
 * Drives KeyboardFaceView's number, bank card and ID card modes, then reads what reached the bound
 * EditText. Key codes are fed straight to the listener behind its KeyboardView. The keyboard
 * helper binds the face to a field, sets the mode and places both in the activity before any key
 * is sent.
 */
package com.github.zenreren.android.core.views.keyboard

import android.app.Activity
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.widget.EditText
import android.widget.LinearLayout
import com.github.zenreren.android.core.R
import com.github.zenreren.android.core.views.BankCardEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class KeyboardFaceViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Shows the keyboard of [type] for [editText] and returns a function that taps the keys of a text. */
    private fun keyboard(type: KeyboardFaceView.InputType, editText: EditText): (String) -> Unit {
        val face = KeyboardFaceView(activity)
        face.editText = editText
        face.setInputType(type)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(editText)
            addView(face)
        })
        val keys = face.findViewById<KeyboardView>(R.id.keyboardView)
        // The listener is fetched through the KeyboardView getter by reflection, so keys are
        // pressed without touch events.
        val listener = ReflectionHelpers.callInstanceMethod<KeyboardView.OnKeyboardActionListener>(keys, "getOnKeyboardActionListener")
        // Each character is sent as its char code, with '<' standing for delete.
        return { text -> text.forEach { val code = if (it == '<') Keyboard.KEYCODE_DELETE else it.toInt(); listener.onKey(code, intArrayOf(code)) } }
    }

    @Test
    fun numberKeysKeepTwoDecimals() {
        val amount = EditText(activity)
        val tap = keyboard(KeyboardFaceView.InputType.NUMBER, amount)
        // A leading point gets a zero in front.
        tap(".")
        assertEquals("0.", amount.text.toString())
        tap("123.")
        // After two decimals, further digits and a second point are dropped: 0. with 1 and 2 gives
        // 0.12, and 3 and the point are ignored.
        assertEquals("0.12", amount.text.toString())
        tap("<<5")
        // Two deletes leave 0., and 5 makes 0.5.
        assertEquals("0.5", amount.text.toString())
    }

    @Test
    fun bankCardDigitsAreGroupedByFour() {
        val card = BankCardEditText(activity)
        val tap = keyboard(KeyboardFaceView.InputType.BANK_CARD, card)
        tap("622202123456")
        // Spaces are shown every four digits, while actualText keeps the digits only.
        assertEquals("6222 0212 3456", card.text.toString())
        tap("78901234")
        // Nineteen digits group as four, four, four, four and three.
        assertEquals("6222 0212 3456 7890 123", card.text.toString())
        assertEquals("6222021234567890123", card.actualText)
    }

    @Test
    fun idCardTakesXOnlyAsTheEighteenthCharacter() {
        val idCard = EditText(activity)
        val tap = keyboard(KeyboardFaceView.InputType.IDENTITY_CARD, idCard)
        tap("X1101051949123100")
        // An X in the first position is rejected; the sixteen digits go in.
        assertEquals("1101051949123100", idCard.text.toString())
        tap("X")
        // X is refused while fewer than seventeen characters are present.
        assertEquals("1101051949123100", idCard.text.toString())
        tap("2X")
        // 2 is the seventeenth character, and X then fills the eighteenth.
        assertEquals("11010519491231002X", idCard.text.toString())
        tap("X3")
        // At eighteen characters the field is full, so neither X nor 3 is added.
        assertEquals("11010519491231002X", idCard.text.toString())
    }
}
