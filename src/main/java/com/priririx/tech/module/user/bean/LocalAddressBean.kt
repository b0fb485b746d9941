/*
 * A node in a tree of addresses, each with a code, a name and child nodes. It serves the KfAddress
 * interface and is Parcelable, so a whole tree can be passed in a Parcel.
 */
package com.priririx.tech.module.user.bean

import android.os.Parcel
import android.os.Parcelable
import com.github.zenreren.android.core.views.address.KfAddress
import com.priririx.tech.base.bean.BaseBean

class LocalAddressBean(val code: String, val name: String, val children: ArrayList<LocalAddressBean>) :
    BaseBean(), KfAddress, Parcelable {
    override val data: ArrayList<out KfAddress> get() = children

    override val kfName: String get() = name

    override val kfId: String get() = code

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocalAddressBean

        // Nodes are equal by code alone, which matches hashCode below.
        return code == other.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        // writeTypedList calls writeToParcel on each child, so the whole subtree is written
        // recursively after code and name.
        dest.writeTypedList(children)
    }

    /**
     * Reads fields in the same order that writeToParcel writes them. A null string is replaced
     * with an empty one so that it fits the non-null fields.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.createTypedArrayList(LocalAddressBean.CREATOR) as ArrayList<LocalAddressBean>
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalAddressBean> = object : Parcelable.Creator<LocalAddressBean> {
            override fun createFromParcel(source: Parcel): LocalAddressBean = LocalAddressBean(source)
            override fun newArray(size: Int): Array<LocalAddressBean?> = arrayOfNulls(size)
        }
    }
}
