/*
 * Holds one wallet transaction and maps its integer codes to Chinese display labels, with an empty
 * string for any unknown code. payType uses the same channel codes as refunds, plus 0 for unpaid.
 */
package com.priririx.tech.module.user.bean

import com.priririx.tech.base.bean.BaseBean

class WalletRecordBean (
    val id: String?,
    val productType: Int,
    val productDesc: String?,
    val payType: Int,
    val paySn: String?,
    val recordSn: String?,
    val recordTitle: String?,
    val amount: String?,
    val type: Int,
    val createTime: String?,
    val scene: Int
) : BaseBean() {

    fun getPayTypeName(): String {
        return when (payType) {
            0 -> "未支付"
            11 -> "支付宝"
            12 -> "支付宝+余额"
            21 -> "微信"
            22 -> "微信+余额"
            else -> ""
        }
    }

    /**
     * Only type 1 counts as a refund; every other value does not.
     */
    fun isRefund(): Boolean {
        return type == 1
    }

    fun getTypeName(): String {
        return when (productType) {
            1 -> "普通商品"
            2 -> "免单接力"
            3 -> "免单助力"
            4 -> "免单签到"
            5 -> "免单秒杀"
            6 -> "新人专享"
            7 -> "最高免单率"
            8 -> "无限免单"
            else -> ""
        }
    }
}
