/*
 * Horizontal strip of new-user recommended goods cards backed by an inner RecyclerAdapter. The
 * adapter field is created empty. Each constructor then injects mGoodsService, inflates the layout
 * and attaches a horizontal LinearLayoutManager with that adapter. setup later passes in the data
 * through setData. Each row holder caches its child views once, fills them from the bean at its
 * position, and routes taps to the goods detail page through the injected service, so rows depend
 * on injection having run.
 */
package com.priririx.tech.module.home.view

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.bean.NewUserRecGoodsBean
import com.priririx.tech.base.ext.toWanString
import com.priririx.tech.base.views.CustomFreeRateView
import com.priririx.tech.module.home.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.GoodsService

class NewUserTopicView : LinearLayout {
    /**
     * Initialized before any constructor body runs, so every constructor can hand this same
     * instance to the RecyclerView.
     */
    private val adapter = Adapter(emptyList())

    constructor(context: Context?) : super(context) {
        Router.inject(this)
        orientation = VERTICAL
        View.inflate(context, R.layout.home_view_new_user_topic, this)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The qualified this is required because, inside apply, a bare adapter would refer to
            // the RecyclerView's own adapter property.
            adapter = this@NewUserTopicView.adapter
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        orientation = VERTICAL
        View.inflate(context, R.layout.home_view_new_user_topic, this)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@NewUserTopicView.adapter
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        Router.inject(this)
        orientation = VERTICAL
        View.inflate(context, R.layout.home_view_new_user_topic, this)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@NewUserTopicView.adapter
        }
    }

    /**
     * Filled by ARouter through NewUserTopicView$$ARouter$$Autowired.
     */
    @Autowired
    lateinit var mGoodsService: GoodsService

    /**
     * This is the only entry point for row data; the list is passed straight to the adapter.
     */
    fun setup(list: List<NewUserRecGoodsBean>) {
        adapter.setData(list)
    }

    private inner class Adapter(list: List<NewUserRecGoodsBean>) : RecyclerAdapter<NewUserRecGoodsBean>(list) {
        override fun getLayoutId(type: Int) = R.layout.home_cell_view_new_user_topic
        override fun createViewHolder(root: View, type: Int): RecyclerAdapter.ViewHolder = GoodsViewHolder(root)

        /**
         * Child views are looked up once when the holder is created, so each bind only writes
         * values.
         */
        private inner class GoodsViewHolder(root: View) : ViewHolder(root) {
            private val coverImage = view.findViewById<ImageView>(R.id.img_goods_picture)
            private val nameText = view.findViewById<TextView>(R.id.txt_product_name)
            private val freeCountText = view.findViewById<TextView>(R.id.txt_free_sum)
            private val priceText = view.findViewById<TextView>(R.id.txt_goods_price)
            private val freeRateView = view.findViewById<CustomFreeRateView>(R.id.freeRateView)
            private val flagImage = view.findViewById<ImageView>(R.id.img_flag)

            // Reads the bean from mDataList at the bound position. The rate is handed to
            // CustomFreeRateView as the raw value rather than as formatted text, and the price has
            // no currency sign.
            override fun onBindItem(position: Int) {
                val bean = mDataList[position]
                coverImage.load(bean.coverPic, placeholder = R.drawable.pic_default, topLeftRadius = 10, topRightRadius = 10)
                nameText.setTxt(bean.productName)
                freeCountText.setTxt("已免单${bean.freeOrderNum.toWanString()}件")
                priceText.setTxt(bean.salePrice)
                freeRateView.setFreeRate(bean.freeOrderRate)

                // The activity type is always passed as 1 here, unlike NewHotGoodsInfoView, which
                // forwards the bean's own type. The id passes through nullToEmpty before
                // navigation.
                itemView.rxClick {
                    mGoodsService.navigateToGoodsDetailPage(bean.id.nullToEmpty(), 1, activity = getActivity())
                }

            }
        }
    }

}
