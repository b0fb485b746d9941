/*
 * Detailed order view that fills BaseOrderBean's display properties from the server's receiver and
 * payment fields. The address parts are joined without separators, and the pay type code picks a
 * payment-method label. The wallet amount adds in the omsOrderAdvance balance when isEarnestOrder
 * is true. The express and address checks look only at expressSn and receiverName.
 */
package com.priririx.tech.module.order.bean

import com.github.zenreren.android.core.ext.nullToEmpty
import java.math.BigDecimal

class OrderDetailBean(
    override val autoReceiveDays: Int = 7,
    private val payAmountBalance: String? = null,
    private val receiverProvince: String? = null,
    private val receiverCity: String? = null,
    private val receiverRegion: String? = null,
    private val receiverStreet: String? = null,
    private val receiverDetailAddress: String? = null,
    private val receiverName: String? = null,
    private val receiverPhone: String? = null,
    val paySn: String? = null,
    val expressInfo: ExpressGroupBean? = null
) : BaseOrderBean() {
    /**
     * Codes 11/12 and 21/22 each pair a single method with that method plus balance; every other
     * code gives null.
     */
    override val orderPayTypeAliasName: String?
        get() {
            return when (payType) {
                11 -> "支付宝"
                12 -> "支付宝+余额"
                21 -> "微信"
                22 -> "微信+余额"
                else -> null
            }
        }

    /**
     * Null parts become empty strings, so province "A", city null and region "B" give "AB", with
     * no spaces between parts.
     */
    override val receiveAddress: String
        get() = receiverProvince.nullToEmpty() +
                receiverCity.nullToEmpty() +
                receiverRegion.nullToEmpty() +
                receiverStreet.nullToEmpty() +
                receiverDetailAddress.nullToEmpty()

    override val receiveName: String?
        get() = receiverName
    override val receivePhone: String?
        get() = receiverPhone

    override val orderPayTime: String?
        get() = this.paymentTime

    /**
     * For earnest orders this sums this order's balance and the advance record's balance, treating
     * a missing one as 0, rounded half up to two places. For example, "10.5" and "3.255" give
     * 13.755, which becomes "13.76". A non-numeric string makes BigDecimal throw
     * NumberFormatException.
     */
    override val orderWalletPayAmount: String
        get() {
            return if (isEarnestOrder()) {
                BigDecimal(payAmountBalance ?: "0")
                    .add(BigDecimal(omsOrderAdvance?.payAmountBalance ?: "0"))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            } else {
                // Other orders return the raw string unscaled, so "5" stays "5"; only null becomes
                // "0.00".
                payAmountBalance ?: "0.00"
            }
        }

    override fun hasExpress(): Boolean {
        return !this.expressSn.isNullOrEmpty()
    }

    /**
     * Uses receiverName alone, unlike OrderBean, which reads isConfirmAddress.
     */
    override fun isAddressHaveSet(): Boolean {
        return this.receiverName.isNullOrEmpty().not()
    }
}
