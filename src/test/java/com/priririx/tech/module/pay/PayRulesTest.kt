package com.priririx.tech.module.pay

import android.content.Intent
import android.view.View
import com.priririx.tech.module.pay.app.result.YmdPayResultActivity
import com.priririx.tech.module.pay.bean.local.ExtPayInfo
import com.priririx.tech.module.router.bean.OrderBuyType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayRulesTest : PayTestBase() {

    @Test
    fun theWalletPaysNothingWhenTheBalanceIsShort() {
        val screen = signedInScreen()
        payService.doWxPay(screen, "5002", 1, true, 3, OrderBuyType.NORMAL)

        assertEquals("微信支付唤起失败，请重试", await { progressMessage().takeIf { it != "请稍等..." } })
        assertEquals(0, order("5002").showStatus)
        assertEquals("128.50", member.balance)
    }

    @Test
    fun aPaidOrderIsNotPaidAgain() {
        val screen = signedInScreen()
        payService.doAliPay(screen, "5003", 2, true, 3, OrderBuyType.NORMAL)

        assertEquals("订单已支付", await { progressMessage().takeIf { it != "请稍等..." } })
        assertEquals("128.50", member.balance)
    }

    @Test
    fun aFreeOrderReportedPaidShowsFailWhileTheServerHoldsItUnpaid() {
        signedInScreen()
        val intent = Intent(app, YmdPayResultActivity::class.java)
            .putExtra("arg_bean", ExtPayInfo("5002", 1, 3, OrderBuyType.FULL_FREE.value, false))
            .putExtra("arg_pay_result", true)
        val result = open(YmdPayResultActivity::class.java, intent)

        await { result.findViewById<View>(R.id.payFailView).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, result.findViewById<View>(R.id.normalPaySuccessView).visibility)
    }
}
