/*
 * Supplies the goods grid for the category detail screen: every data row reports view type 2 and
 * uses the category_item_category_detail layout, and each holder passes its position and the
 * matching goods item to a CategoryGoodsInfoView.
 */
package com.priririx.tech.module.category.app.detail

import android.support.v7.widget.RecyclerView
import android.view.View

import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.module.category.R
import com.priririx.tech.module.category.bean.CategoryGoodsBean
import com.priririx.tech.module.category.views.CategoryGoodsInfoView

/**
 * The layout manager goes to YmdAdapter; CategoryDetailActivity passes the same GridLayoutManager
 * it installs on the RecyclerView.
 */
class CategoryDetailAdapter(layoutManager: RecyclerView.LayoutManager) : YmdAdapter<CategoryGoodsBean>(layoutManager) {

    override fun getBaseItemViewType(position: Int): Int {
        return 2
    }

    override fun createItemHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder {
        return CategoryViewHolder(root)
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.category_item_category_detail
    }

    inner class CategoryViewHolder(root: View) : RecyclerAdapter.ViewHolder(root){
        private val infoView:CategoryGoodsInfoView = root.findViewById(R.id.goodsInfoView)
        override fun onBindItem(position: Int) {
            val  goods = mDataList[position]
            infoView.bindData(position,goods)
        }

    }
}
