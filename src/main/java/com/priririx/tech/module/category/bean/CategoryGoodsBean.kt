/*
 * Wraps one category goods entry and exposes it through IBaseGoods, so shared goods code can read
 * id, name, price, cover, free-order rate and type without knowing this class.
 */
package com.priririx.tech.module.category.bean

import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.bean.BaseBean
import com.priririx.tech.base.bean.local.IBaseGoods

/**
* <p> 文件描述： 分类商品子项目 </p>
**/
class CategoryGoodsBean(
        val id: String?,
        val name: String?,
        val freeOrderRate: Int,
        val freeOrderNum: Int,
        val coverPic: String?,
        val salePrice: String?,
        val productType: Int) : BaseBean(), IBaseGoods {

    /**
     * 获取商品Id

     * @return
     */
    override fun getGoodsId(): String = id.nullToEmpty()

    /**
     * 获取商品名称
     */

    override fun getGoodsName() = name.nullToEmpty()

    /**
     * 获取商品价格
     */

    override fun getGoodsPrice(): String {
        // Like getGoodsId, price, name and cover turn null into "".
        return salePrice.nullToEmpty()
    }

    /**
     * 获取商品图片
     */

    override fun getGoodsCover(): String {
        return coverPic.nullToEmpty()
    }

    override fun getGoodsFreeRate(): Int {
        return freeOrderRate
    }

    /**
     * This is not an override, so the free-order count can only be read through this type, not
     * through IBaseGoods.
     */
    fun getGoodsFreeCount(): Int {
        return freeOrderNum
    }

    /**
     * 获取商品类型
     */

    override fun getGoodsType(): Int {
        // Returns productType unchanged, with no mapping.
        return productType
    }

}
