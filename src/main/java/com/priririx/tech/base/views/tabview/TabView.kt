/*
 * A row of equal-weight tabs. setTabs builds one TabChildView per title inside tabContainer,
 * applies any style values stored earlier, and wires each cell's click to currentItem. Assigning
 * currentItem deselects the previous cell, selects the new one and reports the index and title to
 * the listener. The style setters only store values, so they must be called before setTabs to take
 * effect; the outer underline is styled directly.
 */
package com.priririx.tech.base.views.tabview

import android.content.Context
import android.support.annotation.ColorRes
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.R
import kotlinx.android.synthetic.main.view_tab_view.view.*

class TabView : FrameLayout {

    // Each assignment fires the listener, even when the index is unchanged, and the index must lie
    // within the current tabs because tabs[field] is read.
    var currentItem: Int = 0
        set(item) {
            // When a shorter title list has replaced the old one, the previous index may have no
            // cell, so the safe call skips it.
            tabContainer.getChildAt(field)?.isSelected = false
            field = item
            tabContainer.getChildAt(field).isSelected = true
            onTabChangeListener?.onTabChanged(field, tabs[field])
        }
    private val tabs = ArrayList<String>()
    private var onTabChangeListener: OnTabChangeListener? = null
    private var tabIndicatorColor: Int = -1
    private var tabTextColor: Int = -1
    private var tabTextSize: Float = 0f


	constructor(context: Context) : super(context) {
	    View.inflate(getContext(), R.layout.view_tab_view,this)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
	    View.inflate(getContext(), R.layout.view_tab_view,this)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
	    View.inflate(getContext(), R.layout.view_tab_view,this)
	}

    fun setTabs(titles: List<String>) {
        tabs.clear()
        tabs.addAll(titles)
        tabContainer.removeAllViews()
        tabs.forEachIndexed { i, s ->
            val view = TabChildView(context)
            // -1 and 0f mean the style value was never set
            if (tabTextColor != -1) {
                view.setTabTextColor(tabTextColor)
            }
            if (tabTextSize != 0f) {
                view.setTabTextSize(tabTextSize)
            }
            if (tabIndicatorColor != -1) {
                view.setUnderLineColor(tabIndicatorColor)
            }
            view.setTabName(s)
            // With width 0 and weight 1, each cell gets an equal share of the container's space,
            // so four titles take a quarter each.
            val params = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT)
            params.weight = 1f
            view.rxClick({
                currentItem = i
            })
            tabContainer.addView(view, params)
        }
        // Every rebuild selects the first tab again, which also fires the listener once.
        currentItem = 0
    }

    fun setOnTabChangeListener(listener: OnTabChangeListener) {
        onTabChangeListener = listener
    }

    fun setOnTabChangeListener(action: (Int, String) -> Unit) {
        onTabChangeListener = object : OnTabChangeListener {
            override fun onTabChanged(position: Int, title: String) {
                action(position, title)
            }
        }
    }

    fun setTabIndicatorColor(@ColorRes color: Int) {
        tabIndicatorColor = color
    }

    fun setTabTextColor(@ColorRes color: Int) {
        tabTextColor = color
    }

    fun setTabTextSize(size:Float){
        tabTextSize = size
    }

    fun setUnderLineColor(@ColorRes colorRes: Int) {
        underLine.setBackgroundResource(colorRes)
    }

    fun hideUnderLine() {
        underLine.gone()
    }

    interface OnTabChangeListener {
        fun onTabChanged(position: Int, title: String);
    }
}
