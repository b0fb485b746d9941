package com.priririx.tech.module.home.bean

import com.priririx.tech.base.bean.BaseBean

/**
 * Only activityType codes 2 to 5 have labels; any other code gives an empty name, and both
 * isAssist and isChain return false.
 */
class HomeGoodsBean(
    val id: String,
    val productName: String, //商品名称
    val coverPic: String, //商品图片
    val salePrice: String, //售价
    val freeOrderNum: Int, //免单量
    val freeOrderRate: String, //免单率
    val activityType: Int, // 2:接力 3:助力  4:签到  5:秒杀
    val earnestMoney: String? //定金
) : BaseBean() {

    /**
     * 商品活动类型。2:接力 3:助力  4:签到  5:秒杀
     */
    val goodsTypeName get() = when (activityType) {
        2 -> "接力"
        3 -> "助力"
        4 -> "签到"
        5 -> "秒杀"
        else -> ""
    }

    /**
     * 是否为助力活动
     */
    fun isAssist(): Boolean = activityType == 3

    /**
     * 是否为接力活动
     */
    fun isChain(): Boolean = activityType == 2
}
