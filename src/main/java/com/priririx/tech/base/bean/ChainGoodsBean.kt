/*
 * Goods item whose type code is fixed at 2, with a fixed label and feeds taken from
 * newestDealList, or an empty list when that is null.
 */
package com.priririx.tech.base.bean

import com.priririx.tech.base.bean.local.IFeed

class ChainGoodsBean(
        private val newestDealList: List<GoodsFeedBean>? /*动态，排行*/
) : BaseGoodsBean() {

    constructor() : this(null /*动态，排行*/)

    override fun getGoodsType(): Int = 2

    override fun getGoodsTypeName(): String = "接力"

    override fun getGoodsFeeds(): List<IFeed> = newestDealList ?: emptyList()

}
