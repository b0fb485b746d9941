/*
 * Buy types, each with an Int code and a final-payment flag. fromValue maps code 2 to NORMAL, code
 * 3 to PART_FREE, and any other code to FULL_FREE.
 */
package com.priririx.tech.module.router.bean

enum class OrderBuyType(val value: Int, val isFinalMoney: Boolean) {
    FULL_FREE(1, false),
    NORMAL(2, false),
    PART_FREE(3, false),
    PART_FINAL(3, true);

    companion object {
        fun fromValue(value: Int): OrderBuyType {
            return when (value) {
                NORMAL.value -> NORMAL
                PART_FREE.value -> PART_FREE
                else -> FULL_FREE
            }
        }
    }
}
