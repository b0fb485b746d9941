/*
 * Implements the chain module's ChainService provider, registered under the route path in the
 * annotation. Each navigate method builds a request for one chain page, attaches its arguments as
 * string or boolean extras under fixed keys, and launches it from the given activity. The two
 * detail-page methods share one route and differ only in the extras they send, as do the two
 * goods-page methods. findUserChainFragment does not navigate; it returns a new fragment that
 * carries the user id as an argument.
 */
package com.priririx.tech.module.chain.service

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.module.chain.app.otheruser.UserChainListFragment
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.ChainService

@Route(path = "/module_chain/provider")
class ChainServiceImpl : ChainService {
    /**
     * Left empty, so the provider holds no state and nothing depends on when or whether it is
     * initialised.
     */
    override fun init(context: Context?) {

    }

    override fun navigateToChainDetailPageWithGoodsId(goodsId: String, activity: Activity?) {
        Router.build("/module_chain/chain/detail")
                .withString("arg_goods_id", goodsId)
                .greenChannel()
                .navigation(activity)
    }

    /**
     * goodsId may be null and is passed through as it is, so the detail page must cope with a
     * missing goods id when it is opened by order.
     */
    override fun navigateToChainDetailPageWithOrderId(activity: Activity?, activeId: String, orderId: String, goodsId: String?, fromH5: Boolean, isAutoShare: Boolean) {
        Router.build("/module_chain/chain/detail")
                .withString("activeId", activeId)
                .withString("active_order_id", orderId)
                .withString("arg_goods_id", goodsId)
                .withBoolean("arg_from_h5", fromH5)
                .withBoolean("arg_auto_share", isAutoShare)
                .greenChannel()
                .navigation(activity)
    }

    override fun navigateToChainGoodsDetailPage(goodsId: String, activity: Activity?, fromH5: Boolean) {
        Router.build("/module_chain/chain/goods/detail")
                .withString("arg_goods_id", goodsId)
                .withBoolean("arg_from_h5", fromH5)
                .greenChannel()
                .navigation(activity)
    }

    /**
     * productId is stored under the same "arg_goods_id" key as goodsId above, so the goods page
     * reads it as the goods id.
     */
    override fun navigateToChainGoodsDetailPage(activeId: String, orderId: String, productId: String, activity: Activity?) {
        Router.build("/module_chain/chain/goods/detail")
                .withString("activeId", activeId)
                .withString("active_order_id", orderId)
                .withString("arg_goods_id", productId)
                .greenChannel()
                .navigation(activity)
    }

    /**
     * Unlike the other methods, the flag goes into a Bundle that is handed to Router.navigate
     * together with a trailing true argument.
     */
    override fun navigateToChainListPage(activity: Activity?, fromH5: Boolean) {
        val kv = Bundle().also {
            it.putBoolean("arg_from_h5", fromH5)
        }
        Router.navigate("/module_chain/chain/list", activity, kv, true)
    }

    override fun navigateToChainOrderListPage(activity: Activity?) {
        Router.navigate("/module_chain/chain/order", activity)
    }

    /**
     * A new fragment is created on every call, and the uid is stored under "arg_uid" for the
     * fragment to read.
     */
    override fun findUserChainFragment(uid: String): Fragment {
        return UserChainListFragment().also {
            it.arguments = Bundle().also {
                it.putString("arg_uid", uid)
            }
        }
    }
}
