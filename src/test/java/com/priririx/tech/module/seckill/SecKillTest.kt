/*
 * Drives the flash-sale page end to end under Robolectric against the stub server's seckill
 * sessions. Each test replaces the stored sessions with sessions() and builds their times relative
 * to now with at(). It then opens the page through SecKillService, checks the started Intent and
 * builds that Intent into a live activity. A tab's rows are read only once its adapter holds
 * exactly the expected rows plus a footer. The virtual clock is moved with advance so that the
 * countdowns, the reloads and the automatic switch between tabs can be observed. openSecKill
 * clears ServiceCalls once the page is up, so later assertions see only the calls that taps cause.
 */
package com.priririx.tech.module.seckill

import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.zenreren.android.core.views.recycler.bravh.SimpleHolder
import com.github.zenreren.android.core.views.refreshview.RefreshRecyclerView
import com.priririx.tech.module.login.LoginTestBase
import com.priririx.tech.module.router.provider.SecKillService
import com.priririx.tech.module.seckill.app.PendingFragment
import com.priririx.tech.module.seckill.app.SecKillHomeActivity
import com.priririx.tech.module.seckill.app.StartedFragment
import com.priririx.tech.module.seckill.app.TomorrowFragment
import com.priririx.tech.ymd.ServiceCalls
import kotlinx.android.synthetic.main.sec_activity_home.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.SeckillGoods
import stubserver.SeckillSession
import stubserver.StubServer
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** The flash-sale page as the home page opens it: its three tabs of sessions, their countdowns, buying and reminders. */
@RunWith(RobolectricTestRunner::class)
class SecKillTest : LoginTestBase() {

    /** today's time this many seconds from now */
    private fun at(seconds: Long) = LocalTime.now().plusSeconds(seconds).format(DateTimeFormatter.ofPattern("HH:mm:ss"))

    /**
     * Replaces the whole session list, so no seed session shows in a test. with() returns addAll's
     * result, which callers ignore.
     */
    private fun sessions(vararg sessions: SeckillSession) = with(StubServer.store.seckillSessions) {
        clear()
        addAll(sessions)
    }

    /**
     * Opens the page as the home page does: the service navigates from the host screen, and the
     * Intent it starts must carry FLAG_ACTIVITY_NEW_TASK. That Intent is then set up into the
     * activity, and the calls recorded while opening are dropped.
     */
    private fun openSecKill(): SecKillHomeActivity {
        ServiceCalls.watch()
        ARouter.getInstance().navigation(SecKillService::class.java).navigateToSecKillHomePage(hostScreen(), false)
        val intent = awaitStarted(SecKillHomeActivity::class.java)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        return Robolectric.buildActivity(SecKillHomeActivity::class.java, intent).setup().get()
            .also { ServiceCalls.calls.clear() }
    }

