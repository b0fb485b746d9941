/*
 * Holds one category child item (id, name, icon) that can travel through an Android Parcel and be
 * shown by the ganged view through the IGangedChild getters. The Parcel constructor reads the
 * three strings back in the same order that writeToParcel writes them, and CREATOR routes Parcel
 * creation to that constructor. Equality and hash depend on id alone.
 */
package com.priririx.tech.module.category.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.bean.BaseBean
import com.priririx.tech.module.category.views.gangedview.data.IGangedChild

/**
* <p> 文件描述： 分类子项目 </p>
**/
@SuppressLint("ParcelCreator")
class CategoryChildBean(var id: String?,
                        var name: String?,
                        var icon: String?) : BaseBean(), IGangedChild, Parcelable {

    /**
     * The reads must match the write order id, name, icon; reordering only one side would swap
     * values between fields.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(icon)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryChildBean> = object : Parcelable.Creator<CategoryChildBean> {
            override fun createFromParcel(source: Parcel): CategoryChildBean {
                return CategoryChildBean(source)
            }

            override fun newArray(size: Int): Array<CategoryChildBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The ganged-view getters pass each nullable field through nullToEmpty.
     */
    override val gImage: String get() = icon.nullToEmpty()

    override val gname: String get() = name.nullToEmpty()

    override val gid: String get() = id.nullToEmpty()

    override fun equals(other: Any?): Boolean {
        if (this===other){
            return true
        }
        // An exact class check means a subclass instance never equals this one, and a null other
        // fails here and returns false.
        if (other?.javaClass != CategoryChildBean::class.java) return false
        val bean = other as CategoryChildBean
        return id == bean.id
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, so two beans with null ids are equal and also share a hash.
        return id?.hashCode() ?: 0
    }
}
