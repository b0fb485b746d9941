/*
 * Shows how much of a flash-sale item has sold, using a bar, a percentage label and a count label.
 * updateProgress sets all three from one count and one percentage, and switches to a sold-out text
 * once the percentage reaches 100.
 */
package com.priririx.tech.module.seckill.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.base.ext.toWanString
import com.priririx.tech.module.seckill.R
import kotlinx.android.synthetic.main.sec_view_progressbar.view.*

class SecKillProgressBar : FrameLayout {
    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.sec_view_progressbar,this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.sec_view_progressbar,this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(getContext(), R.layout.sec_view_progressbar,this)
    }

    fun updateProgress(count:Int,progress:Int) {

        // small non-zero progress is shown as at least 8 so the bar stays visible
        if (1 > progress || 8 < progress) {
            // For example, 0 and 20 are set as given, while 3 is drawn as 8; the label still reads
            // the real 3%.
            progressBar.setProgress(progress)
        } else {
            progressBar.setProgress(8)
        }
        txtProgress.text = "${progress}%"
        // At 100 or above the percentage is hidden. show() brings it back when the view is reused
        // for a lower value.
        if(progress>=100){
            txtProgress.gone()
            txtCount.setTxt("已抢光")
        }else{
            txtProgress.show()
            txtCount.setTxt("已抢购${count.toWanString()}件")
        }
    }
}
