/*
 * Shows search results as goods rows: YmdAdapter gets the layout manager and the list, and each
 * bound row passes its position and SearchResultBean to its CategoryGoodsInfoView.
 */
package com.priririx.tech.module.category.app.search.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.module.category.R
import com.priririx.tech.module.category.bean.SearchResultBean
import com.priririx.tech.module.category.views.CategoryGoodsInfoView

class SearchGoodsAdapter(layoutManager: RecyclerView.LayoutManager, list: List<SearchResultBean>?)
    : YmdAdapter<SearchResultBean>(layoutManager, list) {

    override fun getItemLayoutRes(viewType: Int) = R.layout.category_item_search_goods

    /**
     * Every position reports view type 2, so all rows share one holder type and createItemHolder
     * ignores viewType.
     */
    override fun getBaseItemViewType(position: Int) = 2

    override fun createItemHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder = GoodsHolder(root)

    private inner class GoodsHolder(root: View) : RecyclerAdapter.ViewHolder(root) {
        private val infoView = root.findViewById<CategoryGoodsInfoView>(R.id.goodsInfoView)

        override fun onBindItem(position: Int) {
            infoView.bindData(position, mDataList[position])
        }
    }
}
