/*
 * A numeric input field that regroups the typed digits into blocks of four joined by a separator
 * after every edit, and exposes the digits with the separators removed. A TextWatcher calls
 * formatCardNumber, and its setText call re-enters the watcher. The isFormatting flag makes that
 * nested call only clear the flag, so each edit is formatted once.
 */
package com.github.zenreren.android.core.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import com.github.zenreren.android.core.ext.getTxt
import com.github.zenreren.android.core.views.keyboard.KeyBoardEditText

/**
 * Description: 自动添加分隔符的银行卡EditText
 */
class BankCardEditText : KeyBoardEditText {
    private var separator = " "
    private var maxLength = -1
    private var isFormatting = false

    inner class CardTextWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            formatCardNumber(editable)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence,
                                   start: Int, before: Int, count: Int) {
        }
    }

    private fun getMaxLength(): Int {
        val filterArray = filters
        for (filter in filterArray) {
            if (filter is InputFilter.LengthFilter) return filter.max
        }
        return -1
    }

    /**
     * Strips leading and trailing characters at or below ' ' by hand, then removes every match of
     * separator, which is used as a regex pattern.
     */
    val actualText: String get() {
        val s = getTxt()
        var st = 0
        var et = s.length - 1
        var breakWhile = false
        while (st <= et) {
            val space = s[if (breakWhile) et else st] <= ' '
            if (!breakWhile) {
                if (!space) breakWhile = true else st++
            } else {
                if (!space) break
                et--
            }
        }
        return s.subSequence(st, et + 1).toString().replace(separator.toRegex(), "")
    }

    fun getBankCardText(): String = separator.toRegex().replace(
            (getTxt().toString().trim()), "")

    /**
     * 设置分隔符
     *
     * @param separator 分隔符
     *
     */
    fun setSeparator(separator: Char?) {
        this.separator = separator!!.toString()
    }

    /**
     * The watcher is added before the first formatCardNumber call so that the nested setText
     * clears isFormatting. maxLength is read afterwards, so that first pass runs with -1, and
     * getMaxLength then finds the length-23 filter set just above.
     */
    init {
        this.isFocusable = true
        this.isEnabled = true
        this.isFocusableInTouchMode = true
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(23))
        addTextChangedListener(CardTextWatcher())
        formatCardNumber(text)
        maxLength = getMaxLength()
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?,
                defStyle: Int) : super(context, attrs, defStyle)

    /**
     * 对editable进行处理
     * 可在该方法中对不满足格式的字符串进行处理
     * @param editable 被处理的editable
     */
    private fun formatCardNumber(editable: Editable?) {
        if (isFormatting) isFormatting = false
        else {
            var i = 0
            isFormatting = true

            val s = editable!!.toString().trim()
            val str = s.replace(separator, "")
            val newStrLength = str.length
            val ret = StringBuilder()

            // For example, "123456789" becomes "1234 5678 9". No separator follows the last digit,
            // and none is added once i reaches maxLength.
            while (i < newStrLength) {
                ret.append(str[i])
                if ((++i) % 4 == 0 && i != newStrLength)
                // 可以每隔4位数字添加一个分割符，当数字到达最大位时无需添加空格
                    if (maxLength == -1 || i < maxLength) ret.append(separator)
            }
            setText(ret.toString())
            // The cursor always jumps to the end of the rewritten text, even after an edit in the
            // middle.
            setSelection(getTxt().length)
        }
    }

}
