/*
 * Shows a three-column grid of goods cells from a template, with an optional remote image as the
 * background of the whole view. bindTemplate starts the container background load and hands the
 * items to the adapter. Each holder fills cover, name, price, free-rate and prepay text, applies
 * per-item colors and background, and opens the goods detail page on tap. Holders record the
 * layout's default colors and background when created, so a recycled cell whose item lacks those
 * values is reset rather than keeping the previous item's look.
 */
package com.priririx.tech.module.home.app.nev.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v7.widget.GridLayoutManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.github.zenreren.android.core.ext.getActivity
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
import kotlinx.android.synthetic.main.home_view_mutable_common.view.*

class HomeMutableCommonView : FrameLayout {

    @Autowired
    lateinit var mGoodsService:GoodsService

    constructor(context: Context) : super(context){
        Router.inject(this)

        View.inflate(context, R.layout.home_view_mutable_common,this)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        // Property initializers run before any secondary constructor body, so adapter, declared
        // further down, is already built when this line runs.
        recyclerView.adapter = adapter
    }

    fun bindTemplate(templateModel: TemplateModel){
        loadBackground(templateModel.backgroundimg)
        adapter.setData(templateModel.item)
    }

    // A null url starts no load, so the background from any earlier bind stays; otherwise the
    // drawable arrives asynchronously and replaces the view background only when Glide delivers
    // it.
    private fun loadBackground(url:String?){
        url?.let{
            Glide.with(this)
                    .load(it)
                    .into(object : SimpleTarget<Drawable>(){
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            background = resource
                        }
                    })
        }
    }

    constructor(context: Context ,attrs: AttributeSet?) : super(context, attrs){
        Router.inject(this)

        View.inflate(context, R.layout.home_view_mutable_common,this)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter
    }

    constructor(context: Context ,attrs: AttributeSet?, defStyleAttr:Int) : super(context, attrs,defStyleAttr){
        Router.inject(this)
        View.inflate(context, R.layout.home_view_mutable_common,this)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter
    }

    private val  adapter: Adapter = Adapter(emptyList())

    private inner class Adapter(list: List<TemplateItemModel>) : RecyclerAdapter<TemplateItemModel>(list){
        override fun getLayoutId(viewType: Int): Int = R.layout.home_cell_view_mutable_common

        override fun createViewHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder =
               GoodsViewHolder(root)

        private inner class GoodsViewHolder(root: View) :RecyclerAdapter.ViewHolder(root){
            // These views are looked up once per holder from the inflated cell and reused on every
            // bind.
            private val coverView:ImageView = view.findViewById(R.id.imgGoodsCover)
            private val nameView:TextView = view.findViewById(R.id.txtGoodsName)
            private val priceView:TextView = view.findViewById(R.id.txtGoodsPrice)
            private val freeRateView:TextView = view.findViewById(R.id.txtFreeRate)
            private val imageFlagView : View = view.findViewById(R.id.img_flag)
            private val pricePrefixView : TextView = view.findViewById(R.id.txtPricePrefix)
            private val prepayDescView:TextView = view.findViewById(R.id.txtPrepayDesc)
            // These defaults are read once from the inflated cell, before any item colors are
            // applied, and are the values restored when an item has no color.
            private val defaultNameColors = nameView.textColors
            private val defaultPriceColors = priceView.textColors
            private val defaultPricePrefixColors = pricePrefixView.textColors
            private val defaultBackground: Drawable? = view.background
            // Holds the pending background request for this cell so the next bind can cancel it.
            private var backgroundTarget: SimpleTarget<Drawable>? = null

            override fun onBindItem(position: Int) {
                val model = mDataList[position]
                // Only the top corners are rounded, by 10, and pic_default is passed as the
                // placeholder for the cover.
                coverView.load(model.imageUrl
                    ,placeholder = R.drawable.pic_default
                ,topLeftRadius = 10, topRightRadius = 10 )
                nameView.setTxt(model.title)
                priceView.setTxt(model.salePrice)
                freeRateView.setTxt(model.freeTitle)

                // A null or empty earnestMoney hides the prepay line; otherwise the line is shown
                // with the amount inside a fixed message.
                model.earnestMoney.let {
                    if(it.isNullOrEmpty()){
                        prepayDescView.gone()
                    }else{
                        prepayDescView.show()
                        prepayDescView.setTxt("低至预付¥${model.earnestMoney}即享免单机会")
                    }
                }

                // Color.parseColor throws IllegalArgumentException on an unrecognised string such
                // as "red1". When titleColor is empty, the view returns to its layout color.
                model.titleColor.let {
                    if(!it.isNullOrEmpty()){
                        nameView.setTextColor(Color.parseColor(it))
                    }else{
                        nameView.setTextColor(defaultNameColors)
                    }
                }

                // One salePriceColor tints both the price and its prefix, and an empty value
                // resets each of them to its own default.
                model.salePriceColor.let {
                    if(!it.isNullOrEmpty()){
                        priceView.setTextColor(Color.parseColor(it))
                        pricePrefixView.setTextColor(Color.parseColor(it))
                    }else{
                        priceView.setTextColor(defaultPriceColors)
                        pricePrefixView.setTextColor(defaultPricePrefixColors)
                    }
                }
                // The cell background is set asynchronously when the load completes; an empty
                // value restores the layout background.
                backgroundTarget?.let { Glide.with(view).clear(it) }
                backgroundTarget = null
                // Resetting before the check means the default also shows while a new image is
                // still loading.
                view.background = defaultBackground
                model.backgroundimg.let{
                    if(!it.isNullOrEmpty()){
                        // Keeping the target lets the next bind clear this request, so an image
                        // still loading for an earlier item cannot replace the background of a
                        // recycled cell.
                        backgroundTarget = Glide.with(view)
                                .load(it)
                                .into(object : SimpleTarget<Drawable>(){
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        view.background = resource
                                    }
                                } )
                    }
                }

                //商品点击
                itemView.rxClick { openGoodsDetail(model) }
            }

            private fun openGoodsDetail(model: TemplateItemModel){
                // Passes the item id, a fixed 1 and the activity hosting the outer view, not the
                // cell, to the goods service.
                mGoodsService.navigateToGoodsDetailPage(model.id, 1, activity = this@HomeMutableCommonView.getActivity())
            }
        }
    }
}
