/*
 * Formats a phone number as the user edits: spaces are stripped, then reinserted before the 4th
 * and 8th digits, and the result is written back only when it differs. getActualText returns the
 * same text without spaces.
 */
package com.github.zenreren.android.core.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 手机号输入框：按 3-4-4 用空格分段显示，{@link #getActualText()} 取不带空格的号码
 */
public class MobileEditText extends AppCompatEditText {

    /**
     * Set while the watcher writes back, because s.replace fires afterTextChanged again; the guard
     * stops that nested call from formatting a second time.
     */
    private boolean formatting = false;

    public MobileEditText(Context context) {
        this(context, null);
    }

    public MobileEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MobileEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 11 digits and 2 spaces
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                formatting = true;
                String digits = s.toString().replace(" ", "");
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // Example: 13812345678 becomes 138 1234 5678; digits after the 7th get no
                    // further space.
                    if (i == 3 || i == 7) {
                        formatted.append(' ');
                    }
                    formatted.append(digits.charAt(i));
                }
                // Skipping an identical replace avoids a needless edit event each time the text is
                // already in shape.
                if (!formatted.toString().equals(s.toString())) {
                    s.replace(0, s.length(), formatted);
                }
                formatting = false;
            }
        });
    }

    public String getActualText() {
        Editable text = getText();
        // Gives an empty string rather than null when there is no text.
        return text == null ? "" : text.toString().replace(" ", "");
    }
}
