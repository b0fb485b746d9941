/*
 * Shows a five-column grid of entry cells, each with an icon and title from a template item, and
 * sends a tap to a page chosen by the item id. Each constructor runs Router.inject, inflates the
 * layout, then attaches a grid manager and the adapter, so the injected services are set before
 * any cell can be tapped. bindTemplate swaps the adapter's list for the template's items. Each
 * holder reads that list by position, fills its cell and calls navigate on click.
 */
package com.priririx.tech.module.home.app.nev.views

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.image.ScaleType
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.home.R
import com.priririx.tech.module.home.bean.TemplateItemModel
import com.priririx.tech.module.home.bean.TemplateModel
import com.priririx.tech.module.home.bean.local.FuncType
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.CheckInService
import com.priririx.tech.module.router.provider.GoodsService
import com.priririx.tech.module.router.provider.SecKillService
import kotlinx.android.synthetic.main.home_view_menu_entry.view.*

class HomeMenuEntryView :FrameLayout{
    @Autowired
    lateinit var mAssistService:AssistService
    @Autowired
    lateinit var mChainService:ChainService
    @Autowired
    lateinit var mSecKillService:SecKillService
    @Autowired
    lateinit var mCheckInService:CheckInService
    @Autowired
    lateinit var mGoodsService:GoodsService

    // Starts with an empty list so the grid can be attached in the constructor before any template
    // arrives; bindTemplate later replaces the data.
    private var adapter = FuncAdapter(emptyList())

    constructor(context: Context ) : super(context){
        // Injection runs first because the lateinit services throw
        // UninitializedPropertyAccessException if a click reaches navigate before they are
        // assigned.
        Router.inject(this)
        View.inflate(context, R.layout.home_view_menu_entry,this)
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        recyclerView.adapter = adapter

    }

    // Only the item list of the template is used by this view; its other fields have no effect
    // here.
    fun bindTemplate(templateModel: TemplateModel){
        adapter.setData(templateModel.item)
    }

    constructor(context: Context , attrs: AttributeSet?): super(context, attrs){
        Router.inject(this)
        View.inflate(context, R.layout.home_view_menu_entry,this)
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        recyclerView.adapter = adapter
    }
    constructor(context: Context , attrs: AttributeSet?, defStyle:Int): super(context, attrs,defStyle){
        Router.inject(this)
        View.inflate(context, R.layout.home_view_menu_entry,this)
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        recyclerView.adapter = adapter
    }

    private inner class FuncAdapter(list: List<TemplateItemModel> ) : RecyclerAdapter<TemplateItemModel>(list){
        override fun getLayoutId(viewType: Int): Int = R.layout.home_cell_menu_entry_view

        override fun createViewHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder = FunctionHolder(root)

        inner class FunctionHolder(view:View): ViewHolder(view){
            private val iconView:ImageView = view.findViewById(R.id.img_icon)
            private val nameView:TextView = view.findViewById(R.id.txt_name)

            override fun onBindItem(position: Int) {
               val model = mDataList[position]
                iconView.load(model.imageUrl, scaleType = ScaleType.FIT_CENTER)

                nameView.text = model.title

                // The click lambda captures the model bound at this position, so the tap routes by
                // the item currently shown in the cell.
                itemView.rxClick { navigate(model) }
            }

            private fun navigate(model: TemplateItemModel){
                // The four FuncType ids are checked in order and the first match wins. Any other
                // id opens the goods page for the item title, passed through nullToEmpty. For
                // example, an id matching none of Chain, Assist, Flash or CheckIn lands in the
                // else branch.
                val id = model.id.toInt()
                when{
                    id == FuncType.Chain.id -> mChainService.navigateToChainListPage(getHostActivity())
                    id == FuncType.Assist.id -> mAssistService.navigateToAssistHomePage(getHostActivity())
                    id == FuncType.Flash.id -> mSecKillService.navigateToSecKillHomePage(getHostActivity())
                    id == FuncType.CheckIn.id -> mCheckInService.navigateToHomePage(getHostActivity())
                    else -> mGoodsService.navigateToSpricePage(model.title.nullToEmpty(),getHostActivity())
                }
            }
        }
    }
}
