/*
 * Describes one home-page template block and maps its template and type strings to a single
 * integer layout category. The boolean checks compare fixed strings, and templateType tests them
 * in a fixed order, returning the first match.
 */
package com.priririx.tech.module.home.bean

import com.priririx.tech.base.bean.BaseBean

class TemplateModel(
    val template: String?,
    val type: String,
    val backgroundimg: String?,
    val item: List<TemplateItemModel>?
) : BaseBean() {


    /**
     * The == comparison is null-safe, so a null template makes all three private checks false.
     */
    private fun _isBanner(): Boolean = template == "banner"

    private fun _isCommon(): Boolean = template == "common"

    private fun _isHeader(): Boolean = template == "header"

    /**
     * 首页顶部Banner
     */
    fun isTopBanner(): Boolean = _isBanner() && type == "banner"

    /**
     * 首页子Banner
     */
    fun isSubBanner(): Boolean = _isBanner() && type == "sub_banner"

    /**
     * 顶部的一个Header
     */
    fun isHeaderBanner(): Boolean = _isBanner() && type == "header_banner"

    /**
     * 菜单的入口
     */
    fun isMenuEntry(): Boolean = template == "entrance"

    /**
     * Unlike the banner and common checks, this one ignores the type field.
     */
    fun isHeader(): Boolean = _isHeader()

    /**
     * 可变通用模块
     */
    val isMutableCommon: Boolean get() = _isCommon() && type == "mutable"

    /**
     * 通用封装的模块
     */
    fun isCommon(): Boolean = _isCommon() && type == "common"

    /**
     * 空白行
     */
    val isEmptyRow: Boolean get() =template == "empty_row"

    /**
     * The first matching check wins; for example, template "banner" with type "sub_banner" gives
     * 11. A null or unknown template, or "empty_row", falls through to OTHER (17).
     */
    val templateType: Int get() = when {
        isTopBanner() -> TOP_BANNER
        isSubBanner()-> SUB_BANNER
        isHeaderBanner() -> HEADER_BANNER
        isMenuEntry()-> MENU_ENTRY
        isHeader()-> HEADER
        isMutableCommon-> MUTABLE_COMMON
        isCommon() -> COMMON
        else -> OTHER
    }

    /**
     * Distinct values from 10 to 17 that templateType returns, one for each recognised template
     * and type pair plus OTHER.
     */
    companion object {

        const val TOP_BANNER = 10

        const val SUB_BANNER = 11

        const val HEADER_BANNER = 12

        const val MENU_ENTRY = 13

        const val HEADER = 14

        const val MUTABLE_COMMON = 15

        const val COMMON = 16

        const val OTHER = 17

    }

}
