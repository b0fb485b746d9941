/*
 * Holds a topic page's icon, its banners and its product content, and classifies the page from its
 * numeric type.
 */
package com.priririx.tech.module.home.bean

import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.base.bean.BaseBean

/**
 * 专题页。
 *
 */
class TopicBean(
    val icon: String?, // 图标
    val typeNum: Int, // 类型  2接力 3助力
    val type: String?,
    val banner: MutableList<BannerBean> = mutableListOf(),
    val content: MutableList<TopicContentBean> = mutableListOf()
) :BaseBean() {

    /**
     * Any typeNum other than 2 or 3 makes both checks false.
     */
    fun isChain() = typeNum == 2

    fun isAssist() = typeNum == 3
}