    /**
     * single() throws unless exactly one fragment of that type is attached, so a tab must already
     * exist, for example after selectPage, before it is read.
     */
    private inline fun <reified F : Fragment> SecKillHomeActivity.tab(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * view!! throws if the fragment has no view yet.
     */
    private fun Fragment.list(): RecyclerView = view!!.findViewById<RefreshRecyclerView>(R.id.refreshRecyclerView).recyclerView

    /** the rows of a tab once it shows this many */
    private fun Fragment.rows(count: Int): List<View> = await {
        // Returns null, so that await retries, while any of the first count positions lacks a view
        // holder or the item count differs. With count 3 the adapter must hold 4 items. With count
        // 0 it must hold 0, because the footer appears only under rows.
        val list = list()
        (0 until count).map { list.findViewHolderForAdapterPosition(it)?.itemView ?: return@await null }
            .takeIf { list.adapter!!.itemCount == count + (if (count > 0) 1 else 0) } // and the footer
    }

    /** the data a row is bound to */
    private fun Fragment.bound(position: Int) = (list().findViewHolderForAdapterPosition(position) as SimpleHolder<*>).getData()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Moves the clock 500 ms after the click so the work the click posts runs before the next
     * assertion.
     */
    private fun View.tap() {
        performClick()
        advance(500)
    }

    @Test
    fun startedSessionsCountDownToTheirEndAndTheirGoodsOpenTheDetail() {
        // The session began 1800 s ago and ends in 3630 s, so the first tick shows hours 01 and
        // minutes 00. The phone has sold 3 of 10, which gives 30%. The earphones have sold 50 of
        // 50, so both their count and their button read sold out.
        sessions(SeckillSession("10点场", at(-1800), at(3630), listOf(
            SeckillGoods("4", "1599.00", amount = 10, yetBuy = 3), SeckillGoods("12", "29.90", amount = 50, yetBuy = 50))))
        val page = openSecKill()
        assertEquals(listOf("正在疯抢", "即将开抢", "明日预告"), (0 until 3).map { page.viewPager.adapter!!.getPageTitle(it).toString() })
        // The three rows are the session header followed by the two goods, in the store's order.
        val (header, phone, earphones) = page.tab<StartedFragment>().rows(3)
        // advance(0) runs the countdown's first tick.
        advance(0) // the countdown's first tick
        assertEquals("10点场正在疯抢", header.text(R.id.txtTitle))
        assertEquals(listOf("距结束", "01", "00"), listOf(R.id.txtTitle, R.id.txtHour, R.id.txtMins)
            .map { header.findViewById<View>(R.id.timer).text(it) })
        assertEquals(listOf("智能手机 8G+128G", "1599.00", "30%免单率", "已抢购3件", "30%", "马上抢"),
            listOf(R.id.txtGoodsName, R.id.txtGoodsPrice, R.id.txtFreeRate, R.id.txtCount, R.id.txtProgress, R.id.btnBuy).map { phone.text(it) })
        assertEquals(listOf("已抢光", "已抢光"), listOf(R.id.txtCount, R.id.btnBuy).map { earphones.text(it) })

        // One minute later 3570 s remain, which shows as 59 minutes.
        advance(60_000)
        assertEquals("59", header.findViewById<View>(R.id.timer).text(R.id.txtMins))
        phone.findViewById<View>(R.id.layBuy).tap()
        // The whole layBuy area opens the goods detail; the recorded call carries goods id 4.
        assertEquals(listOf("GoodsService.navigateToGoodsDetailPage(4, 5, false, SecKillHomeActivity)"), ServiceCalls.calls)

        // pulling the list down reloads it
        StubServer.store.seckillSessions[0].goods[0].yetBuy = 7
        // Passing null as the refresh view is enough to reload the list. The await then waits
        // until the row is rebound to the new sold count.
        page.tab<StartedFragment>().onPullDownToRefresh(null)
        await { page.tab<StartedFragment>().rows(3)[1].takeIf { it.text(R.id.txtCount) == "已抢购7件" } }
    }

    @Test
    fun remindersAreSetAndTakenOffForSignedInMembers() {
        // This session starts two hours from now, so it sits on the pending tab, whose button
        // offers a reminder.
        sessions(SeckillSession("20点场", at(7200), at(10800), listOf(SeckillGoods("7", "99.00", amount = 20))))
        val page = openSecKill()
        page.selectPage(1)
        val pending = page.tab<PendingFragment>()
        var (header, goods) = pending.rows(2)
        assertEquals("20点场开始疯抢", header.text(R.id.txtTitle))
        assertEquals("提醒我", goods.text(R.id.btnBuy))
        // The member is not signed in yet, so the tap asks for login instead of setting a
        // reminder.
        goods.findViewById<View>(R.id.layBuy).tap()
        assertEquals(listOf("LoginService.navigateToLoginPage(null, null)"), ServiceCalls.calls)

        // signing in reloads the tab: its rows are bound to the new answer before the next tap
        val shown = pending.bound(1)
        signIn("13800138000")
        await { pending.bound(1)?.takeIf { it !== shown } }
        pending.rows(2)[1].findViewById<View>(R.id.layBuy).tap()
        // the changed row is bound again, maybe into another view
        goods = await { pending.rows(2)[1].takeIf { it.text(R.id.btnBuy) == "取消提醒" } }
        // The store keeps the reminder as member 10001, goods 7 and 0 joined by colons. The second
        // tap removes it.
        assertEquals(setOf("10001:7:0"), StubServer.store.seckillReminders)
        assertEquals("设置提醒成功，开抢前将通知您", toastMessage())

        goods.findViewById<View>(R.id.layBuy).tap()
        await { pending.rows(2)[1].takeIf { it.text(R.id.btnBuy) == "提醒我" } }
        assertTrue(StubServer.store.seckillReminders.isEmpty())

        page.selectPage(2)
        // The tomorrow tab shows the same session as tomorrow's. Tapping its goods only gives a
        // toast that the sale has not begun.
        val (tomorrow, tomorrowGoods) = page.tab<TomorrowFragment>().rows(2)
        assertEquals("明日20点场开始疯抢", tomorrow.text(R.id.txtTitle))
        tomorrowGoods.tap()
        assertEquals("活动还未开始，请耐心等待", toastMessage())
    }

    @Test
    fun whenAComingSessionStartsThePageTurnsToTheStartedTab() {
        // This session starts in 120 s, which is within ten minutes, so the pending row offers no
        // reminder.
        val session = SeckillSession("快闪场", at(120), at(3600), listOf(SeckillGoods("7", "99.00", amount = 20)))
        sessions(session)
        val page = openSecKill()
        // rows(0) waits for an adapter with no items and no footer.
        assertTrue(page.tab<StartedFragment>().rows(0).isEmpty())
        page.selectPage(1)
        val (header, goods) = page.tab<PendingFragment>().rows(2)
        // starting within ten minutes: no reminder any more
        assertEquals("即将开抢", goods.text(R.id.btnBuy))
        goods.findViewById<View>(R.id.layBuy).tap()
        assertEquals("活动还未开始，请耐心等待", toastMessage())

        // The server's start time also moves into the past, so the reload that follows the end of
        // the countdown finds the session started.
        session.startTime = at(-1) // the server's clock passes the start too
        // 125 s passes the 120 s countdown with room to spare. The page then turns to tab 0.
        advance(125_000)
        assertEquals(0, page.viewPager.currentItem)
        assertEquals("快闪场正在疯抢", page.tab<StartedFragment>().rows(2)[0].text(R.id.txtTitle))
        // header is the pending tab's old header view, whose timer has stopped at all zeros.
        assertEquals(listOf("00", "00", "00"), listOf(R.id.txtHour, R.id.txtMins, R.id.txtSeconds)
            .map { header.findViewById<View>(R.id.timer).text(it) })
    }
}
