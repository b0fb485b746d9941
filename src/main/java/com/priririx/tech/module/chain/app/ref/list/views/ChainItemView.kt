/*
 * Renders one chain product card in a list and opens that product's detail page when tapped. Each
 * constructor injects the chain service and then inflates the item layout. After that, bindData
 * fills the texts and cover image from a ChainListBean and wires both the card and its start
 * button to the same navigation helper.
 */
package com.priririx.tech.module.chain.app.ref.list.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.bean.ChainListBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.ChainService
import kotlinx.android.synthetic.main.chain_view_chain_item.view.*

/**
 * 接力列表项目
 */
class ChainItemView : FrameLayout {
    // Filled by Router.inject in each constructor. Because it is lateinit, any use before
    // injection throws.
    @Autowired
    lateinit var mChainService: ChainService

    constructor(context: Context) : super(context) {
        Router.inject(this)
        inflate(R.layout.chain_view_chain_item)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        inflate(R.layout.chain_view_chain_item)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        inflate(R.layout.chain_view_chain_item)
    }

    fun bindData(data: ChainListBean) {
        imgGoodsCover.load(data.coverPic, radius = 2, placeholder = R.drawable.pic_default)
        txtGoodsName.setTxt(data.productName)
        txtPrizeName.setTxt("送" + data.prizeName)
        txtGoodsPrice.setTxt(data.salePrice)
        // For freeOrderRate 30 this reads 30%免单率, and dominosNum 5 on the next line gives 5人接力.
        txtFreeRate.setTxt("${data.freeOrderRate}%免单率")
        txtJoinCount.setTxt("${data.dominosNum}人接力")
        txtTakePrizeCount.setTxt(data.getDominosNumAliasName())
        txtStock.setTxt(data.stock.toString())

        rxClick {
            // 商品详情
            startChainByProductId(data.productId)
        }
        // The start button gets its own handler as well, so tapping it or anywhere else on the
        // card leads to the same page.
        btnStartChain.rxClick {
            // 商品详情
            startChainByProductId(data.productId)
        }
    }

    // Passes the product id and the activity from getActivity() to the chain service, which
    // performs the navigation.
    private fun startChainByProductId(productId: String) {
        mChainService.navigateToChainGoodsDetailPage(productId, getActivity())
    }
}
