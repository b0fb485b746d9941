/*
 * Checks payment rules against the stub server's seed data through PayService and the pay result
 * page, run under Robolectric. Each test first calls signedInScreen, which starts ServiceCalls
 * watching and signs in. resultPage builds the result page's Intent directly from an ExtPayInfo
 * and a paid flag, so the page's branch depends only on the order id, the order type, the buy type
 * and what the server holds for that order. Assertions read the page's views, the recorded
 * ServiceCalls and the stored member.
 */
package com.priririx.tech.module.pay

import android.content.Intent
import android.view.View
import com.priririx.tech.module.pay.app.result.YmdPayResultActivity
import com.priririx.tech.module.pay.bean.local.ExtPayInfo
import com.priririx.tech.module.router.bean.OrderBuyType
import com.priririx.tech.ymd.ServiceCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayRulesTest : PayTestBase() {

    @Test
    fun aPaidOrderIsNotPaidAgain() {
        val screen = signedInScreen()
        // Order 5003 is not among the seed's unpaid orders (5001 and 5002), so this Alipay request
        // must stop before any charge.
        payService.doAliPay(screen, "5003", 2, true, 3, OrderBuyType.NORMAL)

        // The await skips the interim waiting message and takes the first other progress message,
        // which must be the already-paid one. The seed balance of 128.50 stays unchanged, which
        // shows nothing was taken.
        assertEquals("订单已支付", await { progressMessage().takeIf { it != "请稍等..." } })
        assertEquals("128.50", member.balance)
    }

    /**
     * Builds the result page as a pay flow would open it: arg_bean carries the order and
     * buyType.value, and arg_pay_result carries the client's paid flag. The page runs as the
     * signed-in seed member.
     */
    private fun resultPage(orderId: String, orderType: Int, buyType: OrderBuyType, paid: Boolean): YmdPayResultActivity {
        signedInScreen()
        val intent = Intent(app, YmdPayResultActivity::class.java)
            .putExtra("arg_bean", ExtPayInfo(orderId, orderType, 3, buyType.value, false))
            .putExtra("arg_pay_result", paid)
        return open(YmdPayResultActivity::class.java, intent)
    }

    @Test
    fun aNormalOrderPaidShowsSuccessThatGoesHome() {
        // A normal order reported paid shows the success view at once, with no await, and hides
        // the fail view.
        val result = resultPage("5001", 1, OrderBuyType.NORMAL, true)
        val successView = result.findViewById<View>(R.id.normalPaySuccessView)

        assertEquals(View.VISIBLE, successView.visibility)
        assertEquals(View.GONE, result.findViewById<View>(R.id.payFailView).visibility)
        successView.findViewById<View>(R.id.btnGoHome).tapNow()
        assertTrue(ServiceCalls.calls.contains("AppService.navigateToMainPage(YmdPayResultActivity)"))
    }

    @Test
    fun aFreeOrderReportedPaidShowsFailWhileTheServerHoldsItUnpaid() {
        // Order 5002 is unpaid in the seed, so the page ends on the fail view even though the
        // client says paid. The await is needed because that view appears only after the server
        // answers.
        val result = resultPage("5002", 1, OrderBuyType.FULL_FREE, true)

        await { result.findViewById<View>(R.id.payFailView).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, result.findViewById<View>(R.id.normalPaySuccessView).visibility)
    }

    @Test
    fun aPaidFreeOrderOpensItsFreeResultPage() {
        val result = resultPage("5004", 1, OrderBuyType.FULL_FREE, true)

        // The free result call's further arguments aren't fixed here, so only its prefix is
        // matched. The page then finishes itself.
        await { ServiceCalls.calls.firstOrNull { it.startsWith("YmdService.navigateToFreeResultPage(YmdPayResultActivity, ") } }
        assertTrue(result.isFinishing)
    }

    @Test
    fun aFailedRelayShowsItsFailViewThatLeadsBackToTheRelay() {
        // Order type 2 takes the relay branch, whose fail view is chainJoinFailView rather than
        // payFailView.
        val result = resultPage("5003", 2, OrderBuyType.FULL_FREE, true)

        val failView = await { result.findViewById<View>(R.id.chainJoinFailView).takeIf { it.visibility == View.VISIBLE } }
        // a relay's result page keeps the user: back does nothing
        result.onBackPressed()
        assertFalse(result.isFinishing)
        // Return navigates to the relay detail with 601 and order 5003, then closes the page. If
        // the assertion fails, its message prints every recorded call.
        failView.findViewById<View>(R.id.btnReturn).tapNow()
        assertTrue(ServiceCalls.calls.toString(), ServiceCalls.calls.contains(
            "ChainService.navigateToChainDetailPageWithOrderId(YmdPayResultActivity, 601, 5003, null, false, false)"))
        assertTrue(result.isFinishing)
    }
}
