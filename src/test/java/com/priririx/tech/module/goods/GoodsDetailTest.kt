/*
 * Robolectric tests of the goods detail, spec sheet, order confirm, relay detail, comment list and
 * prime list pages, all reached through the GoodsService route. Before a page opens, a test seeds
 * or edits the StubServer store; after a purchase or favourite, it reads the store back. host()
 * gives a plain activity to start from. started() waits for the next intent that activity started,
 * checks its target and builds the screen from it. A purchase runs in this order: buy button, spec
 * dialog found by its fragment tag, confirmSpec, then pay, after which the store's newest order is
 * checked. signOut runs after every test.
 */
package com.priririx.tech.module.goods

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.base.app.activity.NetErrorActivity
import com.priririx.tech.module.chain.app.ref.goodsdetail.ChainGoodsDetailActivity
import com.priririx.tech.module.goods.app.comment.CommentListActivity
import com.priririx.tech.module.goods.app.detail.SimpleGoodsDetailActivity
import com.priririx.tech.module.goods.app.prime.PrimeGoodsListActivity
import com.priririx.tech.module.goods.dialog.CheckInGoodsBuyConfirmDialog
import com.priririx.tech.module.goods.dialog.spec.SimpleGoodsSpecSelectDialogFragment
import com.priririx.tech.module.order.app.orderconfirm.OrderConfirmActivity
import com.priririx.tech.module.goods.views.GoodsFeedView
import com.priririx.tech.module.router.provider.GoodsService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.ymd.AppTest
import com.priririx.tech.ymd.ServiceCalls
import com.priririx.tech.ymd.latestDeals
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.CheckIn
import stubserver.Order
import stubserver.SeckillGoods
import stubserver.SeckillSession
import stubserver.StubServer
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** Goods pages as the app opens them through GoodsService, against the stand-in's goods, members and comments. */
class GoodsDetailTest : AppTest() {
    private val goodsService get() = ARouter.getInstance().navigation(GoodsService::class.java)

    @After
    fun signOut() {
        // Logging out and idling the main looper lets the logout's posted work finish before the
        // next test starts.
        ARouter.getInstance().navigation(LoginService::class.java).doLogout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A fully set-up activity whose only role is to be the caller a route starts from.
     */
    private fun host(): Activity = Robolectric.buildActivity(NetErrorActivity::class.java).setup().get()

    /** the screen the app asked for, built from the intent it started */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null } // a route with interceptors starts it on their thread
        // nextStartedActivity takes the intent off the queue. The class-name check fails fast when
        // the route opened some other screen.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The type defaults to 1. Other tests pass 4 for a check-in goods and 5 for a flash-sale
     * goods.
     */
    private fun openDetail(goodsId: String, type: Int = 1): SimpleGoodsDetailActivity {
        ServiceCalls.watch()
        val from = host()
        goodsService.navigateToGoodsDetailPage(goodsId, type, activity = from)
        return started(from, SimpleGoodsDetailActivity::class.java)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Texts are gathered depth-first in child order. Every TextView, buttons included, adds its
     * text, and any other leaf adds nothing. So a buy button yields its price and then its label.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.layOut() {
        // The view gets an exact 1080 px width and unbounded height, so it takes a real size and
        // binds list holders before widths or holders are read.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /** like waitUntil, letting the main looper's clock run: the progress dialog reports back after it has shown */
    private fun waitTimed(condition: () -> Boolean) {
        // The 10-second limit uses wall time. Each pass moves the main looper's clock on 50 ms and
        // sleeps 10 ms so background threads can post their results.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Lists the bar's direct children in order. It is empty until the page has built its buttons.
     */
    private fun buyButtons(detail: Activity) = detail.findViewById<LinearLayout>(R.id.layButtonContainer)
        .let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) } }

