/*
 * Assist-type goods whose feed list comes from its newest deals.
 */
package com.priririx.tech.base.bean

import com.priririx.tech.base.bean.local.IFeed

class AssistGoodsBean(
        private val newestDealList: List<GoodsFeedBean>?
        ) : BaseGoodsBean() {
    /**
     * The no-argument form passes a null list, so getGoodsFeeds returns an empty list.
     */
    constructor() : this(null)

    override fun getGoodsFeeds(): List<IFeed> {
        return newestDealList ?: listOf()
    }

    /**
     * This writes the inherited freeOrderRate field.
     */
    fun setFreeRate(freeRate: Int) {
        freeOrderRate = freeRate
    }

    override fun getGoodsType() = 3

    override fun getGoodsTypeName(): String {
        return "助力"
    }
}
