/*
 * Parcelable contract for a child entry: id, name and image.
 */
package com.priririx.tech.module.category.views.gangedview.data

import android.os.Parcelable

interface IGangedChild : Parcelable {
    val gid: String
    val gname: String
    val gImage: String
}
