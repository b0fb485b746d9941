/*
 * Binds a list of TopicContentBean items to the home_cell_topic_view layout, one TopicGoodsHolder
 * per row. The base RecyclerAdapter calls getLayoutId to inflate each cell and createViewHolder to
 * wrap it, then asks the holder to fill its views from mDataList at the given position. Clicks are
 * passed back through the listener given to the constructor.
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
import com.priririx.tech.module.home.R
import com.priririx.tech.module.home.bean.TopicContentBean

/**
 * The list and click listener are handed straight to RecyclerAdapter, which owns them.
 */
class TopicAdapter(list: MutableList<TopicContentBean>,
                   onClickListener: RecyclerAdapter.OnClickListener<TopicContentBean>)
    : RecyclerAdapter<TopicContentBean>(list, onClickListener) {

    /**
     * Every position uses the same layout, so viewType is ignored.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_cell_topic_view
    }

    override fun createViewHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder {
        return TopicGoodsHolder(root)
    }

    internal inner class TopicGoodsHolder(view: View) : RecyclerAdapter.ViewHolder(view) {

        private val picture: ImageView = view.findViewById(R.id.img_goods_picture)
        private val productName :TextView = view.findViewById(R.id.txt_product_name)
        private val freeSum :TextView = view.findViewById(R.id.txt_free_sum)
        private val price :TextView = view.findViewById(R.id.txt_goods_price)
        private val freeProb :TextView = view.findViewById(R.id.txt_free_prob)

        override fun onBindItem(position: Int) {
            // The item is read by position each time, so the holder shows whatever the list holds
            // at bind time.
            val data = mDataList[position]
            picture.load(data.coverPic, placeholder = R.drawable.pic_default)
            productName.setTxt(data.productName)
            // The count goes through toWanString before it is wrapped in the fixed text.
            freeSum.setTxt("已免单${data.freeOrderNum.toWanString()}件")
            price.setTxt(data.salePrice)
            freeProb.setTxt("${data.freeOrderRate}%")
            // The click handler is attached again on every bind and captures this bind's data, so
            // a reused holder reports the item it now shows.
            itemView.rxClick {
                // If no listener was given, the click does nothing.
                listener?.onItemClick(this@TopicGoodsHolder, data)
            }
        }

    }
}
