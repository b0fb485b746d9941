/*
 * Shows the free-order rate with a percent sign, splits the trade number so its last four
 * characters sit in their own view, and loads an explanation picture. Both values arrive as route
 * extras, which the generated syringe injects into the fields before initView reads them.
 */
package com.priririx.tech.module.order.app.freeexplain

import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.module.order.R

@Route(path = "/module_order/free_algo")
class FreeExplainActivity : YmdBaseActivity() {

    @Autowired(name = "arg_free_rate") @JvmField
    var freeRate: String? = null

    @Autowired(name = "arg_numb") @JvmField
    var tradeNumb: String? = null

    override fun initView() {
        super.initView()
        headBar.setTitle("免单算法")
        val txtFree: TextView = findViewById(R.id.txt_free_rate)
        // The rate is shown as given, with only a percent sign appended, so 12.5 becomes 12.5%.
        txtFree.setTxt("$freeRate%")
        // A null or empty number sets both views to empty text.
        if (tradeNumb.isNullOrEmpty()) {
            findViewById<TextView>(R.id.txt_trade_numb_prefix).setTxt("")
            findViewById<TextView>(R.id.txt_trade_end_numb).setTxt("")
        } else if (tradeNumb!!.length > 4) {
            // The last four digits are shown apart from the rest of the number
            val prefix = tradeNumb!!.substring(0, tradeNumb!!.length - 4)
            // For 12345678 the prefix becomes 1234 and the end becomes 5678; the !! calls rely on
            // the null check in the first branch.
            val end = tradeNumb!!.substring(tradeNumb!!.length - 4)
            findViewById<TextView>(R.id.txt_trade_numb_prefix).setTxt(prefix)
            findViewById<TextView>(R.id.txt_trade_end_numb).setTxt(end)
        } else {
            // With four characters or fewer, the whole number fills the end view and the prefix
            // view is empty.
            findViewById<TextView>(R.id.txt_trade_numb_prefix).setTxt("")
            findViewById<TextView>(R.id.txt_trade_end_numb).setTxt(tradeNumb)

        }
        // The picture URL comes from a string resource and is drawn center-cropped.
        findViewById<ImageView>(R.id.img_free_algo).load(
            getString(R.string.url_free_explain_picture), false, 0, 0, 0, 0, 0, true, 0, 0, com.github.zenreren.android.core.image.ScaleType.CENTER_CROP, true
        )
    }

    override fun getLayoutId(): Int = R.layout.order_activity_free_explain
}
