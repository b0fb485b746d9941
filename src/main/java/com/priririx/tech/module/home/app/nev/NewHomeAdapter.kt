/*
 * Lays out the home list as one page-view row, then a title row, then the goods beans in
 * alternating left and right cells. getItemViewType picks a type from the position alone, and
 * getLayoutId and createViewHolder turn that type into a layout and a holder. getHeaderCount
 * reports the two fixed rows ahead of the goods. The page row reads the templates field each time
 * it is bound.
 */
package com.priririx.tech.module.home.app.nev

import android.view.View
import android.widget.TextView

import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.home.R
import com.priririx.tech.module.home.app.nev.views.HomePageView
import com.priririx.tech.module.home.bean.HomeGoodsBean
import com.priririx.tech.module.home.bean.TemplateModel
import com.priririx.tech.module.home.view.NewHotGoodsInfoView

class NewHomeAdapter : RecyclerAdapter<HomeGoodsBean>(emptyList()){
    /**
     * View-type codes. The left and right goods types share GoodsHolder and differ only in their
     * layout.
     */
    private val viewTypePage = 1
    private val viewTypeGoodsLeft = 2
    private val viewTypeGoodsRight = 3
    private val viewTypeTopicTitle = 4

    var templates: List<TemplateModel>? = null

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> viewTypePage
            position == 1 -> viewTypeTopicTitle
            (position - getHeaderCount())%2 == 0 -> viewTypeGoodsLeft
            else -> viewTypeGoodsRight
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when{
            viewType == viewTypePage -> R.layout.home_cell_page
            viewType == viewTypeGoodsLeft -> R.layout.home_item_new_hot_goods_left
            viewType == viewTypeTopicTitle -> R.layout.home_item_new_hot_topic_title
            else -> R.layout.home_item_new_hot_goods_right
        }
    }

    override fun createViewHolder(view: View, viewType: Int): ViewHolder {
        return when(viewType){
            viewTypePage -> PageHolder(view)
            viewTypeTopicTitle -> HotTopicTitleHolder(view)
            else -> GoodsHolder(view)
        }
    }

    override fun getHeaderCount(): Int {
        // Must match the two fixed rows at positions 0 and 1 that getItemViewType handles.
        return 2
    }

    private inner class PageHolder(view: View) : ViewHolder(view){
        private val pageView = view.findViewById<HomePageView>(R.id.homePageView)

        override fun onBindItem(position: Int) {
            // Passes templates as it stands at bind time, which may be null.
            pageView.setTemplates(templates)
        }
    }

    private inner class GoodsHolder(view: View) : ViewHolder(view){
        private val goodsInfoView = view.findViewById<NewHotGoodsInfoView>(R.id.goodsInfoView)

        override fun onBindItem(position: Int) {
            val bean = mDataList[position]
            goodsInfoView.bindData(bean)
        }

    }

    private inner class HotTopicTitleHolder(view: View) : ViewHolder(view){
        private val titleView = view.findViewById<TextView>(R.id.txtTitle)

        override fun onBindItem(position: Int) {
            titleView.setTxt("精选商品")
        }
    }
}
