/*
 * Exposes the assist module's screens to other modules through AssistService. Each navigation
 * method builds a route to a path inside this module, adds the IDs and flags the target page reads
 * as extras, and starts it from the given activity. @Route registers the class under the provider
 * path, so callers reach it through the router instead of referencing it directly. It keeps no
 * state and init is empty, so the methods may be called in any order.
 */
package com.priririx.tech.module.assist.service

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.module.assist.app.profile.UserAssistOrderListFragment
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService

@Route(name = "助力服务", path = "/module_assist/provider")
class AssistServiceImpl : AssistService {

    /**
     *  跳转到助力列表页
     */
    override fun navigateToAssistHomePage(activity: Activity?, fromH5: Boolean) {
        // The from-H5 flag travels in a Bundle here, under the same key that the detail routes set
        // with withBoolean.
        val bundle = Bundle()
        bundle.putBoolean("arg_from_h5", fromH5)
        Router.navigate("/module_assist/assist/list", activity, bundle, true)
    }


    /**
     *  根据助力活动ID  跳转助力详情页
     */
    override fun navigateToAssistDetailPage(activeId: String, activity: Activity?, fromH5: Boolean) {
        Router.build("/module_assist/assist/detail")
                .withString("activeId", activeId)
                .withBoolean("arg_from_h5", fromH5)
                .greenChannel()
                .navigation(activity)
    }


    /**
     *  根据助力单ID  跳转到助力详情页
     */
    override fun navigateToAssistDetailPageWithOrderId(activeId: String, orderId: String, activity: Activity?, fromH5: Boolean) {
        // This uses the same detail path as the method above, but also adds the order ID under
        // active_order_id next to activeId.
        Router.build("/module_assist/assist/detail")
                .withString("activeId", activeId)
                .withString("active_order_id", orderId)
                .withBoolean("arg_from_h5", fromH5)
                .greenChannel()
                .navigation(activity)

    }


    /**
     *  跳转到助力助攻页
     */
    override fun navigateToAssistHelpPage(activeId: String, orderId: String, activity: Activity?) {
        Router.build("/module_assist/assist/help")
                .withString("activeId", activeId)
                .withString("active_order_id", orderId)
                .greenChannel()
                .navigation(activity)
    }


    /**
     *  跳转 助力订单列表
     */
    override fun navigateToAssistOrderListPage(activity: Activity?) {
        Router.navigate("/module_assist/order/self", activity)
    }


    /**
     *  跳转 助力详情页  根据 goodsId
     */
    override fun navigateToAssistDetailPageWithGoodsId(goodsId: String, activity: Activity?) {
        // Only the goods ID is passed, with no activeId, so the detail page gets arg_goods_id as
        // its sole identifier.
        Router.build("/module_assist/assist/detail")
                .withString("arg_goods_id", goodsId)
                .greenChannel()
                .navigation(activity)
    }


    /**
     * 打开用户助力单列表Fragment
     *
     * @param uid 用户id
     */
    override fun findUserAssistFragment(uid: String): Fragment {
        // Each call creates a new fragment, and the user ID reaches it only through the arg_uid
        // argument.
        val fragment: Fragment = UserAssistOrderListFragment()
        val args = Bundle()
        args.putString("arg_uid", uid)
        fragment.arguments = args
        return fragment
    }


    override fun init(context: Context?) {

    }
}
