package com.priririx.tech.module.router.provider

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Routing interface for goods pages. The two navigateToGoodsDetailPage overloads differ by
 * parameter order: activity first means the tab-position variant. In handleGoodsNavigation,
 * activity comes after the defaulted extra. Callers must therefore pass extra or name activity.
 */
interface GoodsService : IProvider {

    /**
     * 跳转商品详情
     * @param goodsId 商品ID
     * @param type 商品类型
     * @param isFromList 点击商品的来源列表是否放入Activity栈中
     * @param activity 跳转页面上下文
     */
    fun navigateToGoodsDetailPage(goodsId: String, type: Int, isFromList: Boolean = false, activity: Activity? = null)

    /**
     * 通过订单号跳转补款页面
     * @param orderNo 订单号
     * @param activity 跳转页面上下文
     */
    fun navigateToSpricePage(orderNo: String, activity: Activity?)

    /**
     * @param goodsId
     * @param type 商品类型
     * @param extra 订单号,等到后台统一 是不是id
     */
    fun handleGoodsNavigation(goodsId: String, type: Int, extra: String? = null, activity: Activity?, isFromList: Boolean = false)

    /**
     * 跳转商品详情
     * @param activity 跳转页面上下文
     * @param goodsId 商品ID
     * @param orderType 0 小拍宝1.大拍宝2.一元购3.试用4.秒杀5.疯狂拍6.普通
     * @param defaultTabPosition 默认选中的标签位置
     */
    fun navigateToGoodsDetailPage(activity: Activity?, goodsId: String, orderType: Int, defaultTabPosition: Int)


}
