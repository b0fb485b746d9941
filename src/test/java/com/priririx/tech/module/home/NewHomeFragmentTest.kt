/*
 * Robolectric tests of the home tab inside MainActivity. openHome builds the activity, finds the
 * fragment by its tag and, by default, waits for the list to hold every row: one per home template
 * in the store, one title row and a first page of ten goods. row() scrolls to a position and idles
 * the main looper, so holders off screen get bound. Taps are checked against the service calls
 * ServiceCalls recorded. Failure tests stop the StubServer and restart it on the port in
 * BuildConfig.SERVER_URL. close() takes the screen through pause, stop and destroy after each
 * test.
 */
package com.priririx.tech.module.home

import android.os.Looper
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.zenreren.android.core.views.tabhost.TabMenu
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.priririx.tech.base.app.activity.YmdWebActivity
import com.priririx.tech.module.home.app.nev.NewHomeFragment
import com.priririx.tech.ymd.AppTest
import com.priririx.tech.ymd.ServiceCalls
import com.priririx.tech.ymd.app.MainActivity
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.home_fragment_new_home.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.URL
import java.time.Duration

/** The home tab as the main screen opens it, on the stand-in's templates and goods. */
class NewHomeFragmentTest : AppTest() {
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var home: NewHomeFragment
    /**
     * The RecyclerView inside the fragment's pull-to-refresh wrapper.
     */
    private val list get() = home.refreshRecyclerView.recyclerView

    /**
     * Pass loaded = false when the first load is meant to fail, since the full count would never
     * arrive.
     */
    private fun openHome(loaded: Boolean = true) {
        ServiceCalls.watch()
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = screen.get()
        home = activity.supportFragmentManager.findFragmentByTag("首页") as NewHomeFragment
        // the template rows, the title and the first page of goods
        if (loaded) waitUntil { list.adapter!!.itemCount == StubServer.store.home.size + 1 + 10 }
    }

    /** no screen of these tests outlives it */
    @After
    fun close() {
        screen.pause().stop().destroy()
    }

    /** the row at this adapter position, scrolled into view */
    private fun row(position: Int): View {
        list.scrollToPosition(position)
        // Scrolling is laid out on the main looper. Idling runs that layout, so the holder at the
        // position exists afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The cells of a block row are the children of its inner list, only those laid out.
     */
    private fun cells(row: View): List<View> =
        row.findViewById<RecyclerView>(R.id.recyclerView).let { inner -> (0 until inner.childCount).map { inner.getChildAt(it) } }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Throws when no call has been recorded.
     */
    private fun lastCall() = ServiceCalls.calls.last()

    /** the texts of all toasts shown so far */
    private fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .map { it.view?.findViewById<TextView>(com.github.zenreren.android.core.R.id.txt_message)?.text?.toString() }

    @Test
    fun bannersOpenTheirPageOrTheirFeature() {
        openHome()
        val base = StubServer.baseUrl
        row(0).findViewById<View>(R.id.img_banner).tap()
        assertEquals("YmdService.navigateToWebPage(MainActivity, 新人专享, ${base}h5/new-user.html, false, false)", lastCall())
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(YmdWebActivity::class.java.name, web.component!!.className)
        // The banner's page URL is handed to the web activity as arg_url.
        assertEquals("${base}h5/new-user.html", web.getStringExtra("arg_url"))

        row(5).findViewById<View>(R.id.imgBanner).tap()
        assertEquals("YmdService.navigateToWebPage(MainActivity, 家居节, ${base}h5/home-fest.html, false, false)", lastCall())

        // no target page: the item id picks the feature, 5 is the check-in
        row(2).findViewById<View>(R.id.imgBanner).tap()
        assertEquals("CheckInService.navigateToHomePage(MainActivity, false)", lastCall())
    }

    @Test
    fun menuEntriesOpenTheirFeatureOrTheSpecialPricePage() {
        openHome()
        val menu = cells(row(1))
        // Five menu entries, in this order.
        assertEquals(listOf("限时秒杀", "9.9特价", "接力免单", "助力免单", "签到免单"), menu.map { text(it, R.id.txt_name) })
        ServiceCalls.calls.clear()
        menu.forEach { it.tap() }
        // Menu taps pass no activity. The special-price entry goes through GoodsService, and the
        // others go to their own feature services.
        assertEquals(listOf(
            "SecKillService.navigateToSecKillHomePage(null, false)",
            "GoodsService.navigateToSpricePage(9.9特价, null)",
            "ChainService.navigateToChainListPage(null, false)",
            "AssistService.navigateToAssistHomePage(null, false)",
            "CheckInService.navigateToHomePage(null, false)"), ServiceCalls.calls)
    }

    @Test
    fun headersAndGoodsBlocksShowTheStandInsGoods() {
        openHome()
        val header = row(3)
        assertEquals("接力免单", text(header, R.id.txtTitle))
        header.findViewById<View>(R.id.txtSeeAll).tap()
        assertEquals("ChainService.navigateToChainListPage(MainActivity, false)", lastCall())

        val centered = row(7)
        assertEquals("品质好物", text(centered, R.id.txtTitle))
        // The centred header style is told apart by the CENTER_IN_PARENT rule on its content.
        val rules = (centered.findViewById<View>(R.id.layContent).layoutParams as RelativeLayout.LayoutParams).rules
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT])
        centered.findViewById<View>(R.id.txtSeeAll).tap()
        assertEquals("AssistService.navigateToAssistHomePage(MainActivity, false)", lastCall())

