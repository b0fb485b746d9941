/*
 * A centered vertical panel for a failed assist detail, whose one button sends the user to the
 * assist list and closes the current screen. All three constructors repeat the same layout setup
 * and click wiring, so a change to one must be copied to the other two.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.router.Router

class AssistDetailFailStateView : LinearLayout {


    constructor(context: Context?) : super(context) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(this.context, R.layout.assist_view_assist_detail_fail_state, this)

        // The list route starts before the host activity is finished. getActivity() is derived
        // from the view's context and may be null, in which case the safe call skips finish. No
        // arg_from_h5 extra is sent on this path.
        this.findViewById<Button>(R.id.btnChooseOtherAssist).rxClick {
            Router.navigate("/module_assist/assist/list", getActivity())
            getActivity()?.finish()
        }

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(this.context, R.layout.assist_view_assist_detail_fail_state, this)

        this.findViewById<Button>(R.id.btnChooseOtherAssist).rxClick {
            Router.navigate("/module_assist/assist/list", getActivity())
            getActivity()?.finish()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(this.context, R.layout.assist_view_assist_detail_fail_state, this)

        this.findViewById<Button>(R.id.btnChooseOtherAssist).rxClick {
            Router.navigate("/module_assist/assist/list", getActivity())
            getActivity()?.finish()
        }
    }
}
