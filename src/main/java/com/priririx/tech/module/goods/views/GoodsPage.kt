/*
 * Builds a vertical goods detail page from one inflated layout and fills its child views from an
 * IGoods. bindGoods sends the goods data to the banner, basic info, seckill timer, feeds,
 * comments, long pictures and recommendation container, and shows or hides the prepayment hint by
 * goods type. updateBasicInfo later refreshes only the stock count. When a seckill countdown ends,
 * a hosting SimpleGoodsDetailActivity is asked to reload.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.getFrameWrapHeightParams
import com.github.zenreren.android.core.ext.getLinearWrapHeightParams
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setMarginsRes
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.base.bean.local.IGoods
import com.priririx.tech.base.views.timer.OnCountDownListener
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.goods.app.detail.SimpleGoodsDetailActivity
import com.priririx.tech.module.goods.app.detail.recommend.RecommendGoodsBlock
import kotlinx.android.synthetic.main.goods_page_goods.view.*

class GoodsPage :LinearLayout{

    // All three constructors repeat these steps. The layout must be inflated before addRuleItem,
    // because ruleContainer and txtPrepaymentDesc are looked up in the inflated views. The hint
    // stays hidden until bindGoods decides.
    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        View.inflate(context, R.layout.goods_page_goods, this)
        addRuleItem()
        txtPrepaymentDesc.gone()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        View.inflate(context, R.layout.goods_page_goods, this)
        addRuleItem()
        txtPrepaymentDesc.gone()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        View.inflate(context, R.layout.goods_page_goods, this)
        addRuleItem()
        txtPrepaymentDesc.gone()
    }

    // Only the stock count is passed on, so the rest of the basic info keeps what the last
    // bindGoods set.
    fun updateBasicInfo(remainCount: Int) {
        basicInfoView.setStockCount(remainCount)
    }

    // Can be called again for new goods, since each call sets the seckill view, the prepayment
    // hint and the recommendation block afresh. remainCount defaults to 0 and both paths default
    // to null.
    fun bindGoods(iGoods: IGoods, remainCount: Int = 0, goodsIconPath: String? = null, goodsWxCodePath: String? = null, isPartPay: Boolean = false) {

        bannerView.bindData(iGoods.getGoodsBannerPictures(), goodsIconPath, goodsWxCodePath, isPartPay)
        basicInfoView.bind(GoodsBasicInfoView.Bean(iGoods.getGoodsName(),
                iGoods.getGoodsPrice(),
                iGoods.getGoodsFinalFreeRate(),
                iGoods.getGoodsFreeOrderCount(),
                iGoods.getGoodsTags(),
                iGoods.getGoodsType(), remainCount))
        // Goods type 5 shows the seckill countdown
        if(5 == iGoods.getGoodsType()) {
            secKillView.show()
            // The listener reloads only when the view's activity is a SimpleGoodsDetailActivity.
            // With no activity or any other host, a finished countdown does nothing.
            secKillView.bindSeckill(iGoods.getSeckillInfo(), object : OnCountDownListener{
                override fun onCountDownFinished() {
                    getActivity()?.run {
                        if(this is SimpleGoodsDetailActivity)
                            reload()
                    }
                }

            })
        }else{
            secKillView.gone()
        }
        feedView.setupFeeds(iGoods.getGoodsFeeds(), iGoods.getGoodsType(),iGoods.getGoodsFreeOrderCount())
        commentView.bindData(GoodsCommentView.Bean(iGoods.getGoodsId(), iGoods.getGoodsType(), iGoods.getGoodsCommentCount(), iGoods.getGoodsComments()))
        longPictureView.setPictures(iGoods.getGoodsDetailPictures())
        showRecommend(iGoods.getGoodsId())
        // Goods types 2 and 3 hide the prepayment hint
        when(iGoods.getGoodsType()){
            2, 3 ->{
                txtPrepaymentDesc.gone()
            }
            else ->{
                txtPrepaymentDesc.show()
                txtPrepaymentDesc.setTxt("低至预付¥${iGoods.getGoodsPartPrice()} 即享免单机会")
            }
        }
    }

    // Runs once per constructor, so ruleContainer holds a single GoodsFreeRuleItemView with a
    // bottom margin of R.dimen.dp_1.
    private fun addRuleItem(){
        val goodsDetailRuleItemView = GoodsFreeRuleItemView(context)
        ruleContainer.addView(goodsDetailRuleItemView, getLinearWrapHeightParams().apply {
            setMarginsRes(context, bottom = R.dimen.dp_1)
        })
    }

    // Old views are removed first, so repeated bindGoods calls leave one RecommendGoodsBlock for
    // the current goodsId. init is called only after the block has been added.
    private fun showRecommend(goodsId: String){
        recommendContainer.removeAllViews()
        val recommendGoodsBlock = RecommendGoodsBlock(context, goodsId)
        recommendContainer.addView(recommendGoodsBlock, recommendContainer.getFrameWrapHeightParams())
        recommendGoodsBlock.init()
    }

}
