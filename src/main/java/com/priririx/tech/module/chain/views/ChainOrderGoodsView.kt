/*
 * Shows the goods of one chain order: the cover with its goods state, the prize picture, name,
 * price and free-order rate. A click on the view opens the chain detail page for that order.
 * Router injects the ChainService used for navigation when the view is constructed.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.views.goods.GoodsCoverView
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.bean.ChainOrderBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.ChainService
import kotlinx.android.synthetic.main.chain_view_chain_order_goods.view.*

class ChainOrderGoodsView : FrameLayout {
    constructor(context: Context) : super(context) {
        // Injection runs first so that the @Autowired mChainService is set before any click can
        // use it; reading the lateinit field while it is unset would throw.
        Router.inject(this)
        inflate(context, R.layout.chain_view_chain_order_goods, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        inflate(context, R.layout.chain_view_chain_order_goods, this)
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        inflate(context, R.layout.chain_view_chain_order_goods, this)
    }

    @Autowired
    lateinit var mChainService: ChainService

    fun bindData(data: ChainOrderBean, hasBorder: Boolean = false) {
        goodsCoverView.bind(GoodsCoverView.Bean(data.productCoverPic, data.getGoodsState()))
        imgPrizePicture.load(data.prizePic, radius = 2, placeholder = R.drawable.pic_default)
        txtGoodsName.setTxt(data.productName)
        txtGoodsPrice.setTxt(data.salePrice)
        // The rate is shown as given with a percent sign added, so 30 becomes "30%".
        txtFreeRate.setTxt("${data.freeOrderRate}%")
        // The handler captures this call's data. dominosId and id go through nullToEmpty before
        // the call, while productId is passed as it is.
        this.rxClick {
            mChainService.navigateToChainDetailPageWithOrderId(
                    getActivity(), data.dominosId.nullToEmpty(), data.id.nullToEmpty(), data.productId
            )
        }
    }
}
