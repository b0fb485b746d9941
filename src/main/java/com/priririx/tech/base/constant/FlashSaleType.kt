/*
 * Flash sale timing states with status codes 1 to 3.
 */
package com.priririx.tech.base.constant

enum class FlashSaleType(val status: Int) {
    STARTED(1), PENDING(2), TOMORROW(3)
}
