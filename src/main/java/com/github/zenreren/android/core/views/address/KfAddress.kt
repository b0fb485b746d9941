/*
 * Parcelable address entry with an id, a display name and nested addresses.
 */
package com.github.zenreren.android.core.views.address

import android.os.Parcelable

interface KfAddress : Parcelable {
    val kfId: String?
    val kfName: String?
    val data: ArrayList<out KfAddress>
}
