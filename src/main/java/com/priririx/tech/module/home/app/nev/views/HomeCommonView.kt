/*
 * Shows one home template section as a horizontal list of goods cards over a background image
 * taken from the template. bindTemplate is the entry point: it starts the section background load
 * and hands the template's items to the inner adapter, whose GoodsHolder fills each card and opens
 * goods detail through the injected GoodsService. Each constructor does the same setup in the same
 * order: injection, inflating the layout, then attaching a horizontal layout manager and the
 * adapter to recyclerView.
 */
package com.priririx.tech.module.home.app.nev.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.home.R
import com.priririx.tech.module.home.bean.TemplateItemModel
import com.priririx.tech.module.home.bean.TemplateModel
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.GoodsService

import kotlinx.android.synthetic.main.home_view_common.view.*

/**
 * 公共分类模块
 */
class HomeCommonView : FrameLayout {
    // Created once with an empty list; bindTemplate only swaps its data, so recyclerView keeps the
    // same adapter across binds.
    private val adapter: Adapter = Adapter(emptyList())

    // Filled by Router.inject, which each constructor calls first, so the service is set before
    // any card can be clicked.
    @Autowired
    lateinit var mGoodsService: GoodsService

    constructor(context: Context) : super(context) {
        Router.inject(this)
        // Inflating into this view has to come before recyclerView is touched, because the
        // synthetic property finds it in the inflated layout.
        View.inflate(context, R.layout.home_view_common, this)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        View.inflate(context, R.layout.home_view_common, this)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        View.inflate(context, R.layout.home_view_common, this)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    inner class Adapter(list: List<TemplateItemModel>) : RecyclerAdapter<TemplateItemModel>(list) {
        override fun getLayoutId(position: Int): Int {
            return R.layout.home_cell_view_common
        }

        override fun createViewHolder(root: View, position: Int): ViewHolder {
            return GoodsHolder(root)
        }

        inner class GoodsHolder(view: View) : ViewHolder(view) {
            private val imgCover: ImageView
            private val txtGoodsName: TextView
            private val txtGoodsPrice: TextView
            private val txtFreeRate: TextView
            private val txtPricePrefix: TextView
            private val txtPrepayDesc: TextView
            /**
             * Captured when the holder is created, before any bind changes it, so every bind can
             * restore the layout's own background.
             */
            private val defaultBackground: Drawable? = view.background
            /**
             * Holds this holder's pending background load so the next bind can cancel it.
             */
            private var backgroundTarget: SimpleTarget<Drawable>? = null

            init {
                imgCover = view.findViewById(R.id.imgGoodsCover)
                txtGoodsName = view.findViewById(R.id.txtGoodsName)
                val txtFreeCount = view.findViewById<TextView>(R.id.txtFreeCount)
                txtGoodsPrice = view.findViewById(R.id.txtGoodsPrice)
                txtFreeRate = view.findViewById(R.id.txtFreeRate)
                txtPricePrefix = view.findViewById(R.id.txtPricePrefix)
                txtPrepayDesc = view.findViewById(R.id.txtPrepayDesc)
            }

            override fun onBindItem(position: Int) {
                val data = mDataList[position]
                imgCover.load(data.imageUrl, placeholder = R.drawable.pic_default)
                txtGoodsName.setTxt(data.title)
                txtGoodsPrice.setTxt(data.salePrice)
                txtFreeRate.setTxt(data.freeTitle)
                // The prepay line appears only when earnestMoney has text; null or empty hides it
                // with gone, so it takes no space.
                if (data.earnestMoney.isNullOrEmpty()) {
                    txtPrepayDesc.gone()
                } else {
                    txtPrepayDesc.show()
                    txtPrepayDesc.setTxt("低至预付¥${data.earnestMoney}即享免单机会")
                }

                // Set up on each bind with the item of that bind; navigation passes that item's id
                // and type.
                itemView.rxClick {
                    openGoodsDetail(data)
                }

                // Colors are applied only when the item supplies them; Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                if (data.titleColor.isNullOrEmpty().not())
                    txtGoodsName.setTextColor(Color.parseColor(data.titleColor))

                if (data.salePriceColor.isNullOrEmpty().not()) {
                    txtGoodsPrice.setTextColor(Color.parseColor(data.salePriceColor))
                    txtPricePrefix.setTextColor(Color.parseColor(data.salePriceColor))
                }

                // The cell background is reset to the layout default and replaced when the item
                // provides an image; it is set once the load finishes.
                view.background = defaultBackground
                // Cancels the load started by this holder's previous bind, so an image requested
                // for an earlier item cannot land on this card after the holder is recycled.
                Glide.with(view).clear(backgroundTarget)
                backgroundTarget = null
                if (data.backgroundimg.isNullOrEmpty().not()) {
                    backgroundTarget = Glide.with(view)
                            .load(data.backgroundimg)
                            .into(object : SimpleTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    view.setBackground(resource)
                                }
                            })
                }
            }

            private fun openGoodsDetail(model: TemplateItemModel) {
                mGoodsService.navigateToGoodsDetailPage(model.id, model.type)
            }
        }
    }

    fun bindTemplate(templateModel: TemplateModel) {
        loadBackground(templateModel.backgroundimg)
        adapter.setData(templateModel.item)
    }

    // A null url leaves the current background unchanged; otherwise the loaded drawable replaces
    // this view's background once Glide delivers it.
    private fun loadBackground(url: String?) {
        if (url != null) {
            Glide.with(this)
                    .load(url)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            background = resource
                        }
                    })
        }
    }
}
