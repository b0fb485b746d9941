/*
 * A FrameLayout that inflates the success description layout through the library's inflate
 * extension instead of View.inflate. It holds no state and has no methods beyond its constructors.
 */
package com.priririx.tech.base.views.assist

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.zenreren.android.arch.exts.inflate
import com.priririx.tech.R

class AssistSuccessDescView : FrameLayout {
    constructor(context: Context) : super(context){
        inflate(R.layout.view_assist_success_desc_view)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        inflate(R.layout.view_assist_success_desc_view)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        inflate(R.layout.view_assist_success_desc_view)
    }
}
