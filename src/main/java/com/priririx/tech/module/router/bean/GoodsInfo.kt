/*
 * Carries one goods item and its order data between screens as a Parcelable. The secondary
 * constructor reads the fields back in exactly the order writeToParcel writes them. CREATOR hands
 * that constructor to Android when a parcel is turned back into an object.
 */
package com.priririx.tech.module.router.bean

import android.os.Parcel
import android.os.Parcelable

class GoodsInfo(
    val goodsId: String?,//详细id
    val goodsTitle: String?,
    val goodsCover: String?,
    val goodsSubtitle: String?,
    val price: String,
    val payAmount: String,
    val freeRate: Int,
    val skuCode: String?,
    val goodsType: Int,//商品类型
    val buyType: OrderBuyType,
    val orderId: String? = null,
    val orderNo: String? = null,
    val needFinalPay: Boolean = false
) : Parcelable {

    /**
     * Any change to field order or types must also be made in writeToParcel, or every later field
     * is read from the wrong place.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        OrderBuyType.values()[source.readInt()],
        source.readString(),
        source.readString(),
        1 == source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(goodsId)
        dest.writeString(goodsTitle)
        dest.writeString(goodsCover)
        dest.writeString(goodsSubtitle)
        dest.writeString(price)
        dest.writeString(payAmount)
        dest.writeInt(freeRate)
        dest.writeString(skuCode)
        dest.writeInt(goodsType)
        // The ordinal is stored, not value, so reordering OrderBuyType's constants changes what
        // existing parcels decode to. PART_FREE and PART_FINAL share value 3 but still have
        // different ordinals.
        dest.writeInt(buyType.ordinal)
        dest.writeString(orderId)
        dest.writeString(orderNo)
        dest.writeInt(if (needFinalPay) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsInfo> = object : Parcelable.Creator<GoodsInfo> {
            override fun createFromParcel(source: Parcel): GoodsInfo = GoodsInfo(source)

            override fun newArray(size: Int): Array<GoodsInfo?> = arrayOfNulls(size)
        }
    }
}
