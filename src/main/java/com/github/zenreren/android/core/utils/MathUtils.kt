/*
 * Computes an integer percentage with BigDecimal. The quotient is rounded half-up to five
 * decimals, then multiplied by 100 and truncated, so 2 of 3 gives 66. A zero dividend or divisor
 * returns 0.
 */
package com.github.zenreren.android.core.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Description: 提供通用的数学计算工具类
 */
object MathUtils {

    /**
     * 计算百分比
     */
    fun percentage(dividend: Int, divisor: Int): Int {
        if (dividend == 0) return 0
        if (divisor == 0) return 0
        val dividendBig = BigDecimal(dividend)
        val divisorBig = BigDecimal(divisor)
        val quotient = dividendBig.divide(divisorBig, 5, RoundingMode.HALF_UP)
        return quotient.multiply(BigDecimal(100)).toInt()
    }
}
