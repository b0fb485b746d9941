/*
 * Stand-in for the marquee library's MarqueeFactory (com.gongwen:marqueelibrary, not served by any
 * registry): makes one item view per data item; new data is shown at once by the MarqueeView it is set on.
 */
package com.gongwen.marqueen

import android.content.Context
import android.view.View

abstract class MarqueeFactory<T : View, E>(protected val mContext: Context) {
    internal val itemViews = ArrayList<T>()
    internal var marqueeView: MarqueeView<T, E>? = null

    abstract fun generateMarqueeItemView(data: E): T

    fun setData(datas: List<E>?) {
        itemViews.clear()
        datas?.forEach { itemViews.add(generateMarqueeItemView(it)) }
        marqueeView?.showItemViews()
    }
}
