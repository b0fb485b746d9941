/*
 * Shows a vertical list of images loaded from URL strings; tapping an image opens
 * PhotoViewActivity on the whole list at that image. The adapter starts with an empty list, and
 * each constructor attaches it to rvPictures with a vertical LinearLayoutManager. setPictures
 * later swaps in the URLs. Each holder loads its URL at original proportions and registers the tap
 * that opens the viewer.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.image.photoview.PhotoViewActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.goods.R
import kotlinx.android.synthetic.main.goods_view_goods_long_pictures.view.*

class GoodsLongPictureView : LinearLayout {
    // The field initializer runs before any constructor body, so the adapter already exists when
    // the constructors assign it to rvPictures.
    private val adapter = Adapter(listOf())

    // Replaces the adapter's whole list; calling it before the view is laid out is fine because
    // the adapter is already attached.
    fun setPictures(list: List<String>) {
        adapter.setData(list)
    }

    private class Adapter(list: List<String>) : RecyclerAdapter<String>(list) {
        override fun getLayoutId(viewType: Int): Int = R.layout.goods_item_view_goods_long_picture

        override fun createViewHolder(root: View, viewType: Int) = Holder(root)

        inner class Holder(root: View) : RecyclerAdapter.ViewHolder(root) {
            private val imageView: ImageView = root.findViewById(R.id.imgLongPicture)

            override fun onBindItem(position: Int) {
                // mDataList is the RecyclerAdapter's current data, so position indexes the list
                // given to the most recent setPictures call.
                val url = mDataList[position]

                // original keeps each long picture at its own proportions instead of a fixed
                // box.
                imageView.load(url, original = true, placeholder = R.drawable.pic_default)
                imageView.rxClick {
                    // getActivity can return null, in which case the view's own context is used to
                    // start the viewer.
                    val ctx = it.getActivity() ?: it.context
                    // Passes the full URL list and the tapped position, so the viewer opens on the
                    // tapped image and can page through the rest.
                    PhotoViewActivity.start(ctx, mDataList, position)
                }
            }
        }
    }

    constructor(context: Context) : super(context) {
        // Set before inflating so the inflated children stack vertically.
        orientation = LinearLayout.VERTICAL
        View.inflate(context, R.layout.goods_view_goods_long_pictures, this)

        // Vertical and not reversed, so images appear in list order from top to bottom.
        rvPictures.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvPictures.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        View.inflate(context, R.layout.goods_view_goods_long_pictures, this)

        rvPictures.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvPictures.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.VERTICAL
        View.inflate(context, R.layout.goods_view_goods_long_pictures, this)

        rvPictures.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvPictures.adapter = adapter
    }
}
