/*
 * Holds one exchange-refund record for a product, with predicates over its refund status and a
 * product-type flag icon. Each status predicate tests a single code, so a status outside 0 to 2
 * makes all three false.
 */
package com.priririx.tech.module.order.bean

import com.priririx.tech.base.bean.BaseBean
import com.priririx.tech.module.order.R

class FreeOrderBean(
    /**
     * 商品名称
     */
    val name: String?,
    /**
     * 商品id
     */
    val orderId: String?,
    /**
     * 自由兑卷金额
     */
    val freeOrderFinal: String?,
    val productId: String?,
    /**
     * 商品类型
     */
    val productType: Int,
    val covPic: String?,
    val totalAmount: Float,
    val skuCode: String?,
    /**
     * 退款状态 0 失败/撤销，1 成功，2 处理中
     */
    val status: Int
) : BaseBean() {
    fun isRefundFail(): Boolean {
        return status == 0
    }

    fun isRefundSuccess(): Boolean {
        return status == 1
    }

    fun isRefundOngoing(): Boolean {
        return status == 2
    }

    /**
     * Types 2 to 5 map to flag drawables; any other type yields 0, which is never a valid resource
     * id, so callers can test for it.
     */
    val productTypeResId: Int
        get() = when (productType) {
            2 -> {
                R.drawable.ic_chain_flag
            }
            3 -> {
                R.drawable.ic_assist_flag
            }
            4 -> {
                R.drawable.ic_checkin_flag
            }
            5 -> {
                R.drawable.ic_seckill_flag
            }
            else -> {
                0
            }
        }


}
