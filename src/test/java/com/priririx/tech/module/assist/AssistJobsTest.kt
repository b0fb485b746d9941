/*
 * Walks each assist job through its screens, checking them against StubServer's seeded activities,
 * goods and assist orders. Each test opens a screen through the assist service or ARouter and
 * waits until the list's data count or a state view matches the seed. It then compares row texts
 * with the store's values. Actions such as starting or helping an assist are checked by reading
 * StubServer.store.assistOrders after the tap. Lists are reached through the RecyclerView inside
 * RefreshRecyclerView.
 */
package com.priririx.tech.module.assist

import android.support.v4.app.DialogFragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.zenreren.android.core.views.refreshview.RefreshRecyclerView
import com.priririx.tech.base.app.activity.NetErrorActivity
import com.priririx.tech.module.assist.app.assistlist.AssistListActivity
import com.priririx.tech.module.assist.app.detail.AssistDetailActivity
import com.priririx.tech.module.assist.app.goodsdetail.AssistGoodsDetailActivity
import com.priririx.tech.module.assist.app.help.AssistHelpActivity
import com.priririx.tech.module.assist.app.order.AssistOrderListActivity
import com.priririx.tech.module.assist.app.order.CreatorAssistOrderListFragment
import com.priririx.tech.module.assist.app.order.JoinerAssistOrderListFragment
import com.priririx.tech.module.assist.views.AssistHelperView
import com.priririx.tech.module.goods.dialog.spec.SimpleGoodsSpecSelectDialogFragment
import com.priririx.tech.ymd.latestDeals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.AssistHelp
import stubserver.AssistOrder
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Each assist job from its entry: the list, helping a friend, my assists, another user's assists. */
class AssistJobsTest : AssistTestBase() {
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * RefreshRecyclerView wraps the RecyclerView that holds the rows.
     */
    private fun list(root: View): RecyclerView = root.findViewById<RefreshRecyclerView>(R.id.refreshRecyclerView).recyclerView

    /**
     * This matches the server's time format, so seeded orders look as if they started now.
     */
    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    /**
     * The seeded order 7101 is looked up again on each access, so changes made by the server are
     * seen.
     */
    private val friendsAssist get() = StubServer.store.assistOrders.first { it.id == "7101" }

