/*
 * Holds one assist-activity product for display: its product, cover, price, stock, order count and
 * free-order rate fields.
 */
package com.priririx.tech.module.assist.bean

import com.priririx.tech.base.bean.BaseBean

class AssistActiveBean(
    val id: String?,
    val productId: String,
    val productName: String?,
    val coverPic: String?,
    val assistanceOrderNum: Int,
    val freeOrderRate: String?,
    val freeOrderRateHight: String?,
    val salePrice: String?,
    val stock: Int
    ) : BaseBean()
