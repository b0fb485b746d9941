/*
 * Feeds the chain list, where position 0 is a banner header and every later position is a chain
 * row. getBaseItemViewType returns 1 for position 0 and 2 otherwise. getItemLayoutRes and
 * createItemHolder both turn 1 into the banner layout and BannerHolder, and any other value into a
 * chain row, so the three methods must change together. Banners arrive separately through
 * setBanners and are kept outside mDataList.
 */
package com.priririx.tech.module.chain.app.ref.list

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.base.constant.GuideType
import com.priririx.tech.base.ext.gotoGuidePage
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.app.ref.list.views.ChainItemView
import com.priririx.tech.module.chain.bean.ChainListBean
import com.priririx.tech.module.router.Router

class ChainListAdapter(layoutManager: RecyclerView.LayoutManager) : YmdAdapter<ChainListBean>(layoutManager)
{
    private var banners: List<BannerBean>? = null

    /**
     * Only row 0 is redrawn, so the chain rows are not rebound when the banners change.
     */
    fun setBanners(list: List<BannerBean>)
    {
        this.banners = list
        notifyItemChanged(0)
    }

    override fun getItemLayoutRes(headerSize: Int): Int
    {
        when (headerSize)
        {
            1 -> return R.layout.chain_cell_chain_banner
            else -> return R.layout.chain_item_chain_list
        }
    }

    override fun createItemHolder(root: View, headerSize: Int): RecyclerAdapter.ViewHolder
    {
        when (headerSize)
        {
            1 -> return BannerHolder(root)
            else -> return ChainGameHolder(root)
        }

    }

    override fun getHeaderCount(): Int = 1

    // The first row is the banner header
    override fun getBaseItemViewType(position: Int): Int
    {
        when (position)
        {
            0 -> return 1
            else -> return 2
        }
    }

    inner class BannerHolder(root: View) : RecyclerAdapter.ViewHolder(root)
    {
        private val bannerImage: ImageView = root.findViewById(R.id.imgBanner)
        private val promptView: TextView = root.findViewById(R.id.viewPrompt)
        private val guideView: TextView = root.findViewById(R.id.guideView)

        /**
         * Only the first banner is used. With null or an empty list, the prompt is hidden and no
         * image is loaded. With [A, B] where A.hasActive() is true, the prompt shows and A's image
         * loads with a corner radius of 4.
         */
        override fun onBindItem(position: Int)
        {
            guideView.setTxt("接力规则")
            val bannerBeans = banners
            if (bannerBeans.isNullOrEmpty())
            {
                promptView.gone()
            }
            else
            {
                val bannerBean = bannerBeans[0]
                if (bannerBean.hasActive())
                {
                    promptView.show()
                    promptView.setTxt("您的接力活动\n正在进行中...")
                }
                else
                {
                    promptView.gone()
                }
                bannerImage.load(bannerBean.bannerImage, radius = 4)
            }

            // The listeners are set again on each bind. Tapping the banner opens the chain order
            // route, and the guide link does nothing when its view has no activity.
            bannerImage.rxClick { Router.navigate("/module_chain/chain/order", itemView.getActivity()) }
            guideView.rxClick { it.getActivity()?.gotoGuidePage(GuideType.Chain) }
        }
    }

    inner class ChainGameHolder(root: View) : RecyclerAdapter.ViewHolder(root)
    {

        private val chainItemView = root.findViewById<ChainItemView>(R.id.chainItemView)

        /**
         * Binds the mDataList entry at the given position to the chain item view.
         */
        override fun onBindItem(position: Int)
        {
            val chainBean = mDataList[position]
            chainItemView.bindData(chainBean)
        }
    }

}
