package com.priririx.tech.module.router.provider

import android.app.Activity
import android.support.v4.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider
import com.priririx.tech.module.router.bean.PosterBean

/**
 * Shared web, share and dialog helpers. doSharePoster has two overloads, one hosted by an Activity
 * and one by a FragmentManager. In navigateToFreeResultPage, action (default 1) comes before
 * disableNavIcon, so pass both by position in that order.
 */
interface YmdService : IProvider {
    /**
     * 跳转网页
     */
    fun navigateToWebPage(activity: Activity?, title: String, url: String, disableNavIcon: Boolean = false, fromH5: Boolean = false)

    /**
     * 分享海报
     * @param activity 跳转页面上下文
     * @param posterBean 生成海报的bean
     */
    fun doSharePoster(activity: Activity?, posterBean: PosterBean)

    /**
     * 分享海报
     * @param fragmentManager fragmentManager
     * @param posterBean 生成海报的bean
     */
    fun doSharePoster(fragmentManager: FragmentManager, posterBean: PosterBean)

    /**
     * 拨打客服
     * @param fragmentManager fragmentManager
     */
    fun navigateToCallService(fragmentManager: FragmentManager)

    /**
     * 跳转到免费结果页面
     * @param activity
     * @param type 来源：订单列表1，订单详情2，支付3
     * @param action 主订单/子订单详情跳转1 or 其他2，默认1
     */
    fun navigateToFreeResultPage(activity: Activity?, token: String, orderId: String, type: Int, action: Int = 1, disableNavIcon: Boolean = false)

    /**
     * 跳转网络异常页面
     */
    fun navigateToNetErrorPage(activity: Activity?)

    /**
     * 展示观看视频弹框
     * @param activity
     */
    fun showFreeVideoPlayerDialog(activity: Activity?)

    /**
    * 首次弹出新人推荐
    * @param fragmentManager
    */
    fun showNewUserRecommendDialog(fragmentManager: FragmentManager)
}
