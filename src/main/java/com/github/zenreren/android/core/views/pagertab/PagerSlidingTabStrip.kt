/*
 * Draws a scrollable row of page titles for a ViewPager. setViewPager registers a page listener
 * and builds one text tab per adapter page. A tap on a tab sets the pager's page, and each page
 * change recolours the tabs and redraws, in onDraw, the bar under the selected tab.
 * currentPosition is the state shared by the listener, the tabs and the drawing.
 */
package com.github.zenreren.android.core.views.pagertab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.zenreren.android.core.R

/**
 * ViewPager的标题栏：每页一个标题，选中页的标题变色并在下方画指示线，点击标题切换到该页
 */
open class PagerSlidingTabStrip : HorizontalScrollView {

    /**
     * The only child of the scroll view; every tab lives here.
     */
    private val tabsContainer = LinearLayout(context)
    private val indicatorPaint = Paint()
    /**
     * 2dp in pixels, e.g. 6px on a 3x screen.
     */
    private val indicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
    private var pager: ViewPager? = null
    private var currentPosition = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Stretches the container to the strip's width when the tabs are narrower, so a short row
        // still fills the bar.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        // A ViewGroup skips onDraw by default; without this the bar would never be drawn.
        setWillNotDraw(false)
        indicatorPaint.color = ContextCompat.getColor(context, R.color.red)
        addView(tabsContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(pager: ViewPager) {
        this.pager = pager
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                updateTabs()
            }
        })
        // Starts from the pager's current page, so the highlight is right before any page change.
        currentPosition = pager.currentItem
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the titles from the pager's adapter, e.g. after pages were added or retitled.
     */
    fun notifyDataSetChanged() {
        // Does nothing until a pager with an adapter is set.
        val adapter = pager?.adapter ?: return
        tabsContainer.removeAllViews()
        for (position in 0 until adapter.count) {
            val tab = TextView(context)
            tab.text = adapter.getPageTitle(position)
            tab.gravity = Gravity.CENTER
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
            tab.setPadding(padding, 0, padding, 0)
            // position is captured per tab, so each tab jumps to its own page; the page change
            // that follows moves the highlight.
            tab.setOnClickListener { pager?.currentItem = position }
            tabsContainer.addView(tab, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        updateTabs()
    }

    private fun updateTabs() {
        for (i in 0 until tabsContainer.childCount) {
            val tab = tabsContainer.getChildAt(i) as TextView
            // isSelected is also the state read on the next line to choose red or the dark text
            // colour.
            tab.isSelected = i == currentPosition
            tab.setTextColor(ContextCompat.getColor(context, if (tab.isSelected) R.color.red else R.color.kf_text_dark))
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Null when there are no tabs or currentPosition is past the last one; then no bar is
        // drawn.
        val tab = tabsContainer.getChildAt(currentPosition) ?: return
        // The bar spans the tab's left and right edges and the bottom indicatorHeight pixels of
        // this view.
        canvas.drawRect(tab.left.toFloat(), height - indicatorHeight, tab.right.toFloat(), height.toFloat(), indicatorPaint)
    }
}
