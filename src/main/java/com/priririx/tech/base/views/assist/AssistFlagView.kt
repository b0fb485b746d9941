/*
 * A FrameLayout that shows a single flag label. Each constructor looks up its TextView once, right
 * after inflation, and keeps it for later setFlagText calls. AssistProgressBar uses it to display
 * the flag rate.
 */
package com.priririx.tech.base.views.assist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.R

class AssistFlagView : FrameLayout {

    constructor(context: Context) : super(context){
        View.inflate(context, R.layout.view_assist_flag, this)
        flagTextView = findViewById(R.id.txt_flag)
    }

    /**
     * Assigned by every constructor right after inflation. Reading it before that would throw, but
     * no method can be called earlier.
     */
    private lateinit var flagTextView: TextView

    /**
     * Passes the text on unchanged, so the caller does the formatting, for example "80%".
     */
    fun setFlagText(content: String) {
        flagTextView.setTxt(content)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        View.inflate(context, R.layout.view_assist_flag, this)
        flagTextView = findViewById(R.id.txt_flag)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        View.inflate(context, R.layout.view_assist_flag, this)
        flagTextView = findViewById(R.id.txt_flag)
    }
}
