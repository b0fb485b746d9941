/*
 * Holds the request bodies for order endpoints: SubmitOrderParams feeds every submit call in
 * RemoteApi except submitComment, which takes CommentOrderParams.
 */
package com.priririx.tech.module.order.api

import com.priririx.tech.base.bean.BaseBean
import com.priririx.tech.base.bean.local.BuyType

class Params {

    /**
     * Only productId and skuCode must be passed, and both may be null; every other field has a
     * default, with sourceType 3 and buyType BuyType.FREE.type unless given.
     */
    class SubmitOrderParams(
        val productId: String?, //商品ID
        val skuCode: String?, //商品SKUCODE
        val addressId: String? = null, //订单地址ID
        //获取更多
        val assistanceId: String? = null, //助力ID
        val assistanceOrderId: String? = null, //助力订单ID
        val dominosId: String? = null, //几米球ID
        val dominosOrderId: String? = null, //几米球订单ID
        //签到免单
        val signId: String? = null, //签到免单ID
        //秒杀
        val flashPromotionId: String? = null, //秒杀活动ID
        val flashPromotionSessionId: String? = null, //秒杀活动场次ID
        val sourceType: Int = 3, //来源类型
        val buyType: Int = BuyType.FREE.type, //购买方式
        ) : BaseBean()

    class CommentOrderParams(
        val orderId: String, //订单ID
        val content: String, //评论内容
        val pics: String? = null //评论图片
    ) : BaseBean()
}
