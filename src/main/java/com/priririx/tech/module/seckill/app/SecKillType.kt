/*
 * Lists the three flash-sale tabs with status codes -1, 0 and 1.
 */
package com.priririx.tech.module.seckill.app

enum class SecKillType(val status: Int) {
    ONGOING(-1), PENDING(0), TOMORROW(1)
}
