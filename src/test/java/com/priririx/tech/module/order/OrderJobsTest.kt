/*
 * Drives each order screen as the app opens it through OrderService, with member 10001 signed in
 * by OrderTestBase, and checks both what the screen shows and what the stub server's store holds
 * afterwards. Each test opens a screen with open, then uses waitFor until the stub server's data
 * reaches it. It then taps a button or row, and builds any screen started from there with follow.
 * Broadcasts are caught by registering an OrderReceiver on the screen before the tap, and payment
 * hand-offs are read from the strings ServiceCalls records. Lists are read by laying out their
 * RecyclerView at a fixed size so that their rows exist to inspect.
 */
package com.priririx.tech.module.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.github.zenreren.android.core.ext.registerLocalReceiver
import com.priririx.tech.base.receiver.OrderReceiver
import com.priririx.tech.module.order.app.comment.CommentActivity
import com.priririx.tech.module.order.app.express.ExpressActivity
import com.priririx.tech.module.order.app.freeorderlist.FreeOrderListActivity
import com.priririx.tech.module.order.app.orderbalance.OrderFinalMoneyConfirmActivity
import com.priririx.tech.module.order.app.orderconfirm.OrderConfirmActivity
import com.priririx.tech.module.order.app.orderdetail.OrderDetailActivity
import com.priririx.tech.module.order.app.orderlist.OrderListActivity
import com.priririx.tech.module.order.dialog.CancelOrderDialog
import com.priririx.tech.module.order.dialog.TakeDeliveryDialog
import com.priririx.tech.module.router.bean.GoodsInfo
import com.priririx.tech.module.router.bean.OrderBuyType
import com.priririx.tech.ymd.ServiceCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** One test per order job, from its entry as the app reaches it. */
class OrderJobsTest : OrderTestBase() {

    /** the goods page hands over the goods, its sku (skuCode) and its type code (goodsType) */
    private fun tShirt(sku: String) =
        GoodsInfo("1", "纯棉印花T恤", "${StubServer.baseUrl}img/goods-1.png", null, "59.00", "59.00", 80, sku, 1, OrderBuyType.NORMAL)

    /** what the order broadcast tells the other screens, as their OrderReceiver reads it */
    private fun orderBroadcasts(screen: Activity) = ArrayList<String>().also { heard ->
        screen.registerLocalReceiver(OrderReceiver({ heard += "created $it" }, { heard += "canceled $it" }), "receiver.action.order")
    }

    @Test
    fun confirmSubmitsTheOrderToTheDefaultAddressThenPays() {
        // Calls recorded while the page opens are cleared right after, so that the exact-list
        // check at the end holds only what the pay tap causes.
        val screen = open(OrderConfirmActivity::class.java) { orderService.navigateToOrderConfirmPage(it, tShirt("1-BM")) }
        ServiceCalls.calls.clear()
        // The receiver's name appearing is the sign that the address has loaded; the goods name
        // and phone are then read without waiting.
        waitFor { screen.text(R.id.txtName) == "李小美" }
        assertEquals("纯棉印花T恤", screen.text(R.id.txtGoodsName))
        assertEquals("13800138000", screen.text(R.id.txtPhone))

        // The receiver must be registered before the tap, or the created broadcast would be missed
        // and heard would stay empty.
        val heard = orderBroadcasts(screen)
        screen.findViewById<View>(R.id.btnPay).tap()
        // The pay call comes after the order is made, so once it is recorded the new order is
        // already the store's last entry.
        waitFor { ServiceCalls.calls.any { it.startsWith("PayService.doWxPay") } }
        val order = StubServer.store.orders.last()
        assertEquals(listOf("created ${order.id}"), heard)
        // The stored order carries the signed-in member, the goods and sku handed over by tShirt,
        // address 201, status 0 and the price 59.00.
        assertEquals(listOf("10001", "1", "1-BM", "201", 0, "59.00"),
            listOf(order.memberId, order.productId, order.skuCode, order.addressId, order.showStatus, order.amount))
        // The sku's stock is read from the store after ordering, so the order step has to reach
        // the goods as well as the order list.
        assertEquals(14, StubServer.store.goods("1")!!.skus.first { it.skuCode == "1-BM" }.stock)
        // After the clear, exactly one call is expected: a WeChat payment for the new order's id,
        // with the arguments as the confirm page passes them.
        assertEquals(listOf("PayService.doWxPay(OrderConfirmActivity, ${order.id}, 1, false, 3, NORMAL, false)"), ServiceCalls.calls)
    }

