/*
 * Request bodies for the payment calls. Order payments carry an order id and a fixed sourceType,
 * while recharges carry an amount and fixed payType and platform values. The order pay type codes
 * come from the companion functions.
 */
package com.priririx.tech.module.pay.api

import com.priririx.tech.base.bean.BaseBean

class Params {

    //微信支付参数
    class WxPayParams(
        val orderId: String,
        isProxy: Boolean = false
    ) : BaseBean() {
        /**
         * payType is computed once at construction; isProxy has no val, so it is not kept as a
         * field.
         */
        val sourceType = 3
        val payType = wechatPayType(isProxy)
    }

    //支付宝支付参数
    class AliPayParams(
        val orderId: String,
        isProxy: Boolean = false
    ) : BaseBean() {
        val sourceType = 3
        val payType = aliPayType(isProxy)
    }

    //银联支付参数
    class UnionPayParams(
        val orderId: String,
        isProxy: Boolean = false
    ) : BaseBean() {
        val sourceType = 3
        val payType = unionPayType(isProxy)
    }

    //微信充值支付参数
    class WxRechargeParams(
        val payAmount: Int
    ) : BaseBean() {
        val payType = 1
        val platform = 3
    }

    //支付宝充值支付参数
    class AliRechargeParams(
        val payAmount: Int
    ) : BaseBean() {
        val payType = 2
        val platform = 3
    }

    companion object {

        /**
         * Each helper picks the second code when isProxy is true, e.g. wechatPayType(true) gives
         * 22 and wechatPayType(false) gives 21.
         */
        fun wechatPayType(isProxy: Boolean) = if (isProxy) 22 else 21
        fun aliPayType(isProxy: Boolean) = if (isProxy) 12 else 11

        fun unionPayType(isProxy: Boolean) = if (isProxy) 32 else 31
    }
}
