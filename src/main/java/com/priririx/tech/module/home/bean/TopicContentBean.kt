/*
 * Holds one product on a topic page, with its name, cover image, price and free-order counts.
 */
package com.priririx.tech.module.home.bean

import com.priririx.tech.base.bean.BaseBean

class TopicContentBean(
    val id: String?,
    val productName: String?,
    val freeOrderRate: Int,
    val freeOrderNum: Int, // 免单数量
    val salePrice: String, // 售价
    val coverPic: String?
) :BaseBean()
