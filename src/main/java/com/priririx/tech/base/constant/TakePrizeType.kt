/*
 * Constants ALL and CREATED, carrying integer codes 0 and 1.
 */
package com.priririx.tech.base.constant

enum class TakePrizeType(val type: Int) {
    ALL(0),
    CREATED(1)
}
