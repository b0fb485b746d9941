/*
 * Holds one refund record and turns its raw codes into display values. The code in returnPayType
 * carries both the channel and whether the balance was used: 11 and 12 are Alipay, 21 and 22 are
 * WeChat, and 12 and 22 also use the balance. The label methods and the isX methods all read that
 * one code. A status of 1 means refunded and any other value means in progress; amounts are shown
 * only once the refund is complete.
 */
package com.priririx.tech.module.user.bean

import com.priririx.tech.base.bean.BaseBean
import com.priririx.tech.base.ext.joinJsonValues
import com.priririx.tech.module.user.R
import java.math.BigDecimal

class RefundBean (
    val createTime: String?,
    val id: String?,
    val name: String?,
    val coverPic: String?,
    val refundSn: String?,
    private val returnType: Int,
    private val returnPayType: Int,
    private val returnAmount: String?,
    private val returnAmountBalance: String?,
    private val status: Int,
    private val spJson: String?
) : BaseBean() {

    /**
     * A null amount falls back to "0.00", so the labels built from it never print null;
     * getOnlinePayAmount does the same for returnAmount.
     */
    fun getBalancePayAmount(): String {
        return returnAmountBalance ?: "0.00"
    }

    /**
     * Returns an empty string both when spJson is null and when joinJsonValues yields null.
     */
    fun getGoodsSpecDesc(): String {
        if (spJson != null) {
            val spDesc = spJson.joinJsonValues()
            if (spDesc != null) {
                return spDesc
            }
        }

        return ""
    }

    fun getOnlinePayAmount(): String {
        return returnAmount ?: "0.00"
    }

    fun getPayTypeName(): String {
        return when (returnPayType) {
            11 -> "支付宝"
            12 -> "支付宝、余额"
            21 -> "微信"
            22 -> "微信、余额"
            else -> ""
        }
    }

    /**
     * Example: code 12 with status 1, returnAmount "5.00" and a null balance amount gives
     * 支付宝￥5.00、余额￥0.00. With status 0 it gives only 支付宝、余额.
     */
    fun getPayTypeNameWithAmount(): String {
        return when (returnPayType) {
            11 -> {
                if (status != 1) {
                    "支付宝"
                } else {
                    "支付宝￥${getOnlinePayAmount()}"
                }
            }
            12 -> {
                if (status != 1) {
                    "支付宝、余额"
                } else {
                    "支付宝￥${getOnlinePayAmount()}、余额￥${getBalancePayAmount()}"
                }
            }
            21 -> {
                if (status != 1) {
                    "微信"
                } else {
                    "微信￥${getOnlinePayAmount()}"
                }
            }
            22 -> {
                if (status != 1) {
                    "微信、余额"
                } else {
                    "微信￥${getOnlinePayAmount()}、余额￥${getBalancePayAmount()}"
                }
            }
            else -> ""
        }
    }

    fun isAliPay(): Boolean {
        return returnPayType == 11 || returnPayType == 12
    }

    fun isBalance(): Boolean {
        return returnPayType == 22 || returnPayType == 12
    }

    fun isWx(): Boolean {
        return returnPayType == 22 || returnPayType == 21
    }

    /**
     * Type 1 and any unlisted type return 0, which is not a drawable id, so callers need to treat
     * 0 as meaning no icon.
     */
    fun getReturnTypeResId(): Int {
        return when (returnType) {
            2 -> R.drawable.ic_chain_flag
            3 -> R.drawable.ic_assist_flag
            4 -> R.drawable.ic_checkin_flag
            5 -> R.drawable.ic_seckill_flag
            else -> 0
        }
    }

    fun getStatusName(): String {
        return if (status != 1) {
            "退款中"
        } else {
            "已退款"
        }
    }

    /**
     * Adds both amounts as BigDecimal, counting a null as zero, then rounds half up to two places.
     * For example, "10.005" plus null gives "10.01". A non-numeric string makes the BigDecimal
     * constructor throw NumberFormatException.
     */
    fun getTotalReturnAmount() : String {
        val sum = BigDecimal(returnAmount ?: "0.0").add(BigDecimal(returnAmountBalance ?: "0.0"))
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
    }

}
