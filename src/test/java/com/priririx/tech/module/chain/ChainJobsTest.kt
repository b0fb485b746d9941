/*
 * Opens the relay screens through ChainService routes or calls, builds each started activity with
 * Robolectric, and reads list rows as lists of their visible texts. Most tests call
 * ServiceCalls.watch only after the route has started the page, so the recorded calls hold what
 * the page itself asks of other services, compared as strings. advance moves the clock before and
 * after clicks, and awaitRows lays the list out on a fixed large size so its rows become children
 * before their texts are read. Sign-in comes from LoginTestBase, and StubServer's store is edited
 * directly where a test needs extra orders.
 */
package com.priririx.tech.module.chain

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.zenreren.android.core.views.refreshview.RefreshRecyclerView
import com.priririx.tech.base.app.activity.NetErrorActivity
import com.priririx.tech.module.chain.app.order.ChainOrderListActivity
import com.priririx.tech.module.chain.app.ref.list.ChainListActivity
import com.priririx.tech.module.chain.app.ref.list.ChainListFragment
import com.priririx.tech.module.chain.app.ref.list.ChainOrderListFragment
import com.priririx.tech.module.chain.app.ref.list.CreatorChainOrderListFragment
import com.priririx.tech.module.chain.app.ref.list.JoinerChainOrderListFragment
import com.priririx.tech.module.login.LoginTestBase
import com.priririx.tech.module.login.app.LoginActivity
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.ymd.ServiceCalls
import com.priririx.tech.ymd.latestDeals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The relay jobs from their entries (a route or a ChainService call), against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChainJobsTest : LoginTestBase() {
    /**
     * Looked up through ARouter on each use, which returns the provider registered for the
     * interface.
     */
    private val chainService: ChainService get() = ARouter.getInstance().navigation(ChainService::class.java)

    /**
     * The layout id names a RefreshRecyclerView wrapper; the rows live in its inner RecyclerView.
     */
    private fun rows(list: View): RecyclerView = (list as RefreshRecyclerView).recyclerView

    /**
     * Collects the non-empty texts of visible TextViews depth first and skips a whole group when
     * it is not visible, so hidden labels and their children never appear; other views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> if (view.visibility != View.VISIBLE) emptyList() else (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** the rows of a list once they are laid out: every row's visible texts */
    private fun shown(list: RecyclerView): List<List<String>> {
        // An exact 1080 by 20000 measure lets a short list lay out all its rows as children, so
        // childCount matches the bound rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // without the "no more" footer row
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { list.adapter!!.getItemViewType(list.getChildAdapterPosition(it)) != 1010 }.map { texts(it) }
    }

    /** waits for the list to show this many rows */
    private fun awaitRows(list: RecyclerView, count: Int): List<List<String>> {
        // Holds the last rows read so that a timeout can report them.
        var last: List<List<String>> = emptyList()
        try {
            // await retries until the block returns non-null; takeIf turns a wrong row count into
            // null, so the wait goes on.
            return await { shown(list).also { last = it }.takeIf { it.size == count } }
        } catch (e: AssertionError) {
            // Replaces the timeout's error with one naming the last rows seen and the adapter's
            // item count, which differ when the footer is filtered out or rows are not yet laid
            // out.
            throw AssertionError("rows: $last (adapter ${list.adapter?.itemCount})")
        }
    }

    /** the relay goods 2's page as ChainService opens it, services watched */
    private fun relayGoodsPage(): com.priririx.tech.module.chain.app.ref.goodsdetail.ChainGoodsDetailActivity {
        chainService.navigateToChainGoodsDetailPage("2", hostScreen())
        val intent = awaitStarted(com.priririx.tech.module.chain.app.ref.goodsdetail.ChainGoodsDetailActivity::class.java)
        // Watching starts after the route has run, so only calls made by the page are recorded.
        ServiceCalls.watch()
        return Robolectric.buildActivity(com.priririx.tech.module.chain.app.ref.goodsdetail.ChainGoodsDetailActivity::class.java, intent)
            .setup().get()
    }

    @Test
    fun relayHomeListsTheRelaysAndOpensTheirGoods() {
        chainService.navigateToChainListPage(hostScreen())
        val intent = awaitStarted(ChainListActivity::class.java)
        ServiceCalls.watch()
        val screen = Robolectric.buildActivity(ChainListActivity::class.java, intent).setup().get()
        // The relay list is the fragment tagged tab1.
        val fragment = screen.supportFragmentManager.findFragmentByTag("tab1") as ChainListFragment
        val list = rows(fragment.view!!.findViewById(R.id.refreshRecyclerView))
        val rows = awaitRows(list, 3)
        // the banner header, then relay 601 (3 people, each takes the prize) and 602 (sponsor takes it)
        assertEquals("接力规则", rows[0].last())
        assertEquals(listOf("修身牛仔裤", "送蓝牙耳机", "129.00", "60%免单率", "3人接力", "3人拿奖", "16", "发起接力"), rows[1])
        assertEquals(listOf("修身牛仔裤", "送保温杯", "129.00", "60%免单率", "2人接力", "发起者拿奖", "16", "发起接力"), rows[2])

        advance(1000)
        awaitRows(list, 3) // laid out again: an answer arriving while the clock ran may have rebound the rows
        // Child 2 is relay 602's row, after the banner header and 601.
        list.getChildAt(2).findViewById<View>(R.id.btnStartChain).performClick()
        advance(0)
        // The recorded call names goods 2 and the list screen as host.
        assertEquals(listOf("ChainService.navigateToChainGoodsDetailPage(2, ChainListActivity, false)"), ServiceCalls.calls)
    }

    @Test
    fun myRelaysTabAsksForSignInAndThenListsTheMembersRelays() {
        // Watching from the start: the login request from tab 2 is the only call expected.
        ServiceCalls.watch()
        val screen = Robolectric.buildActivity(ChainListActivity::class.java).setup().get()
        advance(1000)
        screen.findViewById<View>(R.id.tab2).performClick()
        advance(0)
        // Signed out, tab 2 asks LoginService for the login page, and its fragment is never added.
        assertEquals(listOf("LoginService.navigateToLoginPage(null, null)"), ServiceCalls.calls)
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("tab2"))

        // The same screen is used after sign-in, so tab 2 is tried a second time.
        signIn("13800138000")
        advance(1000)
        screen.findViewById<View>(R.id.tab2).performClick()
        advance(0)
        val fragment = screen.supportFragmentManager.findFragmentByTag("tab2") as ChainOrderListFragment
        val list = rows(fragment.view!!.findViewById(R.id.refreshRecyclerView))
        val rows = awaitRows(list, 1)
        // the member's one relay, which failed
        assertEquals(listOf("接力失败", "送蓝牙耳机", "修身牛仔裤", "￥129.00", "60%免单率", "3人接力", "3人拿奖"), rows.single())
        // Switching tabs hides tab1 rather than removing it.
        assertEquals(true, screen.supportFragmentManager.findFragmentByTag("tab1")!!.isHidden)
    }

    @Test
    fun myRelaysPageNeedsSignInAndListsStartedAndJoinedRelays() {
        // signed out, the route's login check opens the sign-in page instead
        chainService.navigateToChainOrderListPage(hostScreen())
        awaitStarted(LoginActivity::class.java)

        signIn("13800138000")
        // a friend's going relay that the member joined
        StubServer.store.orders.add(stubserver.Order("7201", "10001", "2", 0, 2, 0, "601", "7001"))
        // The step goes on relay order 7001, the one the new order names, so that relay lists the
        // member's leg.
        StubServer.store.relayOrders.first { it.id == "7001" }.steps.add(stubserver.RelayStep("10001", "7201", "2026-12-16 10:00:00"))
        chainService.navigateToChainOrderListPage(hostScreen())
        val intent = awaitStarted(ChainOrderListActivity::class.java)
        val screen = Robolectric.buildActivity(ChainOrderListActivity::class.java, intent).setup().get()
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        // The pager's two page titles are started relays and joined relays.
        assertEquals(listOf("发起接力", "参与接力"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        // Takes the first fragment of the type among the screen's fragments and waits until its
        // list view exists.
        fun list(type: Class<*>) = await {
            screen.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view?.findViewById<View>(R.id.refreshRecyclerView)
        }.let { rows(it) }
        val started = awaitRows(list(CreatorChainOrderListFragment::class.java), 1)
        // the joined tab loads when it is shown
        pager.currentItem = 1
        val joined = awaitRows(list(JoinerChainOrderListFragment::class.java), 1)
        assertEquals("接力失败", started.single()[0])
        // filter keeps just these three texts in row order, so the check covers their presence and
        // order and ignores the rest.
        assertEquals(listOf("正在接力", "送蓝牙耳机", "修身牛仔裤"), joined.single().filter { it in listOf("正在接力", "送蓝牙耳机", "修身牛仔裤") })
    }

    @Test
    fun anotherUsersRelaysShowTheirStateAndOfferToStartOne() {
        val host = hostScreen()
        ServiceCalls.watch()
        val fragment = chainService.findUserChainFragment("10002")
        // commitNow gives the fragment its view at once, so its list can be read on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = rows(fragment.view!!.findViewById(R.id.refreshRecyclerView))
        val rows = awaitRows(list, 2)
        // newest first: the going relay 601 (one step of three), then 602, which both steps won
        assertEquals("3人拿奖", rows[0][0])
        // The going relay shows the invitation text, line break included.
        assertEquals(true, rows[0].contains("3人接力成功，即可免单，还可以获得\n额外奖品哦，赶紧发起接力吧"))
        assertEquals(listOf("发起者拿奖", "2026-11-01 09:00:00"), rows[1].take(2))
        // Each row's frame background level follows the relay's state: the two rows give 0 and 2.
        val levels = (0 until 2).map { list.getChildAt(it).findViewById<View>(R.id.chainOrderFrameView).background.level }
        assertEquals(listOf(0, 2), levels)

        advance(1000)
        list.getChildAt(1).findViewById<View>(R.id.btnCreateChain).performClick()
        advance(0)
        // The host from hostScreen is a NetErrorActivity, which is the name the recorded call
        // carries.
        assertEquals(listOf("ChainService.navigateToChainListPage(NetErrorActivity, false)"), ServiceCalls.calls)
    }

    @Test
    fun relayDetailShowsAFriendsRelayAndLetsTheMemberJoinIt() {
        signIn("13800138000")
        chainService.navigateToChainDetailPageWithOrderId(hostScreen(), "601", "7001", "2", false, false)
        val intent = awaitStarted(com.priririx.tech.module.chain.app.ref.detail.ChainDetailActivity::class.java)
        ServiceCalls.watch()
        val screen = Robolectric.buildActivity(com.priririx.tech.module.chain.app.ref.detail.ChainDetailActivity::class.java, intent)
            .setup().get()
        val info = screen.findViewById<View>(R.id.chainInfoView)
        // Waits until the info view has bound the goods name before checking its other texts.
        await { texts(info).takeIf { "修身牛仔裤" in it } }
        assertEquals(true, texts(info).containsAll(listOf("3人接力", "3人拿奖", "￥129.00", "60%免单率", "送蓝牙耳机")))
        val state = screen.findViewById<View>(R.id.chainStateView)
        assertEquals("三人均免单成功，则挑战成功，三人都可拿奖", state.findViewById<TextView>(R.id.txtChainRuleDesc).text.toString())
        // the friend's first leg is done, two are open
        assertEquals(3, state.findViewById<android.view.ViewGroup>(R.id.chainUserGroupView).childCount)
        val join = state.findViewById<TextView>(R.id.btnRed)
        // The red button offers to join, while the white one is hidden.
        assertEquals("参与接力购买" to View.VISIBLE, join.text.toString() to join.visibility)
        assertEquals(View.GONE, state.findViewById<View>(R.id.btnWhite).visibility)

        advance(1000)
        join.performClick()
        advance(0)
        // Only ChainService calls are compared, so calls the page makes to other services on click
        // are left out.
        assertEquals(listOf("ChainService.navigateToChainGoodsDetailPage(601, 7001, 2, ChainDetailActivity)"),
            ServiceCalls.calls.filter { it.startsWith("ChainService") })
    }

    @Test
    fun relayGoodsShowsTheRulesThePrizeAndTheStartButton() {
        signIn("13800138000")
        val screen = relayGoodsPage()
        val rules = screen.findViewById<android.view.ViewGroup>(R.id.ruleContainer)
        val buttons = screen.findViewById<android.view.ViewGroup>(R.id.layButtonContainer)
        // The button container fills once the goods detail has loaded, so its children serve as
        // the wait.
        await { buttons.takeIf { it.childCount > 0 } }
        // Arrow marks are dropped and only the first four texts are compared.
        assertEquals(listOf("接力奖品", "蓝牙耳机", "接力规则", "3人接力·3人拿奖"), texts(rules).filter { it != "›" }.take(4))
        assertEquals(listOf("发起接力购买"), texts(buttons))

        // the prize row shows the prize
        advance(1000)
        // The first rule row is the prize row.
        rules.getChildAt(0).performClick()
        advance(0)
        val dialog = screen.supportFragmentManager.findFragmentByTag("PrizeDialog") as android.support.v4.app.DialogFragment
        assertEquals(listOf("蓝牙耳机", "价值199.00元"), texts(dialog.view!!))

        // a refresh (an order broadcast) keeps three rule rows
        val first = rules.getChildAt(0)
        com.priririx.tech.base.receiver.ReceiverManager.sendOrderCreated(screen, "7301")
        await { rules.getChildAt(0)?.takeIf { it !== first } }
        // The rebuild replaces the rule rows rather than adding to them, so the count stays 3.
        assertEquals(3, rules.childCount)
    }

    @Test
    fun relayGoodsShowsItsCommentsAndItsPaidLegsNamingTheFreeOnes() {
        val screen = relayGoodsPage()
        // Waiting for a non-empty deal list means the paid legs have loaded.
        await { screen.latestDeals().takeIf { it.isNotEmpty() } }
        assertEquals("接力晒单(1)", screen.findViewById<TextView>(R.id.txtCommentCount).text.toString())
        // newest first; the member's leg of 5003 lost its draw
        assertEquals(listOf("阿强 已免单", "小美 已购买", "小林 已免单", "阿强 已免单"), screen.latestDeals())
    }
}
