/*
 * Renders one chain order row: a sale or stock badge, a status label with a live countdown for
 * ongoing orders, the product details, and a tap that opens the order's chain detail page. As with
 * the product card, each constructor injects the chain service before inflating. bindData sets
 * both badges, the timer and the status label on every path, so a row bound with new data keeps
 * nothing from its previous binding. refreshCountdown lets a caller stop the countdown on its own.
 */
package com.priririx.tech.module.chain.app.ref.list.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.hide
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.bean.ChainOrderBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.ChainService
import kotlinx.android.synthetic.main.chain_view_chain_order_item_view.view.*

class ChainOrderItemView : FrameLayout {
    // Filled by Router.inject in each constructor. Because it is lateinit, any use before
    // injection throws.
    @Autowired
    lateinit var mChainService: ChainService

    constructor(context: Context) : super(context) {
        Router.inject(this)
        inflate(R.layout.chain_view_chain_order_item_view)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        inflate(R.layout.chain_view_chain_order_item_view)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        inflate(R.layout.chain_view_chain_order_item_view)
    }

    fun bindData(data: ChainOrderBean) {
        // Off-sale takes priority over no stock: an order that is both shows only the off-sale
        // badge, and the other badge is hidden in every branch.
        if (data.isOffSale()) {
            imgOffSale.show()
            imgNoStock.gone()
        } else if (data.isNoStock()) {
            imgNoStock.show()
            imgOffSale.gone()
        } else {
            imgNoStock.gone()
            imgOffSale.gone()
        }

        // 先重置
        timer.stop()

        // 数据显示
        imgGoodsCover.load(data.productCoverPic, radius = 2, placeholder = R.drawable.pic_default)
        txtPrizeName.setTxt("送" + data.prizeName)
        // The title is set on every bind, even when the timer ends up hidden.
        timer.setTitle("仅剩")
        // Shown here so that only the unknown-status branch below needs to hide it.
        txtState.show()

        if (data.isOngoing()) {
            // 状态显示
            timer.show()
            // Counts down from getActiveRemainSeconds. The stop call above halts any earlier
            // countdown before this one starts.
            timer.start(data.getActiveRemainSeconds())
            txtState.setTxt("正在接力")

        } else if (data.isFailed() || data.isCanceled()) {
            // Canceled orders get the same failure label as failed ones.
            timer.gone()
            txtState.setTxt("接力失败")

        } else if (data.isSucceed()) {
            txtState.setTxt("接力成功")
            timer.gone()

        } else {
            // A status that matches none of the checks hides both the timer and the label.
            timer.gone()
            txtState.hide()
        }

        txtGoodsName.setTxt(data.productName)
        // A salePrice of 99 shows as ￥99, while the product card shows salePrice without the
        // currency sign.
        txtGoodsPrice.setTxt("￥" + data.salePrice)
        txtFreeRate.setTxt("${data.freeOrderRate}%免单率")
        txtJoinCount.setTxt("${data.dominosNum}人接力")
        txtTakePrizeCount.setTxt(data.getDominosNumAliasName())
        // A null dominosId or id is turned into an empty string by nullToEmpty before navigation,
        // and productId is passed unchanged.
        this.rxClick {
            mChainService.navigateToChainDetailPageWithOrderId(getActivity(),
                    data.dominosId.nullToEmpty(),
                    data.id.nullToEmpty(),
                    data.productId)
        }
    }

    // Stops the countdown without touching the labels, so a caller can halt the timer outside
    // bindData.
    fun refreshCountdown() {
        // 结束计时
        timer.stop()
    }
}
