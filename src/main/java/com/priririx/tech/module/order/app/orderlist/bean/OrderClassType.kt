/*
 * Holds an order category as a numeric type plus a display name and makes it Parcelable, so it can
 * travel in an Intent or Bundle. writeToParcel writes the int and then the string, and the Parcel
 * constructor reads them back in that same order.
 */
package com.priririx.tech.module.order.app.orderlist.bean

import android.os.Parcel
import android.os.Parcelable

class OrderClassType(val type: Int, val name: String) : Parcelable {
    /**
     * A null string read from the Parcel becomes "", so name is never null after unparceling.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderClassType> = object : Parcelable.Creator<OrderClassType> {
            override fun createFromParcel(source: Parcel): OrderClassType {
                return OrderClassType(source)
            }

            override fun newArray(size: Int): Array<OrderClassType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
