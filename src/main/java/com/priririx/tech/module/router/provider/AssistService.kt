package com.priririx.tech.module.router.provider

import android.app.Activity
import android.support.v4.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Routing interface for the assist pages. The goods-id detail call has no default for isFromList,
 * but the order-id and home calls default it to false. navigateToAssistHelpPage takes orderId
 * before goodsId. Both are Strings, so swapped arguments still compile.
 */
interface AssistService : IProvider {

    /**
     * 获取助力页面用户个人Fragment
     */
    fun findUserAssistFragment(userId: String): Fragment

    /**
     * 跳转分享助力
     * @param goodsId 商品ID
     * @param activity 跳转页面上下文
     * @param isFromList 调用栈名称是否放入
     */
    fun navigateToAssistDetailPage(goodsId: String, activity: Activity?, isFromList: Boolean)

    /**
     * 跳转分享助力
     * @param goodsId 商品ID
     * @param activity 跳转页面上下文
     */
    fun navigateToAssistDetailPageWithGoodsId(goodsId: String, activity: Activity?)

    /**
     * 跳转分享助力
     * @param orderID 订单ID
     * @param orderNo 订单号
     * @param activity 跳转页面上下文
     */
    fun navigateToAssistDetailPageWithOrderId(orderID: String, orderNo: String, activity: Activity?, isFromList: Boolean = false)

    /**
     * 跳转助力首页
     * @param activity 跳转页面上下文
     * @param isFromList 调用栈名称是否放入
     */
    fun navigateToAssistHomePage(activity: Activity?, isFromList: Boolean = false)

    /**
     * 跳转助力订单列表
     * @param activity 跳转页面上下文
     */
    fun navigateToAssistOrderListPage(activity: Activity?)

    /**
     * 跳转去助力页面
     * @param goodsId 商品ID
     * @param orderId 订单号
     * @param activity 跳转页面上下文
     */
    fun navigateToAssistHelpPage(orderId: String, goodsId: String, activity: Activity?)

}
