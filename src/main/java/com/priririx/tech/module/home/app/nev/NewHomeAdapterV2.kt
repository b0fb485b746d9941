/*
 * Builds the newer home list. It holds a run of template rows whose layout and holder come from
 * each template's templateType, then one title row, then goods beans in alternating left and right
 * cells. replaceTemplates is the only writer of templates, templateCount and goodsOffset, and it
 * keeps goodsOffset at templateCount + 1. getBaseItemViewType, getHeaderCount and getItemSpan all
 * read these fields, so positions line up only when templates are set through replaceTemplates.
 */
package com.priririx.tech.module.home.app.nev

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.module.home.R
import com.priririx.tech.module.home.app.nev.views.HomeCommonView
import com.priririx.tech.module.home.app.nev.views.HomeHeaderBannerView
import com.priririx.tech.module.home.app.nev.views.HomeHeaderView
import com.priririx.tech.module.home.app.nev.views.HomeMenuEntryView
import com.priririx.tech.module.home.app.nev.views.HomeMutableCommonView
import com.priririx.tech.module.home.app.nev.views.HomeSubBannerView
import com.priririx.tech.module.home.app.nev.views.HomeTopBannerView
import com.priririx.tech.module.home.bean.HomeGoodsBean
import com.priririx.tech.module.home.bean.TemplateModel
import com.priririx.tech.module.home.view.NewHotGoodsInfoView

