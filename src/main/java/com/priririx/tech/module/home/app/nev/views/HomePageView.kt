/*
 * Builds a vertical stack of home-page sections from a list of TemplateModel, with one child view
 * per template. setTemplates removes the current children, then for each template runs the checks
 * in a fixed order and adds the section view for the first one that matches, bound to that
 * template and laid out at full width. Templates that match no check add nothing.
 * createLayoutParams takes sizes and margins in dp and converts them to pixels.
 */
package com.priririx.tech.module.home.app.nev.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import com.github.zenreren.android.core.ext.dp2pxInt
import com.priririx.tech.module.home.bean.TemplateModel

// 存放首页组件表格
class HomePageView : LinearLayout {
    @JvmOverloads
    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0):
            super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
    }

    /**
     * A null list leaves the view empty because removeAllViews runs first; calling this again
     * replaces every section instead of appending to them.
     */
    fun setTemplates(templates: List<TemplateModel>?) {
        removeAllViews()
        templates?.forEach { tpl ->
            when {
                // Order matters: a template that passes more than one check gets only the first
                // matching view, so one that is both isHeader and isCommon becomes a header view.
                tpl.isTopBanner() -> addTopBannerView(tpl) // 首页top Banner
                tpl.isMenuEntry() -> addMenuEntryView(tpl)
                tpl.isEmptyRow -> addEmptyRowView(tpl) // 首页间隔空白条
                tpl.isSubBanner() -> addSubBannerView(tpl) // 首页间隔Banner
                tpl.isMutableCommon -> addMutableCommonView(tpl) //首页多样类型
                tpl.isHeader() -> addHeaderView(tpl)
                tpl.isHeaderBanner() -> addHeaderBannerView(tpl)
                tpl.isCommon() -> addCommonView(tpl)
            }
        }
    }

    private fun addTopBannerView(tpl: TemplateModel) {
        val hv = HomeTopBannerView(context)
        hv.bindData(tpl)
        addView(hv, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }

    private fun addMenuEntryView(tpl: TemplateModel) {
        val hv = HomeMenuEntryView(context)
        hv.bindTemplate(tpl)
        addView(hv, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }

    private fun addEmptyRowView(tpl: TemplateModel) {
        val hv = HomeEmptyRowView(context)

        // The template is not bound here; the row is a fixed 15dp spacer converted to pixels by
        // dp2pxInt, and it uses plain ViewGroup.LayoutParams, so it has no margins.
        addView(hv, ViewGroup.LayoutParams(MATCH_PARENT, context.dp2pxInt(15)))
    }

    private fun addSubBannerView(tpl: TemplateModel) {
        val hv = HomeSubBannerView(context)
        hv.bindData(tpl)
        // Width matches the parent, height wraps the content, with a 10dp margin on each
        // horizontal side.
        addView(hv, createLayoutParams(marginStart = 10, marginEnd = 10))
    }

    private fun addMutableCommonView(tpl: TemplateModel) {
        val views = HomeMutableCommonView(context)
        views.bindTemplate(tpl)
        addView(views, (createLayoutParams(marginStart = 10, marginEnd = 10)))
    }

    private fun addHeaderView(tpl: TemplateModel) {
        val header = HomeHeaderView(context)
        header.bindData(tpl)
        addView(header, createLayoutParams(marginStart = 10, marginEnd = 10))
    }

    private fun addCommonView(tpl: TemplateModel) {
        val common = HomeCommonView(context)
        common.bindTemplate(tpl)
        addView(common, createLayoutParams(marginStart = 10, marginEnd = 10))
    }

    private fun addHeaderBannerView(tpl: TemplateModel) {
        val headerBanner = HomeHeaderBannerView(context)
        headerBanner.bindData(tpl)
        addView(headerBanner, createLayoutParams(marginStart = 10, marginEnd = 10))
    }

    private fun createLayoutParams(
            mainSize: Int = MATCH_PARENT,
            crossSize: Int = WRAP_CONTENT,
            marginStart: Int = 0,
            marginEnd: Int = 0,
            topMargin: Int = 0,
            bottomMargin: Int = 0
    ): ViewGroup.LayoutParams {
        // The width passes through unconverted only when it is MATCH_PARENT, and the height only
        // when it is WRAP_CONTENT; any other value is read as dp, so mainSize = 100 becomes
        // dp2pxInt(100) pixels.
        val p = LinearLayout.LayoutParams(if (mainSize == MATCH_PARENT) MATCH_PARENT else context.dp2pxInt(mainSize),
                if (crossSize == WRAP_CONTENT) WRAP_CONTENT else context.dp2pxInt(crossSize))
        p.marginStart = context.dp2pxInt(marginStart)
        p.marginEnd = context.dp2pxInt(marginEnd)
        p.topMargin = context.dp2pxInt(topMargin)
        p.bottomMargin = context.dp2pxInt(bottomMargin)
        return p
    }
}
