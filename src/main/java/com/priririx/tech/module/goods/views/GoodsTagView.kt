/*
 * Shows a horizontal row of tag cells inside tagFlowLayout. Each constructor sets the orientation
 * and inflates the row layout. bindTags passes the bean to renderTags, which picks one text colour
 * and background from the bean type, removes earlier cells and inflates one cell per tag string. A
 * rebind therefore replaces the tags and does not add to them.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.module.goods.R
import kotlinx.android.synthetic.main.goods_view_goods_tag.view.*

class GoodsTagView : LinearLayout {
    // type chooses the cell style, and tags may be null.
    class Bean(val type: Int, val tags: List<String>?)
    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        View.inflate(context, R.layout.goods_view_goods_tag, this)
    }
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        orientation = HORIZONTAL
        View.inflate(context, R.layout.goods_view_goods_tag, this)
    }
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        View.inflate(context, R.layout.goods_view_goods_tag, this)
    }

    private fun renderTags(bean: Bean) {
        val tags = bean.tags
        // Null or empty tags clear any tags from an earlier bind and then return.
        if (tags.isNullOrEmpty()) {
            tagFlowLayout.removeAllViews()
            return
        }
        val textColor: Int
        val bgId: Int
        // Type 4 selects the check_in colour and background, and any other type selects the other
        // pair. Both values are resource ids.
        if (bean.type != 4) {
            textColor = R.color.goods_tag_other
            bgId = R.drawable.goods_bg_cell_tag_view_other
        } else {
            textColor = R.color.goods_tag_check_in
            bgId = R.drawable.goods_bg_cell_tag_view_check_in
        }
        // The old cells are removed before the new ones are added, so calling bindTags twice never
        // duplicates tags.
        tagFlowLayout.removeAllViews()
        for (tag in tags) {
            // The cell is inflated against tagFlowLayout but not attached to it, so it gets that
            // parent's layout params and is added explicitly below.
            val tagView = LayoutInflater.from(context)
                .inflate(
                    R.layout.goods_cell_flag_view,
                    tagFlowLayout,
                    false
                )
            val textView = tagView.findViewById<TextView>(
                R.id.txtContent
            )
            // textColor holds a colour resource id, so it must be resolved through resources
            // before it is passed to setTextColor.
            textView.setTextColor(
                resources.getColor(
                    textColor
                )
            )
            textView.setBackgroundResource(bgId)
            textView.setTxt(tag)
            tagFlowLayout.addView(tagView)
        }
    }

    fun bindTags(bean: GoodsTagView.Bean) {
        renderTags(bean)
    }

}
