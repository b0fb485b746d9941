/*
 * A favorited product entry whose identity for equality and hashing is its id alone.
 */
package com.priririx.tech.module.user.bean

import com.priririx.tech.base.bean.BaseBean
import com.priririx.tech.base.constant.GoodsState
import com.priririx.tech.base.constant.GoodsStateFactory

class FavoriteBean(
    val id: String? = null,
    val productId: String? = null,
    val productName: String? = null,
    val productCoverPic: String? = null,
    /**价格*/
    val productSalePrice: String? = null,
    val productType: Int = 1,
    /**销量*/
    val productSaleNum: Int = 0,
    val freeOrderNum: Int = 0,
    val freeOrderRate: String? = null,
    val publishStatus: Int = GoodsState.NORMAL.value
) : BaseBean() {
    /**
     * Maps the raw publishStatus to a state through GoodsStateFactory. publishStatus defaults to
     * the value of GoodsState.NORMAL.
     */
    fun getState() = GoodsStateFactory.fromValue(publishStatus)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FavoriteBean

        // Only id is compared, so entries that differ in other fields but share an id are equal.
        // Two entries with null ids are also equal, and both hash to 0.
        return id == other.id
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
