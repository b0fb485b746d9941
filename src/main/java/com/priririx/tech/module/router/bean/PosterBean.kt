/*
 * Carries a share poster's data between components as a Parcelable. The parcel holds the six
 * nullable strings in constructor order, then isPrize as an int. The Parcel constructor reads them
 * back in that same order, so the two lists must change together.
 */
package com.priririx.tech.module.router.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * What a share poster shows: the sharing user, the goods, and the link its QR code carries.
 */
class PosterBean(
    val userName: String? = null,
    val userPortrait: String? = null,
    val goodsName: String? = null,
    val goodsCover: String? = null,
    val goodsPrice: String? = null,
    val qrCodeContent: String? = null,
    val isPrize: Boolean = false
) : Parcelable {

    /**
     * Mirrors writeToParcel field by field; isPrize is true only when the stored int is 1.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        1 == source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userName)
        dest.writeString(userPortrait)
        dest.writeString(goodsName)
        dest.writeString(goodsCover)
        dest.writeString(goodsPrice)
        dest.writeString(qrCodeContent)
        dest.writeInt(if (isPrize) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PosterBean> = object : Parcelable.Creator<PosterBean> {
            override fun createFromParcel(source: Parcel): PosterBean = PosterBean(source)

            override fun newArray(size: Int): Array<PosterBean?> = arrayOfNulls(size)
        }
    }
}
