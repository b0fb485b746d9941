/*
 * Parcelable contract for a group: id, name, image and child entries.
 */
package com.priririx.tech.module.category.views.gangedview.data

import android.os.Parcelable

interface IGangedGroup : Parcelable {
    val gid: String
    val gname: String
    val gImage: String
    val child: List<IGangedChild>
}
