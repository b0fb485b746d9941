/*
 * Stand-in for Matisse's Filter (see Matisse.kt): a rule that turns a picked item down with a cause.
 */
package com.zhihu.matisse.filter

import android.content.Context
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item

abstract class Filter {
    /** The types this filter checks. */
    protected abstract fun constraintTypes(): Set<MimeType>

    /** Null accepts the item. */
    abstract fun filter(context: Context, item: Item): IncapableCause?

    /** Whether the item is of one of [constraintTypes]. */
    protected fun needFiltering(context: Context, item: Item): Boolean =
        constraintTypes().any { it.mimeTypeName == item.mimeType }
}
