/*
 * Prize order record with shipping and receiver details. It exposes the receiver data under the
 * same receiveAddress, receiveName and receivePhone names that the order beans use. It extends
 * BaseBean, not BaseOrderBean, so it carries its own status field and address-confirmation flag.
 */
package com.priririx.tech.module.order.bean

import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.bean.BaseBean

class PrizeOrderBean(val id: String,
                     val createTime: String,
                     val deliveryTime: String?,
                     val orderSn: String,
                     val isConfirmAddress: Int,
                     val prizeAmount: String?,
                     val prizeName: String?,
                     val prizePic: String?,
                     val status: Int,
                     val expressSn: String?,
                     val receiverProvince: String?,
                     val receiverCity: String?,
                     val receiverRegion: String?,
                     val receiverStreet: String?,
                     val receiverDetailAddress: String?,
                     val receiverName: String?,
                     val receiverPhone: String?,
                     val expressInfo: ExpressGroupBean?) : BaseBean() {
    /**
     * Joins the five address parts with nulls turned into empty strings and no separators; if all
     * parts are null, the result is an empty string.
     */
    val receiveAddress: String
        get() = receiverProvince.nullToEmpty() +
                receiverCity.nullToEmpty() +
                receiverRegion.nullToEmpty() +
                receiverStreet.nullToEmpty() +
                receiverDetailAddress.nullToEmpty()
    val receiveName: String?
        get() = receiverName
    val receivePhone: String?
        get() = receiverPhone

    /**
     * True only when isConfirmAddress is exactly 1, which matches OrderBean's rule rather than
     * OrderDetailBean's name check.
     */
    val isAddressSet: Boolean
        get() = this.isConfirmAddress == 1

}
