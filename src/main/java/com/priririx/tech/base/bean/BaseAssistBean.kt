/*
 * Base for assist goods that works out the current free-order rate, turns it into a progress
 * percentage and maps publishStatus onto GoodsState checks.
 */
package com.priririx.tech.base.bean

import com.priririx.tech.base.bean.local.IActive
import com.priririx.tech.base.constant.GoodsState
import com.priririx.tech.base.constant.GoodsStateFactory

abstract class BaseAssistBean (
        val status: Int,
        val freeOrderRate: Int,
        val freeOrderRateAssistance: Int,
        val freeOrderRateHight: Int,
        val publishStatus: Int,
        val state: Int
) : BaseBean(), IActive {
    /**
     * A status of -1 selects the base freeOrderRate, and any other status selects the assistance
     * rate.
     */
    fun getCurrentFreeRate() : Int {
        if(status == -1) {
            return freeOrderRate
        }

        return freeOrderRateAssistance
    }

    /**
     * This uses integer percent with truncation. A current rate of 30 with a high rate of 40 gives
     * 3000 / 40 = 75, a rate of 1 with 3 gives 33, and a rate of 50 with 40 gives 125, which is
     * capped to 100.
     */
    fun getProgress() : Int {
        // A zero current rate or a zero upper rate returns 0 before the division below runs.
        if(getCurrentFreeRate() == 0 || freeOrderRateHight == 0) {
            return 0
        }

        val progress = getCurrentFreeRate() * 100 / freeOrderRateHight
        return if(progress > 100){
            100
        }else {
            progress
        }
    }

    /**
     * Each stock and sale check compares publishStatus with one GoodsState value, and subclasses
     * may override it.
     */
    open fun isNoStock() : Boolean {
        return publishStatus == GoodsState.NO_STOCK.value
    }

    open fun isOffSale() : Boolean{
        return publishStatus == GoodsState.OFF_SALE.value
    }

    open fun isValid() : Boolean{
        return publishStatus == GoodsState.NORMAL.value
    }

    /**
     * GoodsStateFactory converts the raw publishStatus into its enum.
     */
    fun getGoodsState() : GoodsState {
        return GoodsStateFactory.fromValue(publishStatus)
    }
}
