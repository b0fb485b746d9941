/*
 * Full or partial payment amount, with numeric codes 1 and 2.
 */
package com.priririx.tech.base.bean.local

enum class MoneyType(val value: Int) {
    FULL(1), PART(2);

    companion object
}
