/*
 * Holds one home-screen function entry and lets it travel between Android components as a
 * Parcelable. Entries order themselves by their sort value, and the parcel write order must match
 * the read order.
 */
package com.priririx.tech.module.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.priririx.tech.base.bean.BaseBean

class FuncEntryBean(
    val id: String?,
    val note: Int,
    val title: String?,
    val imgurl: String?,
    val weburl: String?,
    val sort: Int
) : BaseBean(), Parcelable, Comparable<FuncEntryBean> {

    override fun compareTo(other: FuncEntryBean): Int {
        // Returns the difference of the two sort values, so a sort of 1 against 3 gives -2 and
        // sorted lists put lower sort values first.
        return sort - other.sort
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written in the same order that the Parcel constructor reads them back;
     * reordering either side alone would put values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(note)
        dest.writeString(title)
        dest.writeString(imgurl)
        dest.writeString(weburl)
        dest.writeInt(sort)
    }

    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt()
    )

    companion object {
        // Exposes CREATOR as a static field, which is where the Android Parcelable machinery looks
        // for it.
        @JvmField
        val CREATOR: Parcelable.Creator<FuncEntryBean> = object : Parcelable.Creator<FuncEntryBean> {
            override fun createFromParcel(source: Parcel): FuncEntryBean = FuncEntryBean(source)
            override fun newArray(size: Int): Array<FuncEntryBean?> = arrayOfNulls(size)
        }
    }
}
