/*
 * Holds chain order filter types and a numeral lookup table.
 */
package com.priririx.tech.base.constant

import android.util.SparseArray

object Constant {
    enum class ChainOrderType { CREATOR, JOINER, ALL }

    /**
     * Covers keys 1 to 8 only; any other key gets null from get.
     */
    val chineseNumbers = SparseArray<String>().apply {
        put(1, "一")
        put(2, "二")
        put(3, "三")
        put(4, "四")
        put(5, "五")
        put(6, "六")
        put(7, "七")
        put(8, "八")
    }
}