    private fun dialogView(detail: SimpleGoodsDetailActivity, tag: String): View {
        // A dialog fragment has a view only once it is shown, and showing is asynchronous.
        waitUntil { detail.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return detail.supportFragmentManager.findFragmentByTag(tag)!!.view!!
    }

    /** signed in, goods 1's page and the spec sheet its buy button opens */
    private fun specSheetOfGoods1(): Pair<SimpleGoodsDetailActivity, View> {
        signIn("13800138000")
        val detail = openDetail("1")
        waitUntil { buyButtons(detail).isNotEmpty() }
        // For goods 1, the first button is the full-price buy, which opens the spec sheet when
        // signed in.
        buyButtons(detail)[0].tap()
        return detail to dialogView(detail, SimpleGoodsSpecSelectDialogFragment::class.java.name)
    }

    /** the values of one spec group on the spec sheet, laid out */
    private fun specChips(sheet: View, group: Int): List<TextView> {
        // Laying out first binds the spec list's holders. Without it,
        // findViewHolderForAdapterPosition returns null.
        sheet.layOut()
        val flow = sheet.findViewById<RecyclerView>(R.id.rvSpec).findViewHolderForAdapterPosition(group)!!.itemView
            .findViewById<ViewGroup>(R.id.flowLayout)
        return (0 until flow.childCount).map { flow.getChildAt(it) as TextView }
    }

    /** confirms the spec dialog (its spec picked: for the buyer where the goods has one) and opens the order confirm page */
    private fun confirmSpec(detail: SimpleGoodsDetailActivity): OrderConfirmActivity {
        dialogView(detail, SimpleGoodsSpecSelectDialogFragment::class.java.name).findViewById<View>(R.id.btnConfirm).tap()
        val confirm = started(detail, OrderConfirmActivity::class.java)
        // The seeded member's name in the name field shows that the confirm page has loaded its
        // data, so later amount checks read loaded values.
        waitUntil { confirm.text(R.id.txtName) == "李小美" }
        return confirm
    }

    @Test
    fun detailByRouteShowsTheGoodsItsRulesCommentsAndBuyButtons() {
        val detail = openDetail("1")
        waitUntil { detail.text(R.id.txtGoodsName).isNotEmpty() }

        assertEquals("纯棉印花T恤", detail.text(R.id.txtGoodsName))
        assertEquals("59.00", detail.text(R.id.txtGoodsPrice))
        assertEquals("80%", detail.text(R.id.txtFreeRate))
        assertEquals("宝贝评价(1)", detail.text(R.id.txtCommentCount))
        val rules = detail.findViewById<ViewGroup>(R.id.ruleContainer).texts()
        assertTrue(rules.containsAll(listOf("免单", "定金支付", "服务")))
        val buttons = buyButtons(detail)
        // Button 0's texts come in view order: the price, then the label.
        assertEquals(listOf("￥59.00", "全款购买"), buttons[0].texts())
        assertTrue(buttons.all { it.isEnabled })
    }

    @Test
    fun signedInTheBuyButtonOpensTheSpecDialogWhereSoldOutCombinationsAreDisabled() {
        val (detail, root) = specSheetOfGoods1()
        fun chips(group: Int) = specChips(root, group)
        assertEquals(listOf("白色", "黑色"), chips(0).map { it.text.toString() })
        assertEquals("请选择 颜色 尺码", root.findViewById<TextView>(R.id.txtSpecTips).text.toString())

        chips(0)[0].tap()
        // white in L has no stock left: L is disabled, M stays
        val sizes = chips(1)
        assertEquals(listOf("M", "L"), sizes.map { it.text.toString() })
        assertEquals(listOf(true, false), sizes.map { it.isEnabled })
        sizes[0].tap()
        // The tip changes to the "已选:" form only once every group has a value picked.
        waitUntil { root.findViewById<TextView>(R.id.txtSpecTips).text.startsWith("已选:") }

        // Clearing first makes the count cover only the confirm tap. Exactly one navigation to
        // order confirm is expected.
        ServiceCalls.calls.clear()
        root.findViewById<View>(R.id.btnConfirm).tap()
        assertEquals(1, ServiceCalls.calls.count { it.startsWith("OrderService.navigateToOrderConfirmPage(SimpleGoodsDetailActivity, ") })
    }

    @Test
    fun aDepositBuyGoesOnToOrderConfirmWithTheDepositAndMakesADepositOrder() {
        signIn("13800138000")
        val detail = openDetail("12")
        waitUntil { buyButtons(detail).size == 2 }
        assertEquals("低至预付¥4.90 即享免单机会", detail.text(R.id.txtPrepaymentDesc))
        // Here the second button is the deposit buy, priced at the deposit.
        assertEquals(listOf("￥4.90", "预付定金购买"), buyButtons(detail)[1].texts())

        buyButtons(detail)[1].tap()
        val confirm = confirmSpec(detail)
        assertEquals(listOf("定金实付款 :", "4.90"), listOf(R.id.txtPriceDesc, R.id.txtOrderAmount).map { confirm.text(it) })
        confirm.findViewById<View>(R.id.btnPay).tap()
        waitUntil { StubServer.store.orders.last().productId == "12" }
        val order = StubServer.store.orders.last()
        // Buy type 3 is the deposit order. Its amount is the 4.90 deposit and advance.payTotal the
        // 44.10 left, which together make 49.00.
        assertEquals(listOf(3, "4.90", "44.10"), listOf(order.buyType, order.amount, order.advance?.payTotal))
    }

    @Test
    fun aFlashSaleGoodsOpensAtItsSessionsPriceAndGoesOnToOrderConfirm() {
        // Times of day offset from now, in the form the session fields take.
        val at = { seconds: Long -> LocalTime.now().plusSeconds(seconds).format(DateTimeFormatter.ofPattern("HH:mm:ss")) }
        StubServer.store.seckillSessions.run {
            clear()
            // The session opened ten minutes ago and ends in an hour, so it is running while the
            // test opens goods 12.
            add(SeckillSession("快闪场", at(-600), at(3600), listOf(SeckillGoods("12", "29.90", amount = 50, yetBuy = 10))))
        }
        signIn("13800138000")
        // Type 5 opens goods 12 as a flash-sale goods, so the page shows the session's 29.90.
        val detail = openDetail("12", 5)
        waitUntil { buyButtons(detail).size == 2 }
        assertEquals(listOf("入耳式运动耳机", "29.90"), listOf(R.id.txtGoodsName, R.id.txtGoodsPrice).map { detail.text(it) })

        buyButtons(detail)[0].tap()
        val confirm = confirmSpec(detail)
        assertEquals(listOf("入耳式运动耳机", "29.90"), listOf(R.id.txtGoodsName, R.id.txtOrderAmount).map { confirm.text(it) })
    }

    @Test
    fun aCheckInGoodsUnlockedByTheStreakOpensAndGoesOnToOrderConfirm() {
        signIn("13800138000")
        // A streak of 3 last extended yesterday unlocks goods 5, the 3-day check-in goods.
        StubServer.store.checkIns["10001"] =
            CheckIn(3, LocalDateTime.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        val detail = openDetail("5", 4)
        waitUntil { buyButtons(detail).size == 2 }
        assertEquals(listOf("不粘锅炒锅", "89.00"), listOf(R.id.txtGoodsName, R.id.txtGoodsPrice).map { detail.text(it) })

        buyButtons(detail)[0].tap()
        // For a check-in goods, a confirm dialog comes between the buy button and the spec sheet.
        dialogView(detail, CheckInGoodsBuyConfirmDialog::class.java.name).findViewById<View>(R.id.btnBuy).tap()
        val confirm = confirmSpec(detail)
        assertEquals(listOf("不粘锅炒锅", "89.00"), listOf(R.id.txtGoodsName, R.id.txtOrderAmount).map { confirm.text(it) })
    }

    @Test
    fun theSpecSheetShowsTheFreeRateBesideThePrice() {
        val (_, root) = specSheetOfGoods1()
        root.layOut()
        val rate = root.findViewById<TextView>(R.id.txtFreeRate)
        assertEquals("80%免单率", rate.text.toString())
        // The rate view must be at least as wide as its measured text, so it is not cut off.
        assertTrue(rate.width >= rate.paint.measureText(rate.text.toString()))
    }

    @Test
    fun theLatestBuyersShowInRowsOfThreeWithTheLastRowPartial() {
        /** the buyers the relay goods' strip shows in each of its rows */
        fun buyersPerRow(): List<Int> {
            val from = host()
            // Type 2 makes the route open goods 2 in the relay module's detail page, not the
            // simple detail.
            goodsService.navigateToGoodsDetailPage("2", 2, false, from)
            val page = started(from, ChainGoodsDetailActivity::class.java)
            waitUntil { page.text(R.id.txtGoodsName).isNotEmpty() }
            val strip = page.findViewById<GoodsFeedView>(R.id.feedView).findViewById<ViewGroup>(R.id.marqueeView)
            // Each marquee row holds up to three user views. A row's count is how many of them are
            // visible.
            return (0 until strip.childCount).map { row ->
                listOf(R.id.userView1, R.id.userView2, R.id.userView3).count { strip.getChildAt(row).findViewById<View>(it).visibility == View.VISIBLE }
            }
        }
        // the seed's relays of goods 2 have four steps; then two, then one
        assertEquals(listOf(3, 1), buyersPerRow())
        // Only order 7002 is kept, so its two steps fill one partial row.
        StubServer.store.relayOrders.removeAll { it.id != "7002" }
        assertEquals(listOf(2), buyersPerRow())
        // Removing a step leaves a single buyer in a single row.
        StubServer.store.relayOrders[0].steps.removeAt(1)
        assertEquals(listOf(1), buyersPerRow())
    }

    @Test
    fun anOrderCostsThePriceTheGoodsPageShowsForEverySpec() {
        signIn("13800138000")
        val detail = openDetail("6")
        waitUntil { buyButtons(detail).isNotEmpty() }
        assertEquals("199.00", detail.text(R.id.txtGoodsPrice))
        buyButtons(detail)[0].tap()
        val sheet = dialogView(detail, SimpleGoodsSpecSelectDialogFragment::class.java.name)
        // Picks the second value of the first spec group.
        specChips(sheet, 0)[1].tap() // 1.8m床
        waitUntil { sheet.findViewById<TextView>(R.id.txtSpecTips).text.startsWith("已选:") }

        val confirm = confirmSpec(detail)
        assertEquals("199.00", confirm.text(R.id.txtOrderAmount))
        confirm.findViewById<View>(R.id.btnPay).tap()
        waitUntil { StubServer.store.orders.last().productId == "6" }
        // The order carries the chosen spec's sku code and the same 199.00 the detail and confirm
        // pages showed.
        assertEquals(listOf("6-18", "199.00"), StubServer.store.orders.last().let { listOf(it.skuCode, it.amount) })
    }

    @Test
    fun theLatestDealsAreTheGoodsPaidOrdersNewestFirstNamingTheFreeOnes() {
        // besides the member's free order 5004 (won): a newer paid order of 小林's that lost its draw, and 阿强's unpaid one
        StubServer.store.orders += Order("8101", "10003", "10", 1, createTime = "2026-12-01 08:00:00")
        StubServer.store.orders += Order("8102", "10002", "10", 0, createTime = "2026-12-02 08:00:00")
        val detail = openDetail("10")
        waitUntil { detail.latestDeals().isNotEmpty() }
        // Only paid orders are listed, newest first. 8101 shows as bought, unpaid 8102 is left
        // out, and the won order is named as free.
        assertEquals(listOf("小林 已购买", "小美 已免单"), detail.latestDeals())
    }

    @Test
    fun favouriteFromTheGoodsPageIsKeptByTheServerAndRemovedAgain() {
        signIn("13800138000")
        val detail = openDetail("1")
        val favourite = detail.findViewById<View>(R.id.layFavorite)
        waitUntil { favourite.visibility == View.VISIBLE }
        val icon = detail.findViewById<View>(R.id.imgFavorite)
        assertFalse(icon.isSelected)

        // The first tap adds the goods to the member's favourites on the server; the icon's
        // selected state follows.
        favourite.tap()
        waitTimed { icon.isSelected }
        assertTrue(StubServer.store.member("10001")!!.favorites.any { it.productId == "1" })

        Thread.sleep(500) // taps on one view within 500 ms count once
        favourite.tap()
        waitTimed { !icon.isSelected }
        // The second tap removes it from the member's favourites on the server again.
        assertFalse(StubServer.store.member("10001")!!.favorites.any { it.productId == "1" })
    }

    @Test
    fun signedOutTheFavouriteAndBuyButtonsAskForLogin() {
        val detail = openDetail("1")
        waitUntil { buyButtons(detail).isNotEmpty() }
        ServiceCalls.calls.clear()
        detail.findViewById<View>(R.id.layFavorite).tap()
        buyButtons(detail)[1].tap()
        // Signed out, both the favourite tap and the buy tap ask for login, once each.
        assertEquals(listOf("LoginService.navigateToLoginPage(null, null)", "LoginService.navigateToLoginPage(null, null)"),
            ServiceCalls.calls.filter { it.startsWith("LoginService.navigateToLoginPage") })
        // The spec dialog was never added.
        assertEquals(null, detail.supportFragmentManager.findFragmentByTag(SimpleGoodsSpecSelectDialogFragment::class.java.name))
    }

    @Test
    fun goodsOffSaleShowsTheServersMessageAndNoBuyButtons() {
        val detail = openDetail("9")
        // The page shows the server's refusal as a toast and builds no buy buttons.
        waitUntil { lastToast() == "商品不存在或已下架" }
        assertTrue(buyButtons(detail).isEmpty())
    }

    @Test
    fun soldOutGoodsGetOneDisabledButton() {
        // Every sku of goods 7 is set to no stock before the page loads it.
        StubServer.store.goods("7")!!.skus.forEach { it.stock = 0 }
        val detail = openDetail("7")
        waitUntil { buyButtons(detail).isNotEmpty() }
        val buttons = buyButtons(detail)
        assertEquals(1, buttons.size)
        assertEquals(listOf("已抢光"), buttons[0].texts().filter { it.isNotEmpty() })
        assertFalse(buttons[0].isEnabled)
    }

    @Test
    fun recommendedGoodsAndAllCommentsOpenFromTheDetail() {
        val detail = openDetail("1")
        // the recommend block joins the page once the goods are shown
        waitUntil { (detail.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val recommend = detail.findViewById<RecyclerView>(R.id.recyclerView)
        val listed = StubServer.store.goods.count { it.id != "1" && it.listed() }
        // The recommend block holds the other listed goods, capped at 10.
        assertEquals(minOf(listed, 10), recommend.adapter!!.itemCount)

        detail.findViewById<View>(R.id.txtSeeAll).tap()
        val comments = started(detail, CommentListActivity::class.java)
        // Tapping see-all opens the comment list, which shows the seeded comment text.
        waitUntil { comments.window.decorView.texts().contains("面料很舒服，尺码合适") }
    }

    @Test
    fun primeListShowsPlainGoodsUnderItsBanner() {
        ServiceCalls.watch()
        val from = host()
        // The special-price route takes the list's title, which the list's head bar shows.
        goodsService.navigateToSpricePage("一元百货", from)
        val prime = started(from, PrimeGoodsListActivity::class.java)
        waitUntil { prime.window.decorView.texts().contains("纯棉印花T恤") }
        assertEquals("一元百货", prime.findViewById<com.github.zenreren.android.core.views.HeadBar>(R.id.headBar_lzy).title.toString())
        assertFalse(prime.window.decorView.texts().contains("修身牛仔裤")) // a relay goods, not in this list
    }
}
