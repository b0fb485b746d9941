/*
 * A FrameLayout that inflates the same success description layout as AssistSuccessDescView, here
 * through View.inflate with itself as parent so the content becomes its child. It adds no state or
 * methods.
 */
package com.priririx.tech.base.views.assist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.priririx.tech.R

class UserAssistSuccessDescView : FrameLayout {

    constructor(context: Context) : super(context){
        View.inflate(context, R.layout.view_assist_success_desc_view, this)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        View.inflate(context, R.layout.view_assist_success_desc_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        View.inflate(context, R.layout.view_assist_success_desc_view, this)
    }

}
