/*
 * Order list entry that turns BaseOrderBean's numeric showStatus into a Chinese status label and
 * decides address state from its own flag.
 */
package com.priririx.tech.module.order.bean

class OrderBean(
        val isComment: Int = -1,
        val isConfirmAddress: Int = -1
) : BaseOrderBean() {
    /**
     * Always empty, so this bean never carries an expiry time.
     */
    override val expireTime: String
        get() = ""

    /**
     * Only exactly 1 counts as set; the default -1 and any other value count as not set.
     */
    override fun isAddressHaveSet(): Boolean {
        return isConfirmAddress == 1
    }

    /**
     * Statuses 1 and 2 share one label; any unlisted code gives an empty string.
     */
    override val orderStateName: String
        get() = when (showStatus) {
            1 -> "待收货"
            2 -> "待收货"
            3 -> "已评价"
            4 -> "订单已取消"
            5 -> "折现成功"
            6 -> "已退货"
            7 -> "待填写地址"
            8 -> "待评价"
            51 -> "交易失败"
            52 -> "已关闭"
            0 -> "待付款"
            else -> ""
        }
}
