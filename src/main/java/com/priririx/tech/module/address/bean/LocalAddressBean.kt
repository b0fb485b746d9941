/*
 * Models one node of a region tree: a code, a name and child nodes. Through KfAddress it can feed
 * the library's address views, and as a Parcelable it can be passed between components. Equality
 * and hashing use only the code, so two nodes with the same code count as equal even when their
 * names or children differ. The parcel constructor reads fields in the same order that
 * writeToParcel writes them.
 */
package com.priririx.tech.module.address.bean

import android.os.Parcel
import android.os.Parcelable
import com.github.zenreren.android.core.views.address.KfAddress
import com.priririx.tech.base.bean.BaseBean

class LocalAddressBean(val code: String, val name: String, val children: java.util.ArrayList<LocalAddressBean>): BaseBean(), KfAddress, Parcelable {

    override val data: java.util.ArrayList<out KfAddress>
        get() = children

    override val kfId: String
        get() = code

    override val kfName: String
        get() = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so a subclass instance is never equal to a
        // LocalAddressBean.
        if (LocalAddressBean::class.java != other?.javaClass) return false

        other as LocalAddressBean

        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(name)
        // writeTypedList writes each child with its own writeToParcel, so the whole subtree goes
        // into the parcel.
        writeTypedList(children)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalAddressBean> = object : Parcelable.Creator<LocalAddressBean> {
            override fun createFromParcel(source: Parcel): LocalAddressBean = LocalAddressBean(source)
            override fun newArray(size: Int): Array<LocalAddressBean?> = arrayOfNulls(size)
        }
    }

    /**
     * A null string read back becomes an empty string, and the read order must stay code, name,
     * children to match writeToParcel.
     */
    constructor(source: Parcel) : this(source.readString() ?: "",
            source.readString() ?: "",
            source.createTypedArrayList(LocalAddressBean.CREATOR) as ArrayList<LocalAddressBean>)
}