class NewHomeAdapterV2 (layoutManager: RecyclerView.LayoutManager)
    : YmdAdapter<HomeGoodsBean>(layoutManager, emptyList()){

    private val viewTypeGoodsLeft = 1
    private val viewTypeGoodsRight = 2
    private val viewTypeTopicTitle = 3

    /**
     * A copy of the last list given to replaceTemplates; template holders read it by position.
     */
    private val templates = ArrayList<TemplateModel>()// 当前使用的模板
    private var templateCount = 0
    /**
     * Position of the first goods row. It starts at 1 for the empty-template case, where position
     * 0 is the title.
     */
    private var goodsOffset = 1

    /**
     * Every template row and the title row return 2, and each goods row returns 1, because
     * getHeaderCount equals goodsOffset.
     */
    override fun getItemSpan(position: Int): Int{
        return if(position < getHeaderCount()){
            2
        }else{
            1
        }
    }

    /**
     * The argument is compared with view-type codes, not positions. Codes 10 to 17 pick template
     * layouts, 1 picks the left goods layout and 3 the title. Code 2 and any other value fall to
     * the right goods layout.
     */
    override fun getItemLayoutRes(position: Int): Int{
        // 10~17 为首页模板的 templateType
        return when {
            position == 10->R.layout.home_item_top_banner
            position == 11->R.layout.home_item_sub_banner
            position == 12->R.layout.home_item_header_banner
            position == 13->R.layout.home_item_menu_entry
            position == 14->R.layout.home_item_header
            position == 15->R.layout.home_item_mutable_common
            position == 16->R.layout.home_item_common
            position == 17->R.layout.home_item_empty_row
            position == viewTypeGoodsLeft -> R.layout.home_item_new_hot_goods_left
            position == viewTypeTopicTitle -> R.layout.home_item_new_hot_topic_title
            else-> R.layout.home_item_new_hot_goods_right
        }
    }

    override fun getBaseItemViewType(position: Int): Int{
        return when{
            // Template rows use their own templateType as the view type, which createItemHolder
            // and getItemLayoutRes match against 10 to 17.
            position < templateCount -> templates[position].templateType

            position == templateCount -> viewTypeTopicTitle

            // 商品的viewType一左一又
            (position - goodsOffset)%2 == 0 -> viewTypeGoodsLeft

            else -> viewTypeGoodsRight
        }
    }

    override fun createItemHolder(view: View, viewType: Int): ViewHolder{
        return when(viewType){
            10->TopBannerHolder(view)
            11->SubBannerHolder(view)
            12->HeaderBannerHolder(view)
            13->MenuEntryHolder(view)
            14->HeaderHolder(view)
            15->MutableCommonHolder(view)
            16->CommonHolder(view)
            17->EmptyRowHolder(view)
            else->when(viewType){
                viewTypeTopicTitle -> HotTopicTitleHolder(view)
                // 商品的viewType一左一又
                else -> GoodsHolder(view)
            }
        }
    }

    fun replaceTemplates(list: List<TemplateModel>){
        with(templates){
            clear()
            addAll(list)
        }
        templateCount = templates.size
        // One extra slot for the title row, so goods start right after it.
        goodsOffset = templateCount + 1
        // Every later position shifts when the template count changes, so the whole list is
        // refreshed.
        notifyDataSetChanged()
    }

    override fun getHeaderCount(): Int {
        // Counts all template rows plus the title row; getItemSpan uses this count to return 2 for
        // them.
        return goodsOffset
    }

    // 首页模板
    private inner class TopBannerHolder(view: View) : RecyclerAdapter.ViewHolder(view){
        private val topBannerView = view.findViewById<HomeTopBannerView>(R.id.homeTopBannerView)

        override fun onBindItem(position: Int) {
            // The adapter position doubles as the template index, which works because template
            // rows fill positions 0 to templateCount - 1.
            topBannerView.bindData(templates[position])
        }
    }

    private inner class SubBannerHolder(view: View) : RecyclerAdapter.ViewHolder(view){
        private val subBannerView = view.findViewById<HomeSubBannerView>(R.id.homeSubBannerView)

        override fun onBindItem(position: Int) {
            subBannerView.bindData(templates[position])
        }
    }

    private inner class HeaderBannerHolder(view: View) : RecyclerAdapter.ViewHolder(view){
        private val headerBannerView = view.findViewById<HomeHeaderBannerView>(R.id.homeHeaderBannerView)

        override fun onBindItem(position: Int) {
            headerBannerView.bindData(templates[position])
        }
    }

    private inner class MenuEntryHolder(view: View) : RecyclerAdapter.ViewHolder(view){
        private val menuEntryView = view.findViewById<HomeMenuEntryView>(R.id.homeMenuEntryView)

        override fun onBindItem(position: Int) {
            menuEntryView.bindTemplate(templates[position])
        }
    }

    private inner class HeaderHolder(view: View) : RecyclerAdapter.ViewHolder(view){
        private val headerView = view.findViewById<HomeHeaderView>(R.id.homeHeaderView)

        override fun onBindItem(position: Int) {
            headerView.bindData(templates[position])
        }
    }

    private inner class MutableCommonHolder(view: View) : RecyclerAdapter.ViewHolder(view){
        private val mutableCommonView = view.findViewById<HomeMutableCommonView>(R.id.homeMutableCommonView)

        override fun onBindItem(position: Int) {
            mutableCommonView.bindTemplate(templates[position])
        }
    }

    private inner class CommonHolder(view: View) : RecyclerAdapter.ViewHolder(view){
        private val commonView = view.findViewById<HomeCommonView>(R.id.homeCommonView)

        override fun onBindItem(position: Int) {
            commonView.bindTemplate(templates[position])
        }
    }

    private inner class EmptyRowHolder(view: View) : RecyclerAdapter.ViewHolder(view){
        /**
         * The empty-row template shows only its layout, so there is nothing to bind.
         */
        override fun onBindItem(position: Int) {}
    }

    private inner class HotTopicTitleHolder(view: View) : RecyclerAdapter.ViewHolder(view){
        private val titleView = view.findViewById<TextView>(R.id.txtTitle)

        override fun onBindItem(position: Int) {
            // Fixed title text; this row carries no data from templates or goods.
            titleView.setTxt("精选商品")
        }
    }

    //商品信息
    private inner class GoodsHolder(view: View) : RecyclerAdapter.ViewHolder(view){
        private val goodsInfoView = view.findViewById<NewHotGoodsInfoView>(R.id.goodsInfoView)

        override fun onBindItem(position: Int) {
            // Left and right goods cells both bind the goods bean at the position this holder is
            // given.
            val bean = mDataList[position]
            goodsInfoView.bindData(bean)
        }
    }
}
