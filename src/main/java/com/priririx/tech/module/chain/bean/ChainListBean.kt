/*
 * Holds one entry of the chain list as received, with non-null fields only, and derives the prize
 * label.
 */
package com.priririx.tech.module.chain.bean

import com.priririx.tech.base.bean.BaseBean
import com.priririx.tech.base.constant.TakePrizeType

/**
 * Chain / 拼单列表
 */
class ChainListBean(
    val id: String,
    val productId: String, // 商品
    val productName: String,
    val coverPic: String,
    val salePrice: String,
    val freeOrderRate: String,
    val dominosNum: Int, // 几人拼单
    val prizeName: String,
    val prizePic: String,
    val prizeType: Int,
    val takePrizeType: Int,
    val stock: Int,
) : BaseBean() {

    // 几人拼单
    fun getDominosNumAliasName(): String {
        // E.g. dominosNum 5 with the ALL type gives "5人拿奖". Other types ignore the count.
        return if (takePrizeType == TakePrizeType.ALL.type) {
            "${dominosNum}人拿奖"
        } else {
            "发起者拿奖"
        }
    }
}
