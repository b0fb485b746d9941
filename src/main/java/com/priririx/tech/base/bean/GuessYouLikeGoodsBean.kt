/*
 * Holds one recommended product as the server sends it, and exposes it through IBaseGoods so that
 * shared goods code can read its id, name, cover, price, type and free-order rate. The nullable
 * name and cover come back as non-null strings through nullToEmpty, while price and type are
 * passed through unchanged.
 */
package com.priririx.tech.base.bean

import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.bean.local.IBaseGoods

/**
 * 猜您喜欢-商品信息bean
 */
class GuessYouLikeGoodsBean(
    val id: String,
    /**
     * 商品名称
     */
    val name: String?,
    /**
     * 免单率
     */
    var freeOrderRate: Int,
    /**
     * 18865
     * 免单数量
     */
    val freeOrderNum: Int,
    /**
     * 188.00
     * 商品sku销售价
     */
    val salePrice: String,
    /**
     * 商品图
     */
    val coverPic: String?,
    /**
     * 商品类型
     *
     * 0 免单商品
     * 1 预售商品
     * 2 预签商品
     * 3 联合预售
     * 4 特殊活动
     * 5  秒杀
     */
    val productType: Int,
    /**
     * 定金金额
     */
    val earnestMoney: String
) : BaseBean(), IBaseGoods {

    // 扩展处理
    override fun getGoodsId() = id.nullToEmpty()

    override fun getGoodsName() = name.nullToEmpty()

    override fun getGoodsCover() = coverPic.nullToEmpty()

    override fun getGoodsPrice() = salePrice

    override fun getGoodsType() = productType

    override fun getGoodsFreeRate(): Int {
        return freeOrderRate
    }

    /**
     * The free-order count is read through this property, not through an IBaseGoods getter.
     */
    val goodsFreeCount: Int
        get() = freeOrderNum

}
