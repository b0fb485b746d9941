/*
 * Checks the refusals around the order jobs: a sold-out sku, a repeated pay tap, a member with no
 * address, a cancel raced by a payment, and a receipt for an order not yet shipped. Refusals from
 * the server are read from the progress dialog's message. The stub store is then checked to be
 * unchanged. Refusals made on the screen are read from a toast, a hidden layout or a dialog that
 * never appears. Where needed, a test changes the store before driving the screen.
 */
package com.priririx.tech.module.order

import android.view.View
import com.priririx.tech.module.order.app.orderconfirm.OrderConfirmActivity
import com.priririx.tech.module.order.app.orderlist.OrderListActivity
import com.priririx.tech.module.order.dialog.AddAddressPromptDialog
import com.priririx.tech.module.order.dialog.CancelOrderDialog
import com.priririx.tech.module.order.dialog.TakeDeliveryDialog
import com.priririx.tech.module.router.bean.GoodsInfo
import com.priririx.tech.module.router.bean.OrderBuyType
import com.priririx.tech.ymd.ServiceCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import stubserver.StubServer

/** The rules the order jobs rest on: what the server refuses, and what the screens decide before asking it. */
class OrderRulesTest : OrderTestBase() {

    /**
     * Opens the confirm page for the same goods, with only the sku varied and no image.
     */
    private fun confirm(sku: String) = open(OrderConfirmActivity::class.java) {
        orderService.navigateToOrderConfirmPage(it, GoodsInfo("1", "纯棉印花T恤", null, null, "59.00", "59.00", 80, sku, 1, OrderBuyType.NORMAL))
    }

    /**
     * Only payment calls are kept, so calls to other services do not affect the counts.
     */
    private fun payCalls() = ServiceCalls.calls.filter { it.startsWith("PayService.") }

    @Test
    fun aSoldOutSkuMakesNoOrderAndStartsNoPayment() {
        // The order count is taken before opening, so any order the tap made would show in the
        // check below.
        val orders = StubServer.store.orders.size
        val screen = confirm("1-WL")
        waitFor { screen.text(R.id.txtName) == "李小美" }
        screen.findViewById<View>(R.id.btnPay).tap()
        // The refusal is read from the progress dialog's message.
        waitFor { progressMessage() == "该规格库存不足" }
        assertEquals(orders, StubServer.store.orders.size)
        assertEquals(emptyList<String>(), payCalls())
    }

    @Test
    fun aSecondTapOnPayPaysTheOrderAlreadyMade() {
        val screen = confirm("1-BM")
        waitFor { screen.text(R.id.txtName) == "李小美" }
        screen.findViewById<View>(R.id.btnPay).tap()
        waitFor { payCalls().size == 1 }
        // The sleep passes that window, so the second tap is handled as a tap of its own.
        Thread.sleep(600) // taps on one view within 500 ms count once
        screen.findViewById<View>(R.id.btnPay).tap()
        waitFor { payCalls().size == 2 }
        val id = StubServer.store.orders.last().id
        // Still one order for this member and sku, and both pay calls carry its id between commas.
        assertEquals(1, StubServer.store.orders.count { it.memberId == "10001" && it.skuCode == "1-BM" })
        assertEquals(2, payCalls().count { it.contains(", $id, ") })
    }

    @Test
    fun withoutAnAddressTheConfirmPageHidesTheOrderAndAsksForOne() {
        // The signed-in member's addresses are cleared in the store before the page opens.
        StubServer.store.member("10001")!!.addresses.clear()
        val screen = confirm("1-BM")
        // This dialog is looked up by simple class name, unlike the others here, which use the
        // full name.
        val prompt = dialog(screen, AddAddressPromptDialog::class.java.simpleName)
        ServiceCalls.calls.clear()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rootLayout).visibility)
        prompt.view!!.findViewById<View>(R.id.btnConfirm).tap()
        // The prompt's confirm hands over to ReceiveAddressService, and no other call is recorded
        // after the clear.
        assertEquals(listOf("ReceiveAddressService.addReceiveAddress(OrderConfirmActivity, 1003)"), ServiceCalls.calls)
    }

    @Test
    fun anOrderPaidMeanwhileIsNotCancelled() {
        val screen = open(OrderListActivity::class.java) { orderService.navigateToOrderListPage(2, it) }
        val tab = tab(screen, 2)
        waitFor { rows(tab.view!!).size == 3 }
        // The status is changed only after the list has loaded, so the row still offers cancel
        // while the store already holds status 1.
        order("5001").showStatus = 1
        rows(tab.view!!)[2].findViewById<View>(R.id.btnCancel).tap()
        dialog(screen, CancelOrderDialog::class.java.name).view!!.findViewById<View>(R.id.btnCancel).tap()
        waitFor { progressMessage() == "订单当前状态不能取消" }
        // The server's refusal leaves the stored status as it was.
        assertEquals(1, order("5001").showStatus)
    }

    @Test
    fun anOrderNotYetShippedCannotBeReceived() {
        // Set before opening, so the list loads 5003 with status 1.
        order("5003").showStatus = 1
        val screen = open(OrderListActivity::class.java) { orderService.navigateToOrderListPage(0, it) }
        val tab = tab(screen, 0)
        waitFor { rows(tab.view!!).any { it.text(R.id.txtGoodsName) == "修身牛仔裤" } }
        rows(tab.view!!).first { it.text(R.id.txtGoodsName) == "修身牛仔裤" }.findViewById<View>(R.id.btnTakeDelivery).tap()
        // The refusal happens on the screen: a toast, no dialog among the tab's child fragments,
        // and an unchanged store.
        assertEquals("商品还未发货，暂不能确认收货", lastToast())
        assertNull(tab.childFragmentManager.findFragmentByTag(TakeDeliveryDialog::class.java.name))
        assertEquals(1, order("5003").showStatus)
    }
}
