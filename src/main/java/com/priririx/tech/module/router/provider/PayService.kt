package com.priririx.tech.module.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.github.zenreren.android.app.activity.BaseActivity
import com.priririx.tech.module.router.bean.OrderBuyType

/**
 * Payment entry points. The three direct pay calls share one signature: they need a BaseActivity,
 * take amount as Int, and default isNewUser to false. doPayWithSelectPayTypeDialog adds goodsId
 * and has no isNewUser parameter, so that flag cannot be passed through it.
 */
interface PayService : IProvider {

    /**
     * 封装微信支付功能
     * @param activity 上下文
     * @param orderNo 订单编号
     * @param amount 需要支付的金额
     * @param isFromList 点击来源页面名称是否存入
     * @param buyType 订单购买类型 [com.priririx.tech.module.router.bean.OrderBuyType]
     */
    fun doWxPay(activity: BaseActivity, orderNo: String, amount: Int, isFromList: Boolean, quantity: Int, buyType: OrderBuyType, isNewUser: Boolean = false)

    /**
     * 封装支付宝支付功能
     * @param activity 上下文
     * @param orderNo 订单编号
     * @param amount 需要支付的金额
     * @param isFromList 点击来源页面名称是否存入
     * @param buyType 订单购买类型 [com.priririx.tech.module.router.bean.OrderBuyType]
     */
    fun doAliPay(activity: BaseActivity, orderNo: String, amount: Int, isFromList: Boolean, quantity: Int, buyType: OrderBuyType, isNewUser: Boolean = false)

    /**
     * 封装银联支付功能
     * @param activity 上下文
     * @param orderNo 订单编号
     * @param amount 需要支付的金额
     * @param isFromList 点击来源页面名称是否存入
     * @param buyType 订单购买类型 [com.priririx.tech.module.router.bean.OrderBuyType]
     */
    fun doUnionPay(activity: BaseActivity, orderNo: String, amount: Int, isFromList: Boolean, quantity: Int, buyType: OrderBuyType, isNewUser: Boolean = false)

    /**
     * 通过上下文封装选择支付功能
     * @param activity 上下文
     * @param orderNo 订单编号
     * @param goodsId 商品ID
     * @param amount 需要支付的金额
     * @param isFromList 点击来源页面名称是否存入
     * @param buyType 订单购买类型 [com.priririx.tech.module.router.bean.OrderBuyType]
     */
    fun doPayWithSelectPayTypeDialog(activity: BaseActivity, orderNo: String, goodsId: String, amount: Int, isFromList: Boolean, quantity: Int, buyType: OrderBuyType)

}
