/*
 * Full goods-detail contract: implementers supply state, identity, pricing, pictures, specs,
 * comments and feeds. Optional features such as sign days, free-order count, limit buy, final free
 * rate, seckill info and check-in remaining days fall back to neutral defaults of 0, false or
 * null. Callers can therefore read those optional values on any implementation without first
 * checking the goods type.
 */
package com.priririx.tech.base.bean.local

import com.priririx.tech.base.bean.CommentBean
import com.priririx.tech.base.bean.GroupSpecBean
import com.priririx.tech.base.bean.SeckillBean
import com.priririx.tech.base.constant.GoodsState

interface IGoods {

    fun getState(): GoodsState

    fun canBuy(): Boolean

    fun isFavorite(): Boolean

    fun getGoodsId(): String

    fun getGoodsType(): Int

    fun getSignDay(): Int = 0

    /**
     * The default ignores the value, so getSignDay stays 0 unless an implementation overrides both
     * methods.
     */
    fun setSignDayDefault(day: Int) = Unit

    fun getGoodsTags(): List<String>

    fun setGoodsTags(tags: List<String>)

    fun getActiveOrderId(): String?

    fun getActiveId(): String?

    fun getGoodsCover(): String

    fun getGoodsName(): String

    fun getGoodsPrice(): String

    fun getGoodsPartPrice(): String

    fun getGoodsFreeOrderCount(): Int {
        return 0
    }

    fun isLimitBuy(): Boolean {
        return false
    }

    fun getGoodsSpecList(): List<GroupSpecBean>

    fun getGoodsComments(): List<CommentBean>

    fun getGoodsCommentCount(): Int

    fun getGoodsBannerPictures(): List<String>

    fun getGoodsFinalFreeRate(): Int {
        return 0
    }

    /**
     * Seckill info, null by default
     */
    fun getSeckillInfo(): SeckillBean? {
        return null
    }

    fun getCheckInRemainDays(): Int = 0

    /**
     * Get detail pictures
     */
    fun getGoodsDetailPictures(): List<String>

    /**
     * Get goods share picture
     */
    fun getSharePicture(): String

    fun getGoodsFeeds(): List<IFeed>

    /**
     * Get picture by given sku code
     */
    fun getSkuCodePicture(skuCode: String?): String?
}
