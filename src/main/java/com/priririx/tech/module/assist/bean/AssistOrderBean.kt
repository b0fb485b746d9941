/*
 * Represents one row of a user's assist order list and can pass between Android components as a
 * Parcelable. Status codes from BaseAssistBean map to predicates and to a display label, and codes
 * 1 and 3 are further split by isValid. The Parcel stores no field names, so writeToParcel and the
 * Parcel constructor must handle the same fields with the same types in the same order. CREATOR is
 * what Android uses to rebuild instances.
 */
package com.priririx.tech.module.assist.bean

import android.os.Parcel
import android.os.Parcelable
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.utils.DateUtils
import com.priririx.tech.base.bean.BaseAssistBean

class AssistOrderBean(
    val id: String?,
    val orderId: Int,
    val productCoverPic: String?,
    val productId: String?,
    val productName: String?,
    val saleNum: Int,
    val salePrice: String?,
    val spJson: String?,
    val startTime: String?,
    val step: Int,
    val assistanceNum: Int,
    val assistanceId: String?,
    val expire: Int,
    freeOrderRate: Int,
    freeOrderRateAssistance: Int,
    status: Int,
    freeOrderRateHight: Int,
    val freeOrderRateAvg: Int,
    val sponsor: String?,
    var skuCode: String?,
    publishStatus: Int,
    val freeOrderStatus: Int,
    state: Int): BaseAssistBean(
    status, freeOrderRate, freeOrderRateAssistance, freeOrderRateHight, publishStatus, state), Parcelable {
    /**
     * All three role checks from BaseAssistBean are fixed to false for list rows.
     */
    override fun isHelper() = false

    override fun isJoiner() = false

    override fun isSponsor() = false

    /**
     * salePrice is nullable, so a null price yields the text "null" rather than an empty string.
     */
    fun getGoodsPriceString() = salePrice.toString()

    fun getActiveRemainSeconds() = DateUtils.millisUntilDaysFromDateTime(startTime.nullToEmpty(), expire) / 1000

    /**
     * 是否为助力失败订单
     */
    fun isCanceled() = status == 0

    /**
     * Unlike AssistDetailBean.isOngoing, status 3 does not count here; isFull reports it
     * separately.
     */
    fun isOngoing() = status == 1

    fun isFull() = status == 3

    fun isComplete() = status == 2

    /**
     * Same rule as AssistDetailBean: status -1 yields 0, otherwise the assisted rate minus the
     * base rate.
     */
    fun getAssistFreeRate() = if (status == -1) 0 else freeOrderRateAssistance - freeOrderRate

    fun isFreeSuccess() = freeOrderStatus == 2

    fun hasPendingPayOrder() = orderId > 0

    /**
     * Codes without a branch, such as -1, return an empty label.
     */
    fun getStatusName(): String {
        return when (status) {
            2 -> "助力完成"
            // isValid comes from BaseAssistBean, so an order in status 1 or 3 that is no longer
            // valid is labelled as failed.
            1, 3 -> if (isValid()) "助力中" else "助力失败"
            0 -> "助力失败"
            else -> ""
        }

    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    override fun describeContents() = 0

    /**
     * Writes fields in constructor order. Any field added, removed or moved here needs the same
     * change in the Parcel constructor, or later reads shift onto the wrong values and types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt(orderId)
        writeString(productCoverPic)
        writeString(productId)
        writeString(productName)
        writeInt(saleNum)
        writeString(salePrice)
        writeString(spJson)
        writeString(startTime)
        writeInt(step)
        writeInt(assistanceNum)
        writeString(assistanceId)
        writeInt(expire)
        writeInt(freeOrderRate)
        writeInt(freeOrderRateAssistance)
        writeInt(status)
        writeInt(freeOrderRateHight)
        writeInt(freeOrderRateAvg)
        writeString(sponsor)
        writeString(skuCode)
        writeInt(publishStatus)
        writeInt(freeOrderStatus)
        writeInt(state)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssistOrderBean> = object : Parcelable.Creator<AssistOrderBean> {
            override fun createFromParcel(source: Parcel): AssistOrderBean = AssistOrderBean(source)
            // Returns an array of nulls for the caller to fill.
            override fun newArray(size: Int): Array<AssistOrderBean?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads values in the exact order writeToParcel wrote them. readString may return null, which
     * matches the nullable String parameters.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt()
    )

}
