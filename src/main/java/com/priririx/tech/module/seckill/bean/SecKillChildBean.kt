/*
 * Holds one flash-sale product plus helpers over its reminder status and order counts. status is
 * the only mutable field and is changed in place by setReminder, so a row can flip its reminder
 * state without reloading.
 */
package com.priririx.tech.module.seckill.bean

import com.priririx.tech.base.bean.BaseBean
import com.priririx.tech.base.utils.PercentUtils

class SecKillChildBean(
    /**
     * 商品Id
     */
    val productId: String?,
    /**
     * 商品名称
     */
    val name: String?,
    /**
     * 封面图
     */
    val coverPic: String?,
    /**
     * 免单比
     */
    val freeOrderRate: String?,
    /**
     * 已完成订单数
     */
    val yetBuy: Int = 0,
    /**
     * 总订单数
     */
    val amount: Int = 0,
    /**
     * 秒杀价
     */
    val seckillPrice: String,
    /**
     * 提醒状态 0：不提醒，1：已设置提醒，2：待开始，3：已开始
     */
    var status: Int = 0,
    /**
     * 保证金
     */
    val earnestMoney: String
) : BaseBean() {
    companion object {
        /**
         * 不提醒
         */
        const val SECKILL_NO_REMINDER = 0

        /**
         * 已设置提醒
         */
        const val SECKILL_HAS_REMINDER = 1

        /**
         * 待开始
         */
        const val SECKILL_PENGDING_START = 2

        /**
         * 已开始
         */
        const val SECKILL_STARTED = 3
    }

    /**
     * The literals 1 and 2 match SECKILL_HAS_REMINDER and SECKILL_PENGDING_START.
     */
    fun hasReminder() = status == 1

    fun isPendingStart() = status == 2

    /**
     * Turning the reminder off writes 0 even if the status was 2 or 3 before.
     */
    fun setReminder(reminder: Boolean) {
        if (reminder) {
            status = 1
        } else {
            status = 0
        }
    }

    /**
     * True only while orders remain. For example, amount 10 with yetBuy 10 gives false, and amount
     * 0 gives false whatever yetBuy is.
     */
    fun canBuy() = amount > 0 && yetBuy < amount

    /**
     * Sold orders as a percentage of the total. Rounding and the zero-total case are left to
     * PercentUtils.
     */
    fun getProgress(): Int {
        return PercentUtils.getPercent(yetBuy, amount)
    }
}
