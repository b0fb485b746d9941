/*
 * Enumerates the two buy modes, each carrying a numeric type code.
 */
package com.priririx.tech.base.bean.local

enum class BuyType(val type: Int) {
    FREE(1), NORMAL(2)
}
