/*
 * List adapter that puts one banner row at position 0 and goods rows after it, each goods row
 * showing an AssistActiveBean from mDataList. The view type returned by getBaseItemViewType picks
 * both the layout and the holder class. The three when blocks must therefore agree: 1 means
 * banner, and any other value means goods. Banners arrive separately through setBanners, which
 * stores them and rebinds only row 0.
 */
package com.priririx.tech.module.assist.app.assistlist

import android.support.v7.widget.RecyclerView
import android.view.View
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.bean.AssistActiveBean
import com.priririx.tech.module.assist.views.AssistItemBannerView
import com.priririx.tech.module.assist.views.AssistItemGoodsView

class AssistListAdapter(layoutManager: RecyclerView.LayoutManager) :
        YmdAdapter<AssistActiveBean>(layoutManager) {

    /**
     * Null until setBanners runs, so the banner holder can bind with null before any banners load.
     */
    private var bannerList: List<BannerBean>? = null

    override fun getBaseItemViewType(position: Int): Int {
        return when (position) {
            0 -> 1
            else -> 2
        }
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.assist_item_assist_active_list_banner
            else -> R.layout.assist_item_assist_active_list_goods
        }
    }

    override fun createItemHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder {
        return when (viewType) {
            1 -> BannerHolder(root)
            else -> GoodsHolder(root)
        }
    }

    /**
     * Declares the single banner row as a header, matching view type 1 at position 0.
     */
    override fun getHeaderCount(): Int {
        return 1
    }

    fun setBanners(list: List<BannerBean>) {
        this.bannerList = list
        // Only row 0 shows banners, so only it is rebound; the goods rows stay as they are.
        notifyItemChanged(0)
    }

    inner class GoodsHolder(root: View) : RecyclerAdapter.ViewHolder(root) {

        private val goodsView = root.findViewById<AssistItemGoodsView>(R.id.assistItemGoodsView)

        override fun onBindItem(position: Int) {
            val bean = mDataList[position]
            goodsView.bindData(bean)
        }
    }

    inner class BannerHolder(view: View) : RecyclerAdapter.ViewHolder(view) {
        private val bannerView: AssistItemBannerView = view.findViewById(R.id.assistItemBannerView)

        override fun onBindItem(position: Int) {
            bannerView.bindData(this@AssistListAdapter.bannerList)
        }
    }
}
