package com.priririx.tech.base.utils

object PercentUtils {

    /**
     * part as a whole percentage of total, rounded down: 3 of 8 gives 37. A total of 0 or less
     * gives 0.
     */
    fun getPercent(part: Int, total: Int): Int {
        if (total <= 0) {
            return 0
        }
        return part * 100 / total
    }
}
