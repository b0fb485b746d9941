/*
 * A countdown view that inflates its own timer layout and, on each onTick from CountdownTimerView,
 * writes the day, hour, minute and second strings into it. setTitle sets the timer's title text.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.seckill.CountDownInfo
import com.priririx.tech.base.views.timer.CountdownTimerView
import com.priririx.tech.module.goods.R
import kotlinx.android.synthetic.main.goods_view_goods_seckill_timer.view.*

class GoodsSecKillTimer : CountdownTimerView {

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.goods_view_goods_seckill_timer, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.goods_view_goods_seckill_timer, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.goods_view_goods_seckill_timer, this)
    }

    override fun onTick(data: CountDownInfo) {
        // Day is compared as a string, so only exactly "00" hides the day field and its separator.
        // For example, day "00" with hour "05" shows only hours, minutes and seconds, while day
        // "01" also shows the day.
        if("00" == data.day){
            txtDay.gone()
            txtDaySeparator.gone()
        }else{
            txtDay.show()
            txtDaySeparator.show()
            txtDay.setTxt(data.day)
        }
        txtHour.setTxt(data.hour)
        txtMin.setTxt(data.minute)
        txtSeconds.setTxt(data.second)
    }

    fun setTitle(title: String){
        txtTimerTitle.setTxt(title)
    }

}
