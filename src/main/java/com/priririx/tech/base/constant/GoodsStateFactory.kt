/*
 * Maps a raw integer state code to a GoodsState constant.
 */
package com.priririx.tech.base.constant

object GoodsStateFactory {
    /**
     * Only 0 and 2 match explicitly; any other code, such as 7, falls back to NORMAL.
     */
    fun fromValue(value: Int): GoodsState {
        return if (value == GoodsState.OFF_SALE.value) {
            GoodsState.OFF_SALE
        } else if (value == GoodsState.NO_STOCK.value) {
            GoodsState.NO_STOCK
        } else GoodsState.NORMAL

    }
}
