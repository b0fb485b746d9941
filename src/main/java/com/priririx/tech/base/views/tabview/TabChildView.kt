/*
 * A single tab cell that inflates view_tab_child into itself. It routes selection, title, text
 * color, pixel text size and underline color to the inner title text and underline views. TabView
 * creates these cells and drives their setSelected.
 */
package com.priririx.tech.base.views.tabview

import android.content.Context
import android.support.annotation.ColorRes
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.R
import kotlinx.android.synthetic.main.view_tab_child.view.*

class TabChildView : RelativeLayout {
    constructor(context: Context?) : super(context) {
        View.inflate(getContext(), R.layout.view_tab_child,this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.view_tab_child,this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.view_tab_child,this)
    }

    // Selection is copied onto the title text, and the underline is switched between the show and
    // gone helpers, so it is shown only while the cell is selected.
    override fun setSelected(selected: Boolean) {
        txtTabTitle.isSelected = selected
        if (selected) {
            tabUnderLine.show()
        } else {
            tabUnderLine.gone()
        }
    }

    fun setTabName(name:String){
        txtTabTitle.setTxt(name)
    }

    fun setTabTextColor(@ColorRes colorRes: Int) {
        // colorRes is a resource id resolved to a color here, whereas setUnderLineColor hands its
        // id to setBackgroundResource instead.
        txtTabTitle.setTextColor(resources.getColor(colorRes))
    }

    fun setTabTextSize(size:Float){
        txtTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,size)
    }

    fun setUnderLineColor(@ColorRes colorRes: Int){
        tabUnderLine.setBackgroundResource(colorRes)
    }
}
