/*
 * Wraps one search hit and exposes it through IBaseGoods, so the same goods code can show search
 * results and category goods. The getters return the fields directly, with nulls turned into "".
 */
package com.priririx.tech.module.category.bean

import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.bean.BaseBean
import com.priririx.tech.base.bean.local.IBaseGoods

/**
* <p> 文件描述： 搜索结果 </p>
**/
class SearchResultBean(
        val id: String?,
        val name: String?,
        val freeOrderRate: Int,
        val freeOrderNum: Int,
        val coverPic: String?,
        val salePrice: String?,
        val type: Int) : BaseBean(), IBaseGoods {

    /**
     * A null id, name, price or cover becomes "".
     */
    override fun getGoodsId(): String  = id.nullToEmpty()

    override fun getGoodsName(): String = name.nullToEmpty()

    override fun getGoodsPrice(): String = salePrice.nullToEmpty()

    override fun getGoodsCover(): String = coverPic.nullToEmpty()

    override fun getGoodsFreeRate(): Int {
        return freeOrderRate
    }

    /**
     * Returns type unchanged.
     */
    override fun getGoodsType(): Int = type

    /**
     * This is not part of IBaseGoods, so the free-order count can only be read through this type.
     */
    fun getGoodsFreeCount() = freeOrderNum
}
