/*
 * Extends GoodsBean with flash-sale data. It reports itself as type 5, named 秒杀, and returns the
 * activity id and session id through the active-id getters. Buying needs a non-null activity that
 * is ongoing and also needs the base canBuy check to pass.
 */
package com.priririx.tech.base.bean

class SeckillGoodsBean(
    /**
     * 秒杀活动状态
     */
    val seckillActivityStatus: SeckillBean?,
    /**
     * 秒杀活动编号
     */
    val flashPromotionId: String?,
    /**
     * 秒杀场次
     */
    val flashPromotionSessionId: String?,
    /**
     * 是否限购
     */
    val limitStatus: Boolean
) : GoodsBean() {

    constructor() : this(null, null, null, true)

    /**
     * 是否可以购买
     */
    override fun canBuy(): Boolean {
        if (seckillActivityStatus == null) {
            return false
        }
        return seckillActivityStatus.isOngoing && super.canBuy()
    }

    override fun getActiveId(): String? {
        return flashPromotionId
    }

    override fun getActiveOrderId(): String? {
        return flashPromotionSessionId
    }

    override fun getSeckillInfo(): SeckillBean? {
        return seckillActivityStatus
    }

    override fun isLimitBuy(): Boolean {
        // A limitStatus of true reads as not limited, because this returns its inverse; the no-arg
        // constructor sets it to true.
        return !limitStatus
    }

    override fun getGoodsType(): Int {
        return 5
    }

    override fun getGoodsTypeName(): String {
        return "秒杀"
    }
}
