/*
 * Feeds a list whose first row is a banner header and whose other rows are goods cards. Banners
 * arrive through setBanners, and only the first one is drawn. Goods rows read mDataList from the
 * base adapter. Tapping a card or its buy button opens the goods detail page through the injected
 * GoodsService.
 */
package com.priririx.tech.module.goods.app.prime

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.banner.IBanner
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.base.bean.GoodsBean
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.GoodsService

class PrimeGoodsListAdapter(layoutManager: RecyclerView.LayoutManager) : YmdAdapter<GoodsBean>(layoutManager) {

    @Autowired
    lateinit var mGoodsService: GoodsService

    fun getGoodsService() = mGoodsService

    init {
        // This runs during construction, so mGoodsService is filled before any holder is bound or
        // clicked.
        Router.inject(this)
    }

    private var banners: List<IBanner>? = null

    fun setBanners(list: List<IBanner>) {
        banners = list
        // Only position 0 is refreshed, because the banner header is the only row that reads
        // banners.
        notifyItemChanged(0)
    }

    override fun getHeaderCount() = 1

    // View types: 1 is the banner header, 2 is a goods item
    override fun getBaseItemViewType(position: Int): Int {
        return if (position == 0) {
            1
        } else {
            2
        }
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.goods_cell_banner
            else -> R.layout.goods_cell_prime_goods
        }
    }

    override fun createItemHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder {
        return when (viewType) {
            1 -> {
                BannerHolder(root)
            }
            else -> GoodsHolder(root)
        }
    }

    inner class BannerHolder(view: View) : RecyclerAdapter.ViewHolder(view) {
        private val bannerImage: ImageView = view.findViewById(R.id.imgBanner)

        override fun onBindItem(position: Int) {
            // A null or empty list leaves the image unchanged.
            banners?.apply {
                if (isNotEmpty()) {
                    // Only index 0 is shown. For example, a list of three banners still displays
                    // just the first.
                    val bean = get(0)
                    bannerImage.load(bean.bannerImage,
                            placeholder = R.drawable.pic_default,
                            radius = 4)
                }
            }
        }
    }

    inner class GoodsHolder(root: View) : RecyclerAdapter.ViewHolder(root) {

        private val goodsCover = root.findViewById<ImageView>(R.id.imgGoodsCover)

        private val goodsName = root.findViewById<TextView>(R.id.txtGoodsName)

        private val freeRate = root.findViewById<TextView>(R.id.txtFreeRate)

        private val goodsPrice = root.findViewById<TextView>(R.id.txtGoodsPrice)

        private val buyButton = root.findViewById<Button>(R.id.btnBuy)

        override fun onBindItem(position: Int) {

            val bean = mDataList[position]

            goodsName.setTxt(bean.getGoodsName())

            // Renders the rate, then a percent sign, then a fixed label. For example, a rate of 30
            // shows as "30%" followed by the label.
            freeRate.setTxt("${bean.getGoodsFinalFreeRate()}%免单率")

            goodsPrice.setTxt(bean.getGoodsPrice())

            goodsCover.load(bean.getGoodsCover(),
                    placeholder = R.drawable.pic_default,
                    radius = 2)

            // Listeners are set again on each bind and capture this row's bean, so a recycled
            // holder opens the goods it is currently showing.
            itemView.rxClick {
                buyGoods(bean.getGoodsId(), it.getActivity())
            }

            buyButton.rxClick {
                buyGoods(bean.getGoodsId(), it.getActivity())
            }
        }

        private fun buyGoods(goodsId: String, activity: Activity?) {
            // The activity is passed on as given, even if null, together with the fixed argument
            // 1.
            getGoodsService().navigateToGoodsDetailPage(goodsId, 1, activity = activity)
        }

    }
}