        val goods = StubServer.store.goods.associateBy { it.id }
        val mutable = cells(row(4))
        // Row 4 shows goods 2, 3 and 4, in that order.
        assertEquals(listOf("2", "3", "4").map { goods[it]!!.name }, mutable.map { text(it, R.id.txtGoodsName) })
        assertEquals(goods["4"]!!.salePrice, text(mutable[2], R.id.txtGoodsPrice))
        assertEquals("${goods["4"]!!.freeOrderRate}%免单率", text(mutable[2], R.id.txtFreeRate))
        // Only cells 0 and 2 are read, and each shows a prepay line.
        assertEquals(listOf("低至预付¥12.90即享免单机会", "低至预付¥99.00即享免单机会"), listOf(0, 2).map { text(mutable[it], R.id.txtPrepayDesc) })
        mutable[0].tap()
        assertEquals("GoodsService.navigateToGoodsDetailPage(2, 1, false, MainActivity)", lastCall())

        val common = cells(row(8))
        assertEquals(goods["1"]!!.name, text(common[0], R.id.txtGoodsName))
        common[1].tap()
        // The second cell of row 8 opens goods 5 as type 4, with no activity passed.
        assertEquals("GoodsService.navigateToGoodsDetailPage(5, 4, false, null)", lastCall())
    }

    @Test
    fun goodsCardsShowTheSelectionAndOpenTheGoods() {
        openHome()
        // Row 9 is the title row, a bare TextView. Goods cards start at row 10.
        assertEquals("精选商品", (row(9) as TextView).text.toString())
        val goods = StubServer.store.goods.associateBy { it.id }
        val first = row(10)
        assertEquals(goods["1"]!!.name, text(first, R.id.txtGoodsName))
        assertEquals("已免单${goods["1"]!!.freeOrderNum}件", text(first, R.id.txtFreeCount))
        assertEquals("${goods["1"]!!.freeOrderRate}%免单率", text(first, R.id.txtFreeRate))
        assertEquals("￥${goods["1"]!!.salePrice}", text(first, R.id.txtGoodsPrice))
        // A plain goods hides its type label, while the relay goods at row 11 shows one.
        assertEquals(View.GONE, first.findViewById<View>(R.id.txtGoodsType).visibility)
        val chain = row(11)
        assertEquals("接力", text(chain, R.id.txtGoodsType))
        chain.tap()
        // relay goods: the goods service hands them on to the relay module
        assertEquals(listOf("GoodsService.navigateToGoodsDetailPage(2, 2, false, MainActivity)",
            "ChainService.navigateToChainGoodsDetailPage(2, MainActivity, false)"), ServiceCalls.calls.takeLast(2))
        // a prepay line for goods with an earnest amount, but not for relay or assist goods
        assertEquals("低至预付¥99.00  即享免单机会", text(row(13), R.id.txtPrepayDesc))
        // INVISIBLE, not GONE, so the relay card keeps the line's space.
        assertEquals(View.INVISIBLE, row(11).findViewById<View>(R.id.txtPrepayDesc).visibility)
    }

    @Test
    fun theSearchBarVideoGuideAndGoToTopButton() {
        openHome()
        // Both taps go to other services, with MainActivity as the caller.
        home.lay_search.tap()
        home.gifVideoGuide.tap()
        assertEquals(listOf("CategoryService.navigateToSearchPage(MainActivity)", "YmdService.showFreeVideoPlayerDialog(MainActivity)"),
            ServiceCalls.calls.takeLast(2))

        // The go-to-top bar is hidden at the top. Scrolling to row 15 shows it.
        assertEquals(View.GONE, home.gotoTopFloatBar.visibility)
        row(15)
        assertEquals(View.VISIBLE, home.gotoTopFloatBar.visibility)
        home.gotoTopFloatBar.tap()
        // After the tap, the test expects position 1 to be the first one visible.
        assertEquals(1, (list.layoutManager as GridLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun moreGoodsLoadPageByPageAndAFailedPageIsAskedForAgain() {
        openHome()
        // BOTH while more goods pages remain, PULL_FROM_START once the last page has loaded.
        assertEquals(PullToRefreshBase.Mode.BOTH, home.refreshRecyclerView.mode)
        val shown = list.adapter!!.itemCount

        // With the server stopped, loading more fails with a toast and adds no rows.
        StubServer.stop()
        home.onPullUpToRefresh(null)
        waitUntil { lastToast() != null }
        assertEquals(shown, list.adapter!!.itemCount)

        // the second page comes next, not a third: the failed one was stepped back
        StubServer.start(URL(com.priririx.tech.ymd.BuildConfig.SERVER_URL).port)
        // The retry asks for the failed page again.
        home.onPullUpToRefresh(null)
        waitUntil { list.adapter!!.itemCount > shown }
        // The first ten selection goods are already shown, so the rest of the selection arrives in
        // this page. For example, 14 selection goods add 4 rows.
        assertEquals(shown + StubServer.store.goods.count { it.selection } - 10, list.adapter!!.itemCount)
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, home.refreshRecyclerView.mode)
    }

    @Test
    fun aRefreshThatFailsKeepsTheRowsAndSaysSo() {
        openHome()
        val shown = list.adapter!!.itemCount
        // With the server stopped, a pull-down refresh raises two toasts, one of them the
        // refresh-failed text, and leaves the rows as they were.
        StubServer.stop()
        home.onPullDownToRefresh(null)
        waitUntil { toasts().size == 2 }
        assertTrue("刷新失败" in toasts())
        assertEquals(shown, list.adapter!!.itemCount)
    }

    @Test
    fun aFirstLoadThatFailsShowsTheFailView() {
        // Stopping the server before the screen is built makes the very first load fail.
        StubServer.stop()
        openHome(loaded = false)
        val failView = home.placeHolderView.findViewById<View>(com.github.zenreren.android.core.R.id.failView_kf)
        waitUntil { failView.visibility == View.VISIBLE && lastToast() != null }
        // At most one row is left.
        assertTrue(list.adapter!!.itemCount <= 1)
    }

    @Test
    fun switchingTabsRightAfterARefreshRaisesNoError() {
        val errors = mutableListOf<Throwable>()
        // RxJava errors with nowhere to go are collected here instead of being thrown. The finally
        // block restores the default handler for the tests that follow.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            openHome()
            // The tab bar's TabMenu children in order: index 0 is 首页 and index 2 is 我的.
            val tabs = (0 until activity.tabhost.childCount).map { activity.tabhost.getChildAt(it) }.filterIsInstance<TabMenu>()
            /** 我的, while what the home asked for is answered */
            fun awayAWhile() {
                // 1.5 s of real time passes while the looper clock moves in 100 ms steps, so
                // answers to the home's requests arrive while the home is away.
                tabs[2].tap()
                val end = System.currentTimeMillis() + 1500
                while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
            }
            // 首页 again: the refresh goes out after a moment, and 我的 before its answers
            tabs[0].tap()
            // 600 ms lets the delayed refresh go out before the tab is left.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            awayAWhile()
            // 首页 again and 我的 at once, before the refresh goes out
            tabs[0].tap()
            // Waiting for the full load here makes the next tap start a fresh refresh, and leaving
            // at once catches it before it goes out.
            waitUntil { list.adapter!!.itemCount == StubServer.store.home.size + 1 + 10 }
            tabs[0].tap()
            awayAWhile()
            // No error may reach the handler in either case.
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
