/*
 * Goods card view, filled from a HomeGoodsBean, that opens the goods detail page when tapped. Each
 * constructor first asks Router to inject mGoodsService, then sets vertical orientation and
 * inflates the layout. bindData depends on that injection, because its click handler calls the
 * lateinit service. Visibility of the prepay and type labels is decided on every bind, so a later
 * bind can flip a label back.
 */
package com.priririx.tech.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.hide
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.AspectRatioImageView
import com.priririx.tech.base.ext.toWanString
import com.priririx.tech.module.home.R
import com.priririx.tech.module.home.bean.HomeGoodsBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.GoodsService

class NewHotGoodsInfoView : LinearLayout {
    constructor(context: Context?) : super(context) {
        // Injection runs first so mGoodsService is assigned before any click installed by bindData
        // can use it.
        Router.inject(this)
        orientation = VERTICAL
        View.inflate(context, R.layout.home_view_new_host_goods_info, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        orientation = VERTICAL
        View.inflate(context, R.layout.home_view_new_host_goods_info, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        Router.inject(this)
        orientation = VERTICAL
        View.inflate(context, R.layout.home_view_new_host_goods_info, this)
    }

    /**
     * Filled by ARouter through NewHotGoodsInfoView$$ARouter$$Autowired, not by Kotlin code here.
     */
    @Autowired
    lateinit var mGoodsService: GoodsService

    fun bindData(data: HomeGoodsBean) {
        findViewById<AspectRatioImageView>(R.id.imgGoodsCover).load(data.coverPic, placeholder = R.drawable.pic_default, topLeftRadius = 10, topRightRadius = 10)
        findViewById<TextView>(R.id.txtGoodsName).setTxt(data.productName)
        findViewById<TextView>(R.id.txtFreeCount).setTxt("已免单${data.freeOrderNum.toWanString()}件")
        findViewById<TextView>(R.id.txtFreeRate).setTxt("${data.freeOrderRate}%免单率")
        findViewById<TextView>(R.id.txtGoodsPrice).setTxt("￥${data.salePrice}")
        findViewById<TextView>(R.id.txtGoodsType).setTxt(data.goodsTypeName)
        // The prepay text is hidden when there is no earnest money or when the bean is chain or
        // assist. For example, earnestMoney "9.9" on a bean that is neither chain nor assist shows
        // "低至预付¥9.9  即享免单机会".
        if (data.earnestMoney.isNullOrEmpty() || data.isChain() || data.isAssist()) {
            findViewById<TextView>(R.id.txtPrepayDesc).hide()
        } else {
            findViewById<TextView>(R.id.txtPrepayDesc).show()
            findViewById<TextView>(R.id.txtPrepayDesc).setTxt("低至预付¥${data.earnestMoney}  即享免单机会")
        }
        // The type label is collapsed with gone() when goodsTypeName is empty, even though its
        // text was already set above.
        if (data.goodsTypeName.isEmpty()) {
            findViewById<TextView>(R.id.txtGoodsType).gone()
        } else {
            findViewById<TextView>(R.id.txtGoodsType).show()
        }
        // Each bind installs a new click handler on the whole card that captures this bean's id
        // and activityType. getActivity() is resolved when the click happens, not when the handler
        // is installed.
        rxClick {
            mGoodsService.navigateToGoodsDetailPage(data.id, data.activityType, activity = getActivity())
        }
    }

}
