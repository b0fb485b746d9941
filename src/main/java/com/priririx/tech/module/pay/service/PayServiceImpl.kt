/*
 * Exposes the pay module as a routed PayService provider that forwards every pay call to an
 * InnerPayService. init builds that InnerPayService, so init must run before any pay method.
 * doPayWithSelectPayTypeDialog shows a dialog to choose the channel and then calls the matching
 * pay method with payAgain set to true.
 */
package com.priririx.tech.module.pay.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.app.activity.BaseActivity
import com.priririx.tech.module.pay.dialog.PaySelectCallback
import com.priririx.tech.module.pay.dialog.SelectPayTypeDialogFragment
import com.priririx.tech.module.router.bean.OrderBuyType
import com.priririx.tech.module.router.provider.PayService

/**
 * Other modules look this provider up by this path, so renaming the path breaks those lookups.
 */
@Route(path = "/pay_module/provider")
class PayServiceImpl : PayService {

    /**
     * Assigned only in init; a pay call made before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var innerPayService: InnerPayService

    override fun doAliPay(
        activity: BaseActivity,
        orderId: String,
        goodsType: Int,
        forceRefresh: Boolean,
        whereFrom: Int,
        buyType: OrderBuyType,
        payAgain: Boolean
    ) {
        innerPayService.doAliPay(
            activity,
            orderId, goodsType,
            forceRefresh,
            whereFrom,
            buyType,
            payAgain
        )
    }

    /**
     * needPayAmount is only passed to the dialog for display. Whichever channel is picked, the
     * call always passes payAgain = true, so the "again" endpoints are used.
     */
    override fun doPayWithSelectPayTypeDialog(
        activity: BaseActivity, orderId: String,
        needPayAmount: String, goodsType: Int, forceRefresh: Boolean, whereFrom: Int,
        buyType: OrderBuyType
    ) {
        SelectPayTypeDialogFragment().apply {
            setPayInfo(needPayAmount, object : PaySelectCallback {
                override fun onWxPaySelected() {
                    // The label is needed because this code sits inside an apply block on the
                    // dialog and inside an anonymous callback, so the call must resolve to this
                    // provider's doWxPay.
                    this@PayServiceImpl.doWxPay(activity, orderId, goodsType, forceRefresh, whereFrom, buyType, true)
                }

                override fun onBankCardPaySelected() {
                    this@PayServiceImpl.doUnionPay(activity, orderId, goodsType, forceRefresh, whereFrom, buyType, true)
                }

                override fun onAliPaySelected() {
                    this@PayServiceImpl.doAliPay(activity, orderId, goodsType, forceRefresh, whereFrom, buyType, true)
                }
            })
        }.show(activity.supportFragmentManager, "pay_dialog")
    }

    override fun doUnionPay(
        activity: BaseActivity,
        orderId: String,
        goodsType: Int,
        forceRefresh: Boolean,
        whereFrom: Int,
        buyType: OrderBuyType,
        payAgain: Boolean
    ) {
        innerPayService.doUnionPay(
            activity,
            orderId, goodsType,
            forceRefresh,
            whereFrom,
            buyType,
            payAgain
        )
    }

    override fun doWxPay(
        activity: BaseActivity,
        orderId: String,
        goodsType: Int,
        forceRefresh: Boolean,
        whereFrom: Int,
        buyType: OrderBuyType,
        payAgain: Boolean
    ) {
        innerPayService.doWxPay(
            activity,
            orderId, goodsType,
            forceRefresh,
            whereFrom,
            buyType,
            payAgain
        )
    }

    /**
     * Replaces any earlier InnerPayService, so calling init twice drops the old instance along
     * with its subscriptions container.
     */
    override fun init(context: Context) {
        innerPayService = InnerPayService(context)
    }
}
