/*
 * Drives payment through payService from a signed-in screen, and checks that a payment which does
 * not go through changes nothing: order 5001 keeps status 0 and the member's balance stays at
 * 128.50. A test starts a payment or sends a failure, then waits for the message or screen that
 * follows. Where the path leads back to the order, this is seen in the router call recorded by
 * ServiceCalls.
 */
package com.priririx.tech.module.pay

import android.view.View
import android.widget.TextView
import com.github.zenreren.android.core.pay.LazyPayService
import com.google.gson.Gson
import com.priririx.tech.module.pay.app.UnionPayTransparentActivity
import com.priririx.tech.module.pay.app.result.YmdPayResultActivity
import com.priririx.tech.module.pay.app.result.YmdReceiverPayResultActivity
import com.priririx.tech.module.pay.bean.local.ExtPayInfo
import com.priririx.tech.module.router.bean.OrderBuyType
import com.priririx.tech.ymd.ServiceCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayJobsTest : PayTestBase() {

    @Test
    fun cashierWithTheWalletTakesNothingWhileTheChannelDoesNotPay() {
        val screen = signedInScreen()
        payService.doPayWithSelectPayTypeDialog(screen, "5001", "59.00", 1, true, 3, OrderBuyType.NORMAL)
        // The cashier dialog is awaited by its pay_dialog tag until its view exists.
        val dialog = await { screen.supportFragmentManager.findFragmentByTag("pay_dialog")?.view }
        val pay = dialog.findViewById<TextView>(R.id.btn_pay)
        assertEquals("继续支付￥59.00", pay.text.toString())

        // Tapped at once, without waiting out the repeat-tap window.
        pay.tapNow()
        // the balance goes with WeChat's part, and WeChat is not on this device
        assertEquals("微信支付唤起失败，请重试", await { progressMessage().takeIf { it != "请稍等..." } })
        assertEquals(0, order("5001").showStatus)
        assertEquals("128.50", member.balance)
    }

    @Test
    fun weChatPayEndsUnpaidWhereWeChatIsAbsent() {
        val screen = signedInScreen()
        // Calls WeChat pay directly, with no cashier dialog in between.
        payService.doWxPay(screen, "5001", 1, false, 3, OrderBuyType.NORMAL)

        assertEquals("微信支付唤起失败，请重试", await { progressMessage().takeIf { it != "请稍等..." } })
        assertEquals(0, order("5001").showStatus)
        assertEquals("128.50", member.balance)
    }

    @Test
    fun unionPayCancelledReopensTheOrder() {
        val screen = signedInScreen()
        payService.doUnionPay(screen, "5001", 1, false, 3, OrderBuyType.NORMAL)
        // The transparent UnionPay screen is built from the intent the pay call started.
        val union = open(UnionPayTransparentActivity::class.java, awaitStarted(UnionPayTransparentActivity::class.java))

        // It has already finished by the end of setup, with no further step from the test.
        assertTrue(union.isFinishing)
        assertTrue(ServiceCalls.calls.toString(),
            ServiceCalls.calls.contains("OrderService.navigateOrderDetailPage(UnionPayTransparentActivity, 5001, 3, false)"))
        assertEquals(0, order("5001").showStatus)
    }

    @Test
    fun failedPaymentShowsTheFailViewThatOpensTheOrder() {
        signedInScreen()
        val receiver = Robolectric.buildActivity(YmdReceiverPayResultActivity::class.java).setup().get()
        // The failure is sent through LazyPayService, carrying the order's ExtPayInfo turned into
        // JSON by Gson.
        LazyPayService.sendFailed(receiver, Gson().toJson(ExtPayInfo("5001", 1, 3, OrderBuyType.NORMAL.value, false)))
        val result = open(YmdPayResultActivity::class.java, awaitStarted(YmdPayResultActivity::class.java))

        // The receiving screen finishes once it has handed the result on.
        assertTrue(receiver.isFinishing)
        val failView = result.findViewById<View>(R.id.payFailView)
        assertEquals(View.VISIBLE, failView.visibility)
        assertEquals(View.GONE, result.findViewById<View>(R.id.normalPaySuccessView).visibility)
        // The fail view's button leads back to the order detail, as the recorded router call
        // shows.
        failView.findViewById<View>(R.id.btnSeeOrder).tapNow()
        assertTrue(ServiceCalls.calls.toString(), ServiceCalls.calls.contains("OrderService.navigateOrderDetailPage(YmdPayResultActivity, 5001, 3, false)"))
    }
}
