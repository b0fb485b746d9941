package com.priririx.tech.base.utils

import com.priririx.tech.base.bean.local.IGoods

object GoodsUtils {

    /**
     * The picture of the chosen SKU when it has one, otherwise the goods cover.
     */
    fun getDisplayPicture(goods: IGoods, skuCode: String?): String {
        val skuPicture = goods.getSkuCodePicture(skuCode)
        return if (skuPicture.isNullOrEmpty()) goods.getGoodsCover() else skuPicture
    }
}
