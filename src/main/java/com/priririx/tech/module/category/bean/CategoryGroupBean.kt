/*
 * Holds one category group with its child list and exposes it to the ganged view as an
 * IGangedGroup. The group travels through an Android Parcel: writeToParcel writes four strings and
 * then the typed child list, and the Parcel constructor reads them back in that same order.
 * CREATOR routes Parcel creation to that constructor. Equality and hash depend on id alone.
 */
package com.priririx.tech.module.category.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.priririx.tech.base.bean.BaseBean
import com.priririx.tech.module.category.views.gangedview.data.IGangedChild
import com.priririx.tech.module.category.views.gangedview.data.IGangedGroup

@SuppressLint("ParcelCreator")
class CategoryGroupBean(var id: String,
                        var name: String,
                        var flag: String,
                        var icon: String,
                        var children: MutableList<CategoryChildBean>?) : BaseBean(), IGangedGroup, Parcelable {

    /**
     * A null string read from the parcel becomes "", so the non-null fields stay non-null. The
     * children are rebuilt with CategoryChildBean.CREATOR to match writeTypedList.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.createTypedArrayList(CategoryChildBean.CREATOR)) {}

    /**
     * A null child list is shown to the ganged view as an empty list.
     */
    override val child: List<IGangedChild>
        get() = children ?: emptyList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(flag)
            writeString(icon)
            // When children is null, writeTypedList writes a null marker and createTypedArrayList
            // reads it back as null, so a null list stays null.
            writeTypedList(children)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryGroupBean> = object : Parcelable.Creator<CategoryGroupBean> {
            override fun createFromParcel(source: Parcel): CategoryGroupBean {
                return CategoryGroupBean(source)
            }

            override fun newArray(size: Int): Array<CategoryGroupBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override val gImage: String
        get() = icon

    override val gname: String
        get() = name

    override val gid: String get() = id

    override fun equals(other: Any?): Boolean {
        if (this===other){
            return true
        }
        // An exact class match is required, so a subclass or a null other gives false.
        if (other?.javaClass != CategoryGroupBean::class.java) return false
        val bean = other as CategoryGroupBean
        return id == bean.id
    }

    override fun hashCode(): Int {
        // The hash uses only id, which matches equals.
        return id.hashCode()
    }
}
