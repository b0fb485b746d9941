/*
 * Stand-in for the marquee library's MarqueeView (com.gongwen:marqueelibrary, not served by any
 * registry): a ViewFlipper that shows the item views its MarqueeFactory made and flips through them.
 */
package com.gongwen.marqueen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ViewFlipper

class MarqueeView<T : View, E> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        ViewFlipper(context, attrs) {
    private var factory: MarqueeFactory<T, E>? = null

    fun setMarqueeFactory(factory: MarqueeFactory<T, E>) {
        this.factory?.marqueeView = null
        this.factory = factory
        factory.marqueeView = this
        showItemViews()
    }

    internal fun showItemViews() {
        removeAllViews()
        factory?.itemViews?.forEach { addView(it) }
    }
}
