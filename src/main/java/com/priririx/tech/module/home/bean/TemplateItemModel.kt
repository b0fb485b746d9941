/*
 * Holds one item inside a home template: display text with colours, image and link addresses,
 * price strings, a background image and an integer type. All display fields may be null.
 */
package com.priririx.tech.module.home.bean

import com.priririx.tech.base.bean.BaseBean

class TemplateItemModel(
    val id: String,
    val title: String?,//标题
    val titleColor: String?, //标题颜色
    val imageUrl: String?, //图片
    val targetUrl: String?, //跳转链接
    val freeTitle: String?, //免单文字
    val xcxfreeTitle: String?,
    val subTitle: String?,
    val salePrice: String?, //商品价格
    val salePriceColor: String?, //商品价格颜色
    val type: Int,
    val backgroundimg: String?,
    val earnestMoney: String?
) : BaseBean()
