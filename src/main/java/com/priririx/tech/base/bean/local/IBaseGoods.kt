/*
 * Minimal goods contract; implementers supply every value except the type label.
 */
package com.priririx.tech.base.bean.local

interface IBaseGoods {

    fun getGoodsId(): String

    fun getGoodsCover(): String

    fun getGoodsName(): String

    fun getGoodsType(): Int

    /**
     * Codes 2 to 5 give the relay, assist, check-in and seckill labels; any other code gives an
     * empty string.
     */
    fun getGoodsTypeName() = when (getGoodsType()) {
        2 -> "接力"
        3 -> "助力"
        4 -> "签到"
        5 -> "秒杀"
        else -> ""
    }

    fun getGoodsFreeRate(): Int

    fun getGoodsPrice(): String
}
