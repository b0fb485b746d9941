/*
 * Serves the order module's OrderService through ARouter at /module_order/provider. Each
 * navigation request becomes a Router call to an order-module route path, with its arguments
 * packed as extras or a Bundle. The free-order list fragment is created directly instead. A
 * possibly null Activity is passed to navigation unchanged. Several routes share the extra keys
 * arg_id, arg_where_from and arg_from_h5, so each key means the same thing across these pages.
 */
package com.priririx.tech.module.order.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.module.order.app.freeorderlist.FreeOrderListFragment
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.bean.GoodsInfo
import com.priririx.tech.module.router.provider.OrderService

@Route(path = "/module_order/provider", name = "")
class OrderServiceImpl : OrderService {

    /**
     * Nothing is prepared when the provider is initialized.
     */
    override fun init(context: Context?) {

    }

    override fun findFreeOrderFragment(index: Int, userId: String): Fragment {
        // The fragment is not routed; index and userId go straight to its factory.
        return FreeOrderListFragment.newInstance(index, userId)
    }

    override fun navigateOrderDetailPage(activity: Activity?, orderId: String, whereFrom: Int, fromH5: Boolean) {
        Router.build("/module_order/order/detail")
                .withString("arg_id", orderId)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withInt("arg_where_from", whereFrom)
                .withBoolean("arg_from_h5", fromH5)
                .navigation(activity)
    }

    override fun navigateToFreeOrderListPage(activity: Activity?) {
        Router.navigate("/module_order/free_order/list", activity)
    }

    override fun navigateToOrderConfirmPage(activity: Activity?, goodsInfo: GoodsInfo) {
        Router.build("/module_order/order/confirm/common")
                .withParcelable("goods_bean", goodsInfo)
                .navigation(activity)
    }

    override fun navigateToOrderListPage(index: Int, activity: Activity?, fromH5: Boolean) {
        Router.build("/module_order/order/list")
                .withInt("arg_index", index)
                .withBoolean("arg_from_h5", fromH5)
                .navigation(activity)
    }

    override fun navigateToOrderServicePage(activity: Activity?) {
        Router.navigate("/module_order/apply_refund", activity)
    }

    override fun navigateToPayOrderFinalMoney(orderId: String, whereFrom: Int, activity: Activity?) {
        // greenChannel makes this navigation skip ARouter's interceptors, unlike the other routes
        // here.
        Router.build("/module_order/order/confirm/final_money")
                .withString("arg_id", orderId)
                .withInt("arg_where_from", whereFrom)
                .greenChannel()
                .navigation(activity)
    }

    override fun navigateToPrizeOrderDetailPage(activity: Activity?, orderId: String, fromH5: Boolean) {
        // This uses the same flag pair as the order detail route, so an open prize detail page is
        // reused rather than stacked.
        Router.build("/module_order/prize/order/detail")
                .withString("arg_id", orderId)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withBoolean("arg_from_h5", fromH5)
                .navigation(activity)
    }

    override fun navigateToPrizeOrderListPage(activity: Activity?, fromH5: Boolean) {
        // Here the H5 flag travels in a Bundle handed to Router.navigate rather than through the
        // builder, under the same arg_from_h5 key.
        val bundle = Bundle()
        bundle.putBoolean("arg_from_h5", fromH5)
        Router.navigate("/module_order/prize_order/list", activity, bundle)
    }
}