    @Test
    fun theAssistHomeListsTheActivitiesAndOpensOne() {
        val home = opened(AssistListActivity::class.java) { assist.navigateToAssistHomePage(null) }
        val list = list(home.window.decorView)
        // There is one row per assist activity in the store.
        waitUntil { list.dataCount() == StubServer.store.assists.size }
        val goods = StubServer.store.goods("3")!!
        val row = list.row(1)
        assertEquals(goods.name, text(row, R.id.txtGoodsName))
        assertEquals("80%免单率", text(row, R.id.txtFreeRate))
        assertEquals(goods.salePrice, text(row, R.id.txtGoodsPrice))
        // Stock is the sum over the goods' skus. For example, skus with 5 and 7 in stock show
        // "12".
        assertEquals("${goods.skus.sumOf { it.stock }}", text(row, R.id.txtStock))
        // Nobody is signed in, so no ongoing assist exists and the prompt banner stays hidden.
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.viewPrompt).visibility)

        row.tap()
        var detail: android.content.Intent? = null
        // Each call to nextStartedActivity takes one intent, so the result is kept inside the
        // loop.
        waitUntil { detail = shadowOf(app).nextStartedActivity; detail != null }
        assertEquals(AssistDetailActivity::class.java.name, detail!!.component!!.className)
        assertEquals("701", detail!!.getStringExtra("activeId"))
    }

    @Test
    fun startingAnAssistFromItsDetail() {
        signIn("13800138000")
        val detail = opened(AssistDetailActivity::class.java) { assist.navigateToAssistDetailPage("701", null, false) }
        val unStarted = detail.findViewById<View>(R.id.unStartStateView)
        // unStartStateView becomes visible once the detail finds that the member has not started
        // this assist.
        waitUntil { unStarted.visibility == View.VISIBLE }
        assertEquals("20%", text(detail.window.decorView, R.id.txtFreeRate))
        unStarted.findViewById<View>(R.id.btnCreateAssist).tap()
        // the goods' one spec is chosen for the user: confirm it
        var spec: DialogFragment? = null
        // Polls until the spec dialog is attached and has created its view, so that btnConfirm can
        // be found.
        waitUntil { spec = detail.supportFragmentManager.fragments.firstOrNull { it is SimpleGoodsSpecSelectDialogFragment } as DialogFragment?; spec?.view != null }
        spec!!.view!!.findViewById<View>(R.id.btnConfirm).tap()

        waitUntil { detail.findViewById<View>(R.id.ongoingStateView).visibility == View.VISIBLE }
        // single requires exactly one order for member 10001 after the confirm. "3-B" is the sku
        // the spec dialog chose.
        val started = StubServer.store.assistOrders.single { it.memberId == "10001" }
        assertEquals("3-B", started.skuCode)
        // the new assist is reported as shared, so buying it needs no further share
        assertEquals(1, started.shareCount)
        assertEquals(View.GONE, unStarted.visibility)
    }

    @Test
    fun theAssistGoodsPageOffersBothWaysAndStartsAnAssist() {
        signIn("13800138000")
        val detail = opened(AssistDetailActivity::class.java) { assist.navigateToAssistDetailPage("701", null, false) }
        waitUntil { detail.findViewById<View>(R.id.unStartStateView).visibility == View.VISIBLE }
        // Tapping the goods area of the detail opens the assist goods page.
        val goods = opened(AssistGoodsDetailActivity::class.java) { detail.findViewById<View>(R.id.assistGoodsView).tap() }
        var buttons: List<TextView> = emptyList()
        // primaryNames collects every txtPrimaryName in the page. Two are expected, one for each
        // way of buying.
        waitUntil { buttons = primaryNames(goods.window.decorView); buttons.size == 2 }
        assertEquals(listOf("20%免单率\n助力购买", "80%免单率\n发起助力"), buttons.map { it.text.toString() })

        (buttons[1].parent as View).tap()
        var spec: DialogFragment? = null
        waitUntil { spec = goods.supportFragmentManager.fragments.firstOrNull { it is SimpleGoodsSpecSelectDialogFragment } as DialogFragment?; spec?.view != null }
        spec!!.view!!.findViewById<View>(R.id.btnConfirm).tap()
        // Starting is checked in the store, where the new order already has a shareCount of 1.
        waitUntil { StubServer.store.assistOrders.any { it.memberId == "10001" && it.shareCount == 1 } }
        assertEquals("3-B", StubServer.store.assistOrders.single { it.memberId == "10001" }.skuCode)
    }

    @Test
    fun theAssistGoodsPageShowsItsCommentsAndItsPaidOrders() {
        val goods = opened(AssistGoodsDetailActivity::class.java) {
            // The goods page is opened directly by route with the goods id and activeId extras,
            // without signing in.
            ARouter.getInstance().build("/module_assist/goods/detail").withString("arg_goods_id", "3").withString("activeId", "701").navigation()
        }
        waitUntil { goods.latestDeals().isNotEmpty() }
        // The comment count for goods "3" is expected to be one, and one paid order is listed.
        assertEquals("宝贝评价(1)", text(goods.window.decorView, R.id.txtCommentCount))
        assertEquals(listOf("小美 已购买"), goods.latestDeals())
    }

    @Test
    fun theDetailRecommendsGoodsWithTheirFreeRates() {
        signIn("13800138000")
        val detail = opened(AssistDetailActivity::class.java) { assist.navigateToAssistDetailPage("701", null, false) }
        val grid = detail.findViewById<View>(R.id.recommendGoodsView).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { grid.dataCount() == 4 }
        // A RecyclerView creates view holders only during layout. Measuring at 720 px wide with
        // room to grow, then laying out, makes position 0 findable.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        grid.layout(0, 0, 720, grid.measuredHeight)
        val goods = StubServer.store.goods("1")!!
        val cell = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf(goods.name, "80%免单率"), listOf(text(cell, R.id.txtGoodsName), text(cell, R.id.txtFreeRate)))
    }

    /**
     * Searches the whole tree and returns every view with the id txtPrimaryName.
     */
    private fun primaryNames(view: View): List<TextView> = when {
        view.id == R.id.txtPrimaryName -> listOf(view as TextView)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { primaryNames(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun helpingAFriendRaisesTheirRateAndSaysByHowMuch() {
        signIn("13800138000")
        val help = opened(AssistHelpActivity::class.java) { assist.navigateToAssistHelpPage("701", "7101", null) }
        val helper = help.findViewById<AssistHelperView>(R.id.assistHelperView)
        waitUntil { helper.visibility == View.VISIBLE }
        assertEquals("20%", text(help.window.decorView, R.id.txtFreeRate))
        // The page first shows the friend's 20%, and the member helps from the helper view.
        helper.findViewById<View>(R.id.btnHelper).tap()

        waitUntil { (help.supportFragmentManager.fragments.firstOrNull { it is DialogFragment } as DialogFragment?)?.dialog?.isShowing == true }
        // Helping raised the order's rate from 20 to 35. The dialog's "15%" is that rise: 35 - 20
        // = 15.
        assertEquals(35, friendsAssist.rate)
        assertEquals(listOf("10001"), friendsAssist.helps.map { it.memberId })
        val dialog = help.supportFragmentManager.fragments.first { it is DialogFragment }.view!!
        assertEquals("15%", text(dialog, R.id.txtFreeRate))
        // the page shows the new rate, and a helper may now start an assist of their own
        waitUntil { text(help.window.decorView, R.id.txtFreeRate) == "35%" }
        assertEquals(View.GONE, helper.findViewById<View>(R.id.btnHelper).visibility)
        assertEquals(View.VISIBLE, helper.findViewById<View>(R.id.btnCreateAssist).visibility)
    }

    @Test
    fun myAssistsListTheOnesIStartedAndTheOnesIHelped() {
        signIn("13800138000")
        // The member's own order 7201 is seeded so that the list of started assists has one row.
        StubServer.store.assistOrders.add(AssistOrder("7201", "701", "10001", "3-B", now(), 1, 20))
        // A help of 15 by member 10001 on the friend's order is recorded, and the rate is raised
        // to 35 to match, as a real help would.
        friendsAssist.helps.add(AssistHelp("10001", now(), 15))
        friendsAssist.rate = 35
        val mine = opened(AssistOrderListActivity::class.java) { assist.navigateToAssistOrderListPage(null) }
        val started = list(mine.supportFragmentManager.fragments.first { it is CreatorAssistOrderListFragment }.view!!)
        waitUntil { started.dataCount() == 1 }
        val row = started.row(0)
        assertEquals("助力中", text(row, R.id.txtAssistStatus))
        assertEquals(StubServer.store.goods("3")!!.name, text(row, R.id.txtGoodsName))
        assertEquals("20%", text(row, R.id.txtFreeRate))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.orderOngoingView).visibility)

        // Switching the pager to the second tab brings up the list of assists the member helped.
        mine.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val helped = list(mine.supportFragmentManager.fragments.first { it is JoinerAssistOrderListFragment }.view!!)
        waitUntil { helped.dataCount() == 1 }
        val joined = helped.row(0)
        // The time line joins the sponsor's name with the order's start time.
        assertEquals("阿强在${friendsAssist.startTime}发起", text(joined, R.id.txtTimeDesc))
        assertEquals("35%", text(joined, R.id.txtFreeRate))
        assertEquals("恭喜你，帮助好友成功助力了15%，你也可以\n发起助力哦", text(joined, R.id.txt_desc))
    }

    @Test
    fun anotherUsersAssistsShowOnTheirProfile() {
        // NetErrorActivity only serves as a host. commitNow attaches the fragment at once, so its
        // view exists for the next line.
        val host = Robolectric.buildActivity(NetErrorActivity::class.java).setup().get()
        val fragment = assist.findUserAssistFragment("10002")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = list(fragment.view!!)
        waitUntil { list.dataCount() == 1 }
        val row = list.row(0)
        assertEquals("${friendsAssist.startTime}发起", text(row, R.id.txtTimeDesc))
        assertEquals("助力中", text(row, R.id.txtAssistStatus))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.orderOngoingView).visibility)
        row.findViewById<View>(R.id.btnChooseOtherActive).tap()
        // ServiceCalls records each service call as a string. The button is expected to send the
        // host to the assist home with false.
        assertEquals("AssistService.navigateToAssistHomePage(NetErrorActivity, false)", com.priririx.tech.ymd.ServiceCalls.calls.last())
    }
}
