/*
 * Drives the prize-order list and the prize detail through OrderService and checks them against
 * the stub store's prizes, orders and relays. The list tests read the untaken and taken tabs; the
 * taken tab loads only once the pager shows it. One list test first adds orders and steps to a
 * seeded relay, then reads which members hold its prizes. The detail tests read a shipped prize,
 * choose an address on SelectAddressActivity and hand its result back by hand, and follow the
 * logistics page.
 */
package com.priririx.tech.module.order

import android.app.Activity
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.priririx.tech.module.address.SelectAddressActivity
import com.priririx.tech.module.order.app.express.ExpressActivity
import com.priririx.tech.module.order.app.prizeorderdetail.PrizeOrderDetailActivity
import com.priririx.tech.module.order.app.prizeorderlist.PrizeOrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import stubserver.Order
import stubserver.RelayStep
import stubserver.StubServer

/** The prize orders (a relay's prizes) from the member's prize list and the prize detail, as the app opens them. */
class PrizeOrderTest : OrderTestBase() {

    /**
     * Opens the prize list through the router with false as its flag.
     */
    private fun list() = open(PrizeOrderListActivity::class.java) { orderService.navigateToPrizeOrderListPage(it, false) }

    private fun detail(id: String) = open(PrizeOrderDetailActivity::class.java) { orderService.navigateToPrizeOrderDetailPage(it, id, false) }

    @Test
    fun theListShowsThePrizesToTakeAndThoseTaken() {
        val screen = list()
        val untaken = tab(screen, 0)
        waitFor { rows(untaken.view!!).size == 1 }
        // single also asserts that exactly one row is shown.
        val toTake = rows(untaken.view!!).single()
        assertEquals(listOf("保温杯", "89.00", View.VISIBLE),
            listOf(toTake.text(R.id.txtGoodsName), toTake.text(R.id.txtGoodsPrice), toTake.findViewById<View>(R.id.btnAddAddress).visibility))
        // the taken tab loads when it is shown
        screen.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        // tab waits for position 1's fragment to get a view, which happens only after the pager
        // moves to it.
        val taken = tab(screen, 1)
        waitFor { rows(taken.view!!).size == 1 }
        val done = rows(taken.view!!).single()
        assertEquals(listOf("蓝牙耳机", View.VISIBLE), listOf(done.text(R.id.txtGoodsName), done.findViewById<View>(R.id.btnSeeDetail).visibility))
    }

    @Test
    fun aRelayThatSucceedsGivesItsPrizeToEachOfItsMembers() {
        // the friend's relay of 601 (each of three takes the prize): the member and a third join it and win their draws
        val relay = StubServer.store.relayOrders.first { it.id == "7001" }
        // For each pair of a member and a new order id, an order is added to the store and a
        // matching step is added to relay 7001.
        listOf("10001" to "7201", "10003" to "7202").forEach { (member, id) ->
            StubServer.store.orders.add(Order(id, member, "2", 1, 2, 1, "601", "7001"))
            relay.steps.add(RelayStep(member, id, "2026-12-16 10:00:00"))
        }
        // The list opens only after the store has changed, so it reads the changed relay.
        val untaken = tab(list(), 0)
        waitFor { rows(untaken.view!!).size == 2 }
        assertEquals(listOf("蓝牙耳机", "保温杯"), rows(untaken.view!!).map { it.text(R.id.txtGoodsName) })
        // Relay 7001's prizes go to 10002 and then to the two added members, in the order they
        // were added.
        assertEquals(listOf("10002", "10001", "10003"), StubServer.store.prizes.filter { it.dominosOrderId == "7001" }.map { it.memberId })
        // relay 602's prize goes to its sponsor alone
        assertEquals(listOf("10002"), StubServer.store.prizes.filter { it.dominosOrderId == "7002" }.map { it.memberId })
    }

    @Test
    fun theDetailShowsTheShippedPrize() {
        val screen = detail("8002")
        waitFor { screen.text(R.id.txtOrderNumber) == "SN8002" }
        assertEquals("奖品已发货", screen.text(R.id.txt_title))
        // The goods name is read from within prizeInfoView, which narrows the lookup to that
        // block.
        assertEquals("蓝牙耳机", screen.findViewById<View>(R.id.prizeInfoView).text(R.id.txtGoodsName))
        assertEquals("李小美", screen.text(R.id.txt_receive_name))
        assertEquals("包裹已发出，运单号SF2000008002", screen.text(R.id.txt_last_logistic_desc))
    }

    @Test
    fun anAddressChosenOnTheDetailTakesThePrize() {
        val screen = detail("8001")
        waitFor { screen.text(R.id.txt_title) == "等待填写地址" }
        screen.findViewById<View>(R.id.btnAddAddress).tap()
        var request: ShadowActivity.IntentForResult? = null
        // The address pick is started for a result; its intent is taken from the shadow and used
        // to build the select screen.
        waitFor { request = shadowOf(screen).nextStartedActivityForResult; request != null }
        val select = Robolectric.buildActivity(SelectAddressActivity::class.java, request!!.intent).setup().get()
        val addresses = select.findViewById<RecyclerView>(com.priririx.tech.module.address.R.id.recyclerView)
        // The select screen lists the member's two addresses once they load.
        waitFor { addresses.childCount == 2 }
        // The second address row is clicked directly, and the select screen sets its result from
        // that choice.
        addresses.getChildAt(1).performClick()
        // That result is handed back by hand to the detail, which then records the address on the
        // prize.
        shadowOf(screen).receiveResult(request!!.intent, Activity.RESULT_OK, shadowOf(select).resultIntent)
        waitFor { screen.text(R.id.txt_receive_name) == "李大明" }
        assertEquals("奖品已发货", screen.text(R.id.txt_title))
        // After the address is chosen, the store ties prize 8001 to address 202, and the title
        // reads as shipped.
        assertEquals("202", StubServer.store.prizes.first { it.id == "8001" }.addressId)
    }

    @Test
    fun theLogisticsPageShowsThePrizesSteps() {
        val detail = detail("8002")
        waitFor { detail.text(R.id.txtOrderNumber) == "SN8002" }
        detail.findViewById<View>(R.id.btnSeeExpress).tap()
        val screen = follow(detail, ExpressActivity::class.java)
        waitFor { screen.text(R.id.txt_number) == "SF2000008002" }
        val steps = screen.findViewById<RecyclerView>(R.id.rv_logistics)
        // The list is laid out at a fixed size, as rowsOf does elsewhere, so its steps exist as
        // child views.
        steps.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        steps.layout(0, 0, 720, 20000)
        assertEquals(listOf("包裹已发出，运单号SF2000008002", "接力成功，获得奖品"), (0 until steps.childCount).map { steps.getChildAt(it).text(R.id.txt_info) })
    }
}
