/*
 * Carries order details between screens as a Parcelable. The Parcel constructor must read the
 * fields in exactly the order writeToParcel writes them. The Boolean travels as an Int.
 */
package com.priririx.tech.module.pay.bean.local

import android.os.Parcel
import android.os.Parcelable
import com.priririx.tech.base.bean.BaseBean

class ExtPayInfo(
    val orderId:String?,//订单ID
    val orderType:Int,//1商品详情页下单, 2订单导流 3活动落地页下单
    val whereFrom:Int,//申请入口: 1. 首页; 2. 考试详情页; 3. 订单列表; 4. 申请记录; 5. 活动详情; 6. 其他;
    val buyType:Int,// 1：订金购买费用，-1 尾款购买 订单费用
    val isFinalMoney: Boolean
) : BaseBean(), Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        1 == source.readInt()
    )

    /**
     * True for order types 2 and 3, so an order placed from a product detail page (type 1) is
     * excluded.
     */
    fun isActiveOrder() = orderType == 2 || orderType == 3

    fun isChainOrder() = orderType == 2

    override fun toString(): String {
        return "ExtPayInfo(orderId=$orderId, orderType=$orderType, whereFrom=$whereFrom, buyType=$buyType, isFinalMoney=$isFinalMoney)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(orderId)
        writeInt(orderType)
        writeInt(whereFrom)
        writeInt(buyType)
        // Written as 1 or 0. Reading treats only 1 as true, so any other value comes back as
        // false.
        writeInt((if (isFinalMoney) 1 else 0))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtPayInfo> = object : Parcelable.Creator<ExtPayInfo> {
            override fun createFromParcel(source: Parcel): ExtPayInfo = ExtPayInfo(source)
            override fun newArray(size: Int): Array<ExtPayInfo?> = arrayOfNulls(size)
        }
    }
}
