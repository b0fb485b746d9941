/*
 * Goods item whose type code comes from activityType and whose feeds come from newestDealList,
 * empty when null; its label is always empty.
 */
package com.priririx.tech.base.bean

import com.priririx.tech.base.bean.local.IFeed

/**
 * desc:助力和免单商品均是同一类型
 */
open class GoodsBean(
        private val newestDealList: List<GoodsFeedBean>? /*动态，排行*/,
        val activityType: Int
) : BaseGoodsBean() {

    /**
     * Gives type 1 with no feeds; the no-arg constructor of CheckInGoodsBean goes through here.
     */
    constructor() : this(null/*动态，排行*/, 1)

    override fun getGoodsType(): Int = activityType

    override fun getGoodsTypeName(): String = ""

    override fun getGoodsFeeds(): List<IFeed> = newestDealList ?: emptyList()

}
