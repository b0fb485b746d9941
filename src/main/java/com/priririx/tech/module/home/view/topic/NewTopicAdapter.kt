/*
 * Fills product cells for a topic. Each TopicGoodsHolder finds its five child views once when it
 * is created. onBindItem then copies the cover picture, name, free-order count, sale price and
 * free-order rate from the TopicContentBean at that position. Tapping a cell passes the holder and
 * the bean to the listener supplied at construction.
 */
package com.priririx.tech.module.home.view.topic

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.ext.toWanString
import com.priririx.tech.base.views.CustomFreeRateView
import com.priririx.tech.module.home.R
import com.priririx.tech.module.home.bean.TopicContentBean

class NewTopicAdapter(list: List<TopicContentBean>, onClickListener: RecyclerAdapter.OnClickListener<TopicContentBean>) : RecyclerAdapter<TopicContentBean>(list, onClickListener) {


    override fun getLayoutId(position:Int): Int = R.layout.home_cell_view_common

    override fun createViewHolder(root: View, viewType: Int): ViewHolder = TopicGoodsHolder(root)

    inner class TopicGoodsHolder(view: View) : ViewHolder(view) {

        // These lookups run once per holder, so binding only sets content on views that were
        // already found.
        private val imgGoods: ImageView = view.findViewById(R.id.img_goods_picture)
        private val nameView: TextView = view.findViewById(R.id.txt_product_name)
        private val freeSumView: TextView = view.findViewById(R.id.txt_free_sum)
        private val priceView: TextView = view.findViewById(R.id.txt_goods_price)
        private val freeRateView: CustomFreeRateView = view.findViewById(R.id.freeRateView)


        override fun onBindItem(position: Int) {
            val bean = mDataList[position]

            imgGoods.load(bean.coverPic, placeholder = R.drawable.pic_default)
            nameView.setTxt(bean.productName)
            // The count is formatted with toWanString and placed between fixed label text.
            freeSumView.setTxt("已免单" + "${bean.freeOrderNum.toWanString()}件")
            priceView.setTxt(bean.salePrice)
            freeRateView.setFreeRate(bean.freeOrderRate)
            itemView.rxClick {
                listener?.onItemClick(this, bean)
            }
        }
    }
}
