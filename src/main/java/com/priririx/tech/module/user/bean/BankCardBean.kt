/*
 * Describes one saved bank card and implements Parcelable so that it can be passed in a Parcel.
 * writeToParcel and the Parcel constructor must stay in step.
 */
package com.priririx.tech.module.user.bean

import android.os.Parcel
import android.os.Parcelable
import com.priririx.tech.base.bean.BaseBean

class BankCardBean(
    val id: String?,
    val cardUserName: String?,
    val bankName: String?,
    val bankAreaName: String?,
    val bankCardNo: String?,
    val icon: String?,
    val isDefault: Int
) : BaseBean(), Parcelable {

    override fun toString(): String {
        return "BankCardBean(id=$id, cardUserName=$cardUserName, bankName=$bankName, bankAreaName=$bankAreaName, " +
                "bankCardNo=$bankCardNo, icon=$icon, isDefault=$isDefault)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes six strings and then isDefault. The Parcel constructor reads them back in exactly
     * this order, so a new field has to go at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(cardUserName)
        dest.writeString(bankName)
        dest.writeString(bankAreaName)
        dest.writeString(bankCardNo)
        dest.writeString(icon)
        dest.writeInt(isDefault)
    }

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt()
    )

    companion object {
        // JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
        // up by that name.
        @JvmField
        val CREATOR: Parcelable.Creator<BankCardBean> = object : Parcelable.Creator<BankCardBean> {
            override fun createFromParcel(source: Parcel): BankCardBean = BankCardBean(source)
            override fun newArray(size: Int): Array<BankCardBean?> = arrayOfNulls(size)
        }
    }
}
