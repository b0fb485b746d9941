/*
 * Binds a flat list of GangWrapperData to a RecyclerView with two row kinds. Items whose index is
 * 1 use a title layout with an optional ad image, and all others use a content layout with a name
 * and a logo. The item's index also serves as the view type, so getItemViewType, getLayoutId and
 * createViewHolder must all treat 1 as a title. Both holders read their item from mDataList by
 * position and pass clicks on the whole row, together with the clicked data, to the base adapter's
 * listener if one is set.
 */
package com.priririx.tech.module.category.views.gangedview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ScaleType
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.category.R
import com.priririx.tech.module.category.views.gangedview.data.GangWrapperData

class ContentAdapter(
    list: List<GangWrapperData>,
    onClickListener: RecyclerAdapter.OnClickListener<GangWrapperData>
) : RecyclerAdapter<GangWrapperData>(list, onClickListener) {

    /**
     * Any index other than 1, such as 0 or 2, uses the content layout and holder below.
     */
    override fun getItemViewType(position: Int) = mDataList[position].index

    override fun getLayoutId(viewType: Int): Int =
        when (viewType) {
            1 -> R.layout.category_item_gangedview_content_title
            else -> R.layout.category_item_gangedview_content
        }

    override fun createViewHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder =
        when (viewType) {
            1 -> TitleViewHolder(root)
            else -> ContentViewHolder(root)
        }

    inner class ContentViewHolder(view: View) : RecyclerAdapter.ViewHolder(view) {

        private val nameText = view.findViewById<TextView>(R.id.txt_name)
        private val logoImage = view.findViewById<ImageView>(R.id.img_logo)

        override fun onBindItem(position: Int) {
            val data = mDataList[position]
            nameText.text = data.name
            logoImage.load(data.image, scaleType = ScaleType.CENTER_INSIDE)
            // If listener is null, the click does nothing.
            itemView.rxClick { listener?.onItemClick(this@ContentViewHolder, data) }
        }
    }

    inner class TitleViewHolder(view: View) : RecyclerAdapter.ViewHolder(view) {

        private val nameText = view.findViewById<TextView>(R.id.txt_name)
        private val adImage = view.findViewById<ImageView>(R.id.img_ad)

        override fun onBindItem(position: Int) {
            val data = mDataList[position]
            nameText.text = data.name
            // Titles without an image hide the ad view; holders are reused, so show() has to be
            // called again whenever an image is present.
            data.image.isNullOrEmpty().apply {
                if (this) adImage.gone()
                else {
                    adImage.show()
                    adImage.load(data.image, radius = 5, errorResId = R.drawable.pic_default)
                }
            }
            itemView.rxClick { listener?.onItemClick(this@TitleViewHolder, data) }
        }
    }
}
