/*
 * Two constants, TAKED and UNTAKE, with no attached values.
 */
package com.priririx.tech.base.constant

enum class PrizeOrderType {
    TAKED, UNTAKE
}