    @Test
    fun aRelayOrderKeepsItsSpecAndAddress() {
        // as the relay goods page hands over a relay of 601 to start (type 2, the relay's id, needFinalPay)
        val jeans = GoodsInfo("2", "修身牛仔裤", null, null, "129.00", "129.00", 60, "2-32", 2, OrderBuyType.NORMAL, "601", null, true)
        val screen = open(OrderConfirmActivity::class.java) { orderService.navigateToOrderConfirmPage(it, jeans) }
        waitFor { screen.text(R.id.txtName) == "李小美" }
        screen.findViewById<View>(R.id.btnPay).tap()
        // Waiting for the relay id 601 on the last order also waits for that order to be stored.
        waitFor { StubServer.store.orders.last().dominosId == "601" }

        // The detail is opened afresh by the stored order's id through the router, not followed
        // from the confirm page.
        val detail = open(OrderDetailActivity::class.java) { orderService.navigateOrderDetailPage(it, StubServer.store.orders.last().id) }
        waitFor { detail.text(R.id.txt_receive_name) == "李小美" }
        // The spec is trimmed before comparing, so whitespace around it on the detail does not
        // matter.
        assertEquals("32", detail.text(R.id.txtSpecDesc).trim())
    }

    @Test
    fun theListShowsTheOrdersOfItsTabAndCancelsOne() {
        // tab 2: to pay
        val screen = open(OrderListActivity::class.java) { orderService.navigateToOrderListPage(2, it) }
        // tab waits until the ViewPager's fragment for position 2 has a view.
        val tab = tab(screen, 2)
        // rows keeps only views holding a goods name, so the list's footer is not counted.
        waitFor { rows(tab.view!!).size == 3 }
        assertEquals(listOf("男士休闲衬衫", "全棉四件套", "纯棉印花T恤"), rows(tab.view!!).map { it.text(R.id.txtGoodsName) })

        // Row index 2 is the T-shirt order 5001, the one whose status is waited on below.
        rows(tab.view!!)[2].findViewById<View>(R.id.btnCancel).tap()
        // The dialog is found by its full class name as tag. Tapping its own btnCancel is what
        // carries out the cancel.
        dialog(screen, CancelOrderDialog::class.java.name).view!!.findViewById<View>(R.id.btnCancel).tap()
        // Both the stored status 4 and the row leaving the list are waited on, since the list
        // changes only after the server answers.
        waitFor { order("5001").showStatus == 4 && rows(tab.view!!).size == 2 }
        assertEquals(listOf("男士休闲衬衫", "全棉四件套"), rows(tab.view!!).map { it.text(R.id.txtGoodsName) })
        // The cancelled order's sku is read from the store, so cancelling has to reach the goods'
        // stock too.
        assertEquals(21, StubServer.store.goods("1")!!.skus.first { it.skuCode == "1-WM" }.stock)
    }

    @Test
    fun aRowOpensItsDetailBothShowingTheFreeRate() {
        val screen = open(OrderListActivity::class.java) { orderService.navigateToOrderListPage(2, it) }
        val tab = tab(screen, 2)
        waitFor { rows(tab.view!!).size == 3 }
        // Row index 2 is order 5001, the one the detail below shows as SN5001.
        assertEquals("80%免单率", rows(tab.view!!)[2].text(R.id.txtFreeRate))

        // Tapping the row itself, not one of its buttons, starts the detail, which follow then
        // builds from the started intent.
        rows(tab.view!!)[2].tap()
        val detail = follow(screen, OrderDetailActivity::class.java)
        waitFor { detail.text(R.id.txtOrderNumber) == "SN5001" }
        assertEquals("80%免单率", detail.text(R.id.txtFreeRate))
    }

