package com.priririx.tech.module.router.provider

import android.app.Activity
import android.support.v4.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.priririx.tech.module.router.bean.GoodsInfo

/**
 * Routing interface for order pages. findFreeOrderFragment returns an instance, not a class.
 * navigateOrderDetailPage defaults type to 2. The prize detail call has no default for isFromList,
 * unlike the prize list call.
 */
interface OrderService : IProvider {

    /**
     * 获取我的订单Fragment
     * @param type 我的订单类型
     */
    fun findFreeOrderFragment(type: Int, orderNo: String): Fragment

    /**
     * 跳转订单确认页面
     */
    fun navigateToOrderConfirmPage(activity: Activity?, goodsInfo: GoodsInfo)

    /**
     * 跳转补款页面
     */
    fun navigateToPayOrderFinalMoney(orderNo: String, type: Int, activity: Activity?)

    /**
     * 跳转订单列表
     * @param childCurrent 子订单默认定位
     * @param activity 跳转页面上下文
     * @param isFromList 点击来源页面名称是否存入
     */
    fun navigateToOrderListPage(childCurrent: Int, activity: Activity?, isFromList: Boolean = false)
    /**
     * 跳转订单列表
     * @param activity 跳转页面上下文
     */
    fun navigateToFreeOrderListPage(activity: Activity?)


    /**
     * 跳转售后列表
     * @param activity 跳转页面上下文
     */
    fun navigateToOrderServicePage(activity: Activity?)

    /**
     * 跳转中奖订单列表
     * @param activity 跳转页面上下文
     * @param isFromList 点击来源页面名称是否存入
     */
    fun navigateToPrizeOrderListPage(activity: Activity?, isFromList: Boolean = false)

    /**
     * 跳转中奖订单详情
     * @param activity 跳转页面上下文
     * @param orderId 点击跳转的订单ID
     * @param isFromList 点击来源页面名称是否存入
     */
    fun navigateToPrizeOrderDetailPage(activity: Activity?, orderId: String, isFromList: Boolean)

    /**
     * 跳转订单详情
     * @param activity 跳转页面上下文
     * @param orderId 订单ID
     * @param type 主订单显示类型
     * @param isFromList 是否来源列表页面名称存入，用于返回栈
     */
    fun navigateOrderDetailPage(activity: Activity?, orderId: String, type: Int = 2, isFromList: Boolean = false)

}
