/*
 * Binds FuncEntryBean items into grid cells. The base RecyclerAdapter asks getLayoutId for the
 * cell layout and createViewHolder for a FunctionHolder, whose onBindItem fills the icon and title
 * from the bean at that position. Tapping a cell passes the holder and the bean to the click
 * listener given to the constructor.
 */
package com.priririx.tech.module.home.view.func

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.image.ScaleType
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.home.R
import com.priririx.tech.module.home.bean.FuncEntryBean

class FuncAdapter(list: List<FuncEntryBean>, onClickListener: RecyclerAdapter.OnClickListener<FuncEntryBean>) : RecyclerAdapter<FuncEntryBean>(list, onClickListener) {

    /**
     * Every position uses this one cell layout, so createViewHolder can ignore viewType and always
     * build a FunctionHolder.
     */
    override fun getLayoutId(position: Int): Int = R.layout.home_cell_menu_entry_view

    override fun createViewHolder(root: View, viewType: Int): ViewHolder = FunctionHolder(root)

    inner class FunctionHolder(view: View) : RecyclerAdapter.ViewHolder(view) {

        private val imgIcon: ImageView = view.findViewById(R.id.img_icon)
        private val nameView: TextView  = view.findViewById(R.id.txt_name)


        override fun onBindItem(position: Int) {
            val bean = mDataList[position]
            imgIcon.load(bean.imgurl, scaleType = ScaleType.FIT_CENTER)
            nameView.text = bean.title
            itemView.rxClick {
                listener?.onItemClick(this, bean)
            }
        }
    }
}
