/*
 * Holds one goods item's data and serves it through IGoods getters, turning null strings and lists
 * into empty ones. The comma-separated banner and description picture strings are split on first
 * access and cached. Sale state, buyability and off-sale checks all come from publishStatus
 * compared against GoodsState values. The favorite flag and the tag list are local mutable state
 * that change only through their own methods. Subclasses supply getGoodsType, which
 * getGoodsTypeName uses unless they override it.
 */
package com.priririx.tech.base.bean

import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.bean.local.IGoods
import com.priririx.tech.base.constant.GoodsState
import com.priririx.tech.base.constant.GoodsStateFactory
import com.priririx.tech.base.ext.toWanString

/**
 * desc: 商品基类
 */
abstract class BaseGoodsBean(
        protected val id: String = "",
        protected val name: String? = "",
        protected var freeOrderRate: Int = 0,
        protected val freeOrderNum: Int = 0,
        protected val salePrice: String = "0.00",
        protected val coverPic: String? = "",
        protected val bannerPics: String? = "",
        protected var specList: List<GroupSpecBean>? = null,
        protected var specImgs: HashMap<String, String>? = null,
        protected val commentNum: Int = 0,
        protected val commentList: List<CommentBean>? = null,
        protected var isCollection: Int = 0,
        protected val descriptionMobile: String? = null,
        val shareCount: Int = 0,
        protected val publishStatus: Int = 1,
        val earnestMoney: String? = null
) : BaseBean(), IGoods {

    /**
     * Both sources are vals, so each cached list is built once and never goes stale; for example
     * "a.jpg,,b.jpg" gives [a.jpg, b.jpg].
     */
    private val bannerPictures by lazy { transformPics(bannerPics.nullToEmpty()) }
    private val descriptionPictures by lazy { transformPics(descriptionMobile.nullToEmpty()) }

    override fun getActiveId(): String? = null
    override fun getActiveOrderId(): String? = null

    override fun getGoodsId(): String = id

    override fun getGoodsName(): String = name.nullToEmpty()

    /**
     * A null earnest money becomes an empty string, so callers never see null.
     */
    override fun getGoodsPartPrice(): String = earnestMoney ?: ""

    /**
     * Gives null when specImgs is null or has no entry for the code.
     */
    override fun getSkuCodePicture(skuCode: String?) = specImgs?.get(skuCode)

    /**
     * Prefers the cover, then the first banner picture, and falls back to an empty string when
     * both are missing.
     */
    override fun getSharePicture(): String {
        if (!coverPic.isNullOrEmpty()) {
            return coverPic
        }
        val goodsBannerPictures = getGoodsBannerPictures()
        return if (goodsBannerPictures.isEmpty()) "" else goodsBannerPictures[0]
    }

    override fun getGoodsPrice(): String = salePrice

    fun getGoodsBaseFreeOrderRate(): Int = freeOrderRate

    override fun getGoodsFinalFreeRate(): Int = freeOrderRate

    override fun getGoodsFreeOrderCount(): Int = freeOrderNum

    fun getGoodsFreeCountDesc(): String = freeOrderNum.toWanString()

    override fun getGoodsSpecList(): List<GroupSpecBean> = specList ?: emptyList()

    override fun getGoodsDetailPictures(): List<String> = descriptionPictures

    override fun getGoodsBannerPictures(): List<String> = bannerPictures

    override fun getGoodsCommentCount(): Int = commentNum

    override fun getGoodsComments(): List<CommentBean> = commentList ?: emptyList()

    /**
     * Only the exact value 1 counts as a favorite; any other value reads as not favorite.
     */
    override fun isFavorite(): Boolean = isCollection == 1

    override fun getGoodsCover(): String = coverPic.nullToEmpty()

    /**
     * Maps type codes 2 to 5 to fixed labels, and every other code to an empty string; the
     * subclasses shown override this.
     */
    open fun getGoodsTypeName(): String = when (getGoodsType()) {
        2 -> "接力"
        5 -> "秒杀"
        3 -> "助力"
        4 -> "签到"
        else -> ""
    }

    /**
     * The getter returns this live list, so a later setGoodsTags also changes the list held by
     * earlier callers.
     */
    private var tags = ArrayList<String>()
    override fun getGoodsTags(): List<String> = tags
    /**
     * Clears the list and refills it, so the result holds the given items in their given order.
     */
    override fun setGoodsTags(list: List<String>) {
        tags.clear()
        tags.addAll(list)
    }

    /**
     * 商品在售状态
     */
    override fun getState(): GoodsState = GoodsStateFactory.fromValue(publishStatus)

    /**
     * 能否购买此商品
     */
    override fun canBuy(): Boolean = publishStatus == GoodsState.NORMAL.value

    /**
     * 是否已下架
     */
    open fun isOffSale(): Boolean = publishStatus == GoodsState.OFF_SALE.value

    /**
     * 收藏方法，不需要后台
     */
    open fun cancelFavorite() {
        // Changes only the local flag, which isFavorite reads; no request is sent.
        isCollection = 0
    }

    open fun setFavorite() {
        isCollection = 1
    }

    /**
     * split keeps the empty pieces left by consecutive or trailing commas, and the loop removes
     * them; spaces are not trimmed.
     */
    private fun transformPics(str: String): List<String> {
        if (str.isNullOrEmpty()) return emptyList()
        return str.split(",").toMutableList().apply {
            val each = iterator()
            while (each.hasNext()) {
                if (each.next().isEmpty()) {
                    each.remove()
                }
            }
        }
    }

}
