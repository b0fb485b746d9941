/*
 * Binds a list whose first row is a banner header and whose other rows are chain goods, and sends
 * taps in each row to router navigation. getHeaderCount, getBaseItemViewType, getItemLayoutRes and
 * createItemHolder agree on view type 1 for the banner and 2 for goods, so each layout gets its
 * matching holder. The banner data is kept apart from the goods list: setBanners stores it and
 * redraws only position 0, where BannerHolder reads it back. ChainGameHolder reads its goods from
 * mDataList and opens the detail page with the product id.
 */
package com.priririx.tech.module.chain.app.list

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.base.constant.GuideType
import com.priririx.tech.base.ext.gotoGuidePage
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.bean.ChainListBean
import com.priririx.tech.module.router.Router

class ChainListAdapter(layoutManager: RecyclerView.LayoutManager) : YmdAdapter<ChainListBean>(layoutManager) {

    /**
     * Reserves one header slot, which is the banner row at position 0.
     */
    override fun getHeaderCount(): Int = 1

    override fun getItemLayoutRes(viewType: Int) =
            when (viewType) {
                // Type 1 is the banner; any other type, in practice 2, gets the goods cell layout.
                1 -> R.layout.chain_cell_chain_banner
                else -> R.layout.chain_cell_chain_goods
            }

    // the first position is the banner header, the rest are goods
    override fun getBaseItemViewType(position: Int) = if (position == 0) 1 else 2

    /**
     * Must map the same types as getItemLayoutRes, or a holder would look up ids that its inflated
     * layout lacks.
     */
    override fun createItemHolder(root: View, viewType: Int) =
            when (viewType) {
                1 -> BannerHolder(root)
                else -> ChainGameHolder(root)
            }

    /**
     * Stays null until setBanners is first called; only the first entry is ever shown.
     */
    private var bannerList: List<BannerBean>? = null

    fun setBanners(banners: List<BannerBean>) {
        bannerList = banners
        // Refreshes just the header row, so the goods rows are not rebound.
        notifyItemChanged(0)
    }

    inner class BannerHolder(root: View) : RecyclerAdapter.ViewHolder(root) {
        private val bannerImage: ImageView = root.findViewById(R.id.imgBanner)
        private val promptView: TextView = root.findViewById(R.id.viewPrompt)
        private val guideView: View = root.findViewById(R.id.guideView)

        override fun onBindItem(position: Int) {
            // With no banners the prompt is hidden and the image keeps whatever it last showed.
            if (bannerList.isNullOrEmpty()) {
                promptView.gone()
            } else {
                val banner = bannerList!![0]
                // The in-progress prompt shows only when the first banner reports an active chain.
                if (banner.hasActive()) {
                    promptView.show()
                    promptView.setTxt("您的接力活动\n正在进行中...")
                } else {
                    promptView.gone()
                }
                bannerImage.load(banner.bannerImage, radius = 4)
            }
            // Taps are bound whether or not a banner exists, so the order page opens even with an
            // empty banner list.
            bannerImage.rxClick {
                Router.navigate("/module_chain/chain/order", itemView.getActivity())
            }

            guideView.rxClick {
                it.getActivity()?.gotoGuidePage(GuideType.Chain)
            }
        }
    }

    inner class ChainGameHolder(root: View) : RecyclerAdapter.ViewHolder(root) {
        private val goodsCover: ImageView = root.findViewById(R.id.imgGoodsCover)
        private val awardCover: ImageView = root.findViewById(R.id.imgAwardCover)

        private val goodsName: TextView = root.findViewById(R.id.txtGoodsName)
        private val freeRate: TextView = root.findViewById(R.id.txtFreeRate)
        private val goodsPrice: TextView = root.findViewById(R.id.txtGoodsPrice)

        private val startChainBtn: TextView = root.findViewById(R.id.btnStartChain)

        private val chainNumb: TextView = root.findViewById(R.id.txtChainNumb)
        private val awardNumb: TextView = root.findViewById(R.id.txtAwardNumb)
        private val stock: TextView = root.findViewById(R.id.txtStock)


        override fun onBindItem(position: Int) {
            val chain = mDataList[position]
            goodsCover.load(chain.coverPic, radius = 2, placeholder = R.drawable.pic_default)
            awardCover.load(chain.prizePic, radius = 2, placeholder = R.drawable.pic_default)

            goodsName.setTxt(chain.productName)
            goodsPrice.setTxt(chain.salePrice)
            freeRate.setTxt("${chain.freeOrderRate}%免单率")

            chainNumb.setTxt("${chain.dominosNum}人接力")
            awardNumb.setTxt(chain.getDominosNumAliasName())
            stock.setTxt(chain.stock.toString())

            // Both the whole row and the start button lead to the same detail page.
            itemView.rxClick {
                navigateToDetail(chain.productId)
            }
            startChainBtn.rxClick {
                navigateToDetail(chain.productId)
            }
        }

        private fun navigateToDetail(goodsId: String) {
            val postcard = Router.build("/module_chain/chain/detail")
                    .withString("arg_goods_id", goodsId)
            postcard.navigation(itemView.getActivity())
        }
    }
}
