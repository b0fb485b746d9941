/*
 * Supplies the rows of a two-column recommended-goods list. Items at even positions use the left
 * layout and items at odd positions use the right one. Each holder passes its bean to a
 * RecommendGoodsItemView, and a click asks GoodsService to open that item's detail page.
 */
package com.priririx.tech.module.goods.views.recommend

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.goods.bean.RecommendGoodsBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.GoodsService

class RecommendAdapter : RecyclerAdapter<RecommendGoodsBean>() {

    init {
        // Router.inject fills the @Autowired mGoodsService here, so the field is set before any
        // holder's click handler can read it.
        Router.inject(this)
    }

    @Autowired
    lateinit var mGoodsService: GoodsService

    override fun getItemViewType(position: Int): Int {
        // The view type alternates between 0 and 1 by position, so position 5 gives 1 and uses the
        // right-hand layout.
        return position % 2
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == 0) R.layout.goods_item_recommend_goods_left else R.layout.goods_item_recommend_goods_right
    }

    override fun createViewHolder(root: View, viewType: Int): ViewHolder {
        return GoodsHolder(root)
    }

    /**
     * 推荐商品
     */
    inner class GoodsHolder(root: View) : ViewHolder(root) {

        private val goodsItemView: RecommendGoodsItemView = root.findViewById(R.id.goodsItemView)

        override fun onBindItem(position: Int) {
            val data = mDataList[position]
            goodsItemView.bindGoods(data)
            // The click lambda captures this bind's data, so a recycled holder opens the item it
            // currently shows.
            itemView.rxClick {
                // the third parameter is left at its default value
                mGoodsService.navigateToGoodsDetailPage(data.id, data.type, activity = view.getActivity())
            }
        }
    }
}
