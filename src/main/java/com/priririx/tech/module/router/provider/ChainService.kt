/*
 * ARouter provider contract for the K拍 screens: it supplies a user's order Fragment and opens the
 * detail, list, goods detail and order list pages. Every navigate method takes a nullable Activity
 * as its launch context.
 */
package com.priririx.tech.module.router.provider

import android.app.Activity
import android.support.v4.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Only findUserChainFragment returns something, a Fragment instance for the given userId; every
 * other method returns Unit.
 */
interface ChainService : IProvider {

    /**
     * 获取K拍订单Fragment
     */
    fun findUserChainFragment(userId: String): Fragment

    /**
     * 通过商品ID跳转K拍详情页
     */
    fun navigateToChainDetailPageWithGoodsId(goodsId: String, activity: Activity?)

    /**
     * 通过商品ID，订单ID跳转K拍详情页
     */
    fun navigateToChainDetailPageWithOrderId(activity: Activity?, orderId: String, goodsId: String, orderNo: String? = null, isFromOrderList: Boolean = false, isNewUser: Boolean = false)

    /**
     * 跳转K拍首页
     */
    fun navigateToChainListPage(activity: Activity?, isFromList: Boolean = false)

    /**
     * 跳转K拍商品详情页
     */
    fun navigateToChainGoodsDetailPage(goodsId: String, activity: Activity?, isFromList: Boolean = false)

    /**
     * This overload of navigateToChainGoodsDetailPage also requires orderId and orderNo and has no
     * isFromList, while the other one defaults isFromList to false.
     */
    fun navigateToChainGoodsDetailPage(goodsId: String, orderId:String,orderNo:String,activity: Activity?)

    /**
     * 跳转K拍订单一览
     */
    fun navigateToChainOrderListPage(activity: Activity?)

}
