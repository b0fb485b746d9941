/*
 * Gives an item's view type and grid width; by default it takes one column and does not span the
 * full row.
 */
package com.github.zenreren.android.core.views.recycler.bravh

interface IMultiItemEntity {
    fun getItemType(): Int

    fun getSpanSize(): Int {
        return 1
    }

    fun isFullSpan(): Boolean {
        return false
    }
}