    @Test
    fun theDetailCancelsAnOrderToPay() {
        val screen = open(OrderDetailActivity::class.java) { orderService.navigateOrderDetailPage(it, "5001") }
        waitFor { screen.text(R.id.txtOrderNumber) == "SN5001" }
        // Registered before the cancel, so the canceled broadcast is caught.
        val heard = orderBroadcasts(screen)
        screen.findViewById<View>(R.id.btnCancel).tap()
        dialog(screen, CancelOrderDialog::class.java.name).view!!.findViewById<View>(R.id.btnCancel).tap()
        // heard is waited on as well as the status, since the broadcast need not arrive in the
        // same pass as the store change.
        waitFor { order("5001").showStatus == 4 && heard.isNotEmpty() }
        assertEquals(listOf("canceled 5001"), heard)
    }

    @Test
    fun theDetailShowsTheShippedOrderAndConfirmsReceipt() {
        val screen = open(OrderDetailActivity::class.java) { orderService.navigateOrderDetailPage(it, "5003") }
        // The title is the load signal; the other fields are read only once it has arrived.
        waitFor { screen.text(R.id.txt_title) == "卖家已发货" }
        assertEquals("李小美", screen.text(R.id.txt_receive_name))
        assertEquals("SN5003", screen.text(R.id.txtOrderNumber))
        assertEquals("包裹已发出，运单号SF1000005003", screen.text(R.id.txt_last_logistic_desc))

        screen.findViewById<View>(R.id.btnTakeDelivery).tap()
        // The dialog's btn_ok confirms receipt; the stored status then moves to 8, and the detail
        // swaps the take-delivery button for the comment button.
        dialog(screen, TakeDeliveryDialog::class.java.name).view!!.findViewById<View>(R.id.btn_ok).tap()
        waitFor { order("5003").showStatus == 8 && screen.findViewById<View>(R.id.btnComment).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnTakeDelivery).visibility)
    }

    @Test
    fun anOrderWithItsDepositPaidAsksForTheRestOnTheFinalPaymentScreen() {
        val detail = open(OrderDetailActivity::class.java) { orderService.navigateOrderDetailPage(it, "5007") }
        waitFor { detail.text(R.id.txtOrderNumber) == "SN5007" }
        // The deposit 9.90 and the rest 89.10 are read as the detail shows them; together they
        // make 99.00.
        assertEquals(listOf("9.90", "尾款应付金额：", "89.10"),
            listOf(R.id.txtEarnestAmount, R.id.txtPayName, R.id.txtPayAmount).map { detail.text(it) })
        val payRest = detail.findViewById<View>(R.id.btnPayBalance)
        // The button's label is read with text, since a Button is a TextView.
        assertEquals(listOf(View.VISIBLE, "支付尾款"), listOf(payRest.visibility, detail.text(R.id.btnPayBalance)))

        payRest.tap()
        val screen = follow(detail, OrderFinalMoneyConfirmActivity::class.java)
        // The final-payment screen shows the remaining 89.10 as its amount, not the whole price.
        waitFor { screen.text(R.id.txtOrderAmount) == "89.10" }
        assertEquals(listOf("尾款实付款：", "男士休闲衬衫", "李小美"), listOf(R.id.txtPriceDesc, R.id.txtGoodsName, R.id.txtName).map { screen.text(it) })
    }

    @Test
    fun theLogisticsPageShowsTheParcelsSteps() {
        val detail = open(OrderDetailActivity::class.java) { orderService.navigateOrderDetailPage(it, "5003") }
        waitFor { detail.text(R.id.txtOrderNumber) == "SN5003" }
        detail.findViewById<View>(R.id.btnSeeExpress).tap()
        val screen = follow(detail, ExpressActivity::class.java)
        waitFor { screen.text(R.id.txt_number) == "SF1000005003" }
        assertEquals("顺丰速运", screen.text(R.id.txt_company))
        // rowsOf lays the logistics list out so its steps exist as child views.
        val steps = rowsOf(screen.findViewById(R.id.rv_logistics))
        // The steps are expected in the order the list shows them, the shipping step before the
        // accepting one.
        assertEquals(listOf("包裹已发出，运单号SF1000005003", "商家已接单，正在备货"), steps.map { it.text(R.id.txt_info) })
    }

    /** the comment page as order 5004's detail opens it */
    private fun commentPage(): CommentActivity {
        // Order 5004 is used because its detail offers btnComment.
        val detail = open(OrderDetailActivity::class.java) { orderService.navigateOrderDetailPage(it, "5004") }
        waitFor { detail.text(R.id.txtOrderNumber) == "SN5004" }
        detail.findViewById<View>(R.id.btnComment).tap()
        // follow builds the comment page from the intent the detail started.
        return follow(detail, CommentActivity::class.java)
    }

    @Test
    fun aCommentIsPublishedFromTheDetail() {
        val screen = commentPage()
        screen.findViewById<EditText>(R.id.et_content).setText("很舒服，回弹好")
        screen.findViewById<View>(R.id.btn_submit).tap()
        // The page finishing is the sign that the submit has gone through.
        waitFor { screen.isFinishing }
        // The result code is read from the Robolectric shadow of the finished page.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The store keeps the text and moves 5004 to status 3.
        assertEquals(listOf("很舒服，回弹好", 3), listOf(order("5004").comment, order("5004").showStatus))
    }

    @Test
    fun aPickedPictureShowsBesideTheAddCellOnTheCommentPage() {
        val screen = commentPage()
        // Camera permission is granted first, so the tap on the add cell leads straight to a
        // started picker.
        shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA)
        val pictures = screen.findViewById<android.support.v7.widget.RecyclerView>(R.id.rv_pictures)
        // With no picture chosen yet, cell 0 is the add cell.
        rowsOf(pictures)[0].tap()
        // The picker's request is taken from the shadow and answered by hand, with one path under
        // extra_result_selection_path.
        val picker = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("extra_result_selection_path", arrayListOf("/sdcard/DCIM/a.jpg")))

        // The list is laid out again, so the chosen picture's cell now exists beside the add cell.
        val cells = rowsOf(pictures)
        // 90 dp in pixels: at density 1.0 that is 90, and at 2.0 it is 180.
        val cellWidth = (90 * screen.resources.displayMetrics.density).toInt()
        assertEquals(listOf(cellWidth, cellWidth), cells.map { it.width })
        // The second cell's tips show 1/3 after one picture.
        assertEquals("1/3", cells[1].findViewById<TextView>(R.id.txt_tips).text.toString())
    }

    @Test
    fun theFreeOrderListShowsTheOrdersWonAndThoseNot() {
        // Set in the store before the list opens, so the list loads 5006 with this result.
        order("5006").freeResult = 1 // won too, and done
        val screen = open(FreeOrderListActivity::class.java) { orderService.navigateToFreeOrderListPage(it) }
        // Tab 0 is the won list.
        val won = tab(screen, 0)
        waitFor { rows(won.view!!).size == 2 }
        assertEquals(listOf("记忆棉枕头", "不粘锅炒锅"), rows(won.view!!).map { it.text(R.id.txtGoodsName) })
        assertEquals(listOf("85%免单率", "100%免单率"), rows(won.view!!).map { it.text(R.id.txtFreeRate) })
        // the bean keeps the price as a number
        assertEquals(listOf(79.0, 89.0), rows(won.view!!).map { it.text(R.id.txtGoodsPrice).toDouble() })
        // the refund: under way for an order still to comment, done for a done one
        assertEquals(listOf("退款中", "已退款"), rows(won.view!!).map { it.text(R.id.txtFreeFlag) })
    }

    /**
     * Unlike the base's rows, it lays out any RecyclerView and keeps every child, with no footer
     * filter. The 720 by 20000 pixel size is large enough for the list to lay out all its items at
     * once.
     */
    private fun rowsOf(list: android.support.v7.widget.RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 20000)
        // An empty list fails here rather than yielding an empty row list that later checks might
        // pass on.
        assertTrue(list.childCount > 0)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
