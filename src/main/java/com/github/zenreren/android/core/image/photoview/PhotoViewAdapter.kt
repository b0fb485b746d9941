/*
 * PagerAdapter that gives each image URL its own zoomable PhotoView page inside a HackyViewPager.
 * The URLs are copied into items at construction, so later changes to the caller's list do not
 * reach the pager.
 */
package com.github.zenreren.android.core.image.photoview

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.zenreren.android.core.R
import com.github.zenreren.android.core.image.ext.load
import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.scrollerproxy.HackyViewPager

/**
 * **Description: 放大缩小查看照片adapter**
 *
 */
class PhotoViewAdapter(
        private val context: Context,
        private val photoList: List<String>,
        private val viewPager: HackyViewPager,
        viewTapListener: OnViewTapListener?
) : PagerAdapter() {
    private val items: ArrayList<String> = arrayListOf()

    init {
        this.items.addAll(photoList)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        (container as? ViewGroup)?.removeView(view)
    }

    override fun getCount(): Int = items.size


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val root = LayoutInflater.from(context).inflate(R.layout.cell_photoview, container, false)

        val photoView: PhotoView = root.findViewById(R.id.photoView)

        photoView.maximumScale = 10f
        // While the photo is zoomed in (scale above 1) the pager is locked so drags pan the image;
        // at scale 1 or less swiping between pages works again.
        photoView.setOnMatrixChangeListener {
            viewPager.setLocked(photoView.scale > 1)
        }

        // original=true loads the image at its own size, so zooming up to the 10x maximum works on
        // the full-resolution bitmap.
        photoView.load(url = items[position], original = true)
        (container as? ViewGroup)?.addView(root)
        return root
    }


    /**
     * The key returned by instantiateItem is the inflated root view itself, so an identity check
     * is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    //返回POSITION_NONE使notifyDataSetChanged时重建页面
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    interface OnViewTapListener

}
