/*
 * A horizontal row that shows the goods of one AssistDetailBean: a cover with its publish state,
 * the name, price, stock and free-order rates. Every constructor inflates the same layout.
 * bindDetail looks up each child and rewrites its text, so calling it again refreshes the row.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.base.constant.GoodsStateFactory
import com.priririx.tech.base.views.goods.GoodsCoverView
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.bean.AssistDetailBean

class AssistDetailGoodsView : LinearLayout {


    constructor(context: Context) : super(context) {
        orientation = LinearLayout.HORIZONTAL

        View.inflate(this.context, R.layout.assist_view_assist_goods, this)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.HORIZONTAL

        View.inflate(this.context, R.layout.assist_view_assist_goods, this)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.HORIZONTAL

        View.inflate(this.context, R.layout.assist_view_assist_goods, this)

    }

    fun bindDetail(bean: AssistDetailBean) {
        // GoodsStateFactory.fromValue turns publishStatus into the state that the cover view is
        // bound with.
        this.findViewById<GoodsCoverView>(R.id.goodsCoverView).bind(
                GoodsCoverView.Bean(bean.productCoverPic, GoodsStateFactory.fromValue(bean.publishStatus))
        )

        this.findViewById<TextView>(R.id.txtGoodsName).setTxt(bean.productName)
        this.findViewById<TextView>(R.id.txtGoodsPrice).setTxt("￥" + bean.salePrice)
        this.findViewById<TextView>(R.id.txtFreeRate).setTxt("${bean.getCurrentFreeRate()}%")
        // A stock of 3 renders as 仅剩  3  件, with two spaces on each side of the number.
        this.findViewById<TextView>(R.id.txtStock).setTxt("仅剩  " + bean.stock + "  件")
        // The base order rate comes before the assist rate, so freeOrderRate 10 and
        // getAssistFreeRate() 5 give （10%+5%）.
        this.findViewById<TextView>(R.id.txtFreeRateDesc).setTxt("（" + bean.freeOrderRate + "%+" + bean.getAssistFreeRate() + "%）")


    }


}
