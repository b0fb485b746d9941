/*
 * Holds one advance payment record for an order, with amounts as strings and a numeric pay type.
 */
package com.priririx.tech.module.order.bean

import com.priririx.tech.base.bean.BaseBean

class OmsOrderAdvance (
    val id: String?,
    val createTime: String?,
    val orderId: String?,
    val payTotal: String?,
    val payAmount: String?,
    val payAmountBalance: String?,
    val paySn: String?,
    val payType: Int,
    val paymentTime: String?
) : BaseBean() {
    /**
     * Any nonzero payType counts as paid; only 0 means unpaid.
     */
    fun isPaid(): Boolean {
        return payType != 0
    }
}
