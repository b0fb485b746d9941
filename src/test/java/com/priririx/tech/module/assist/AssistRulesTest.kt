/*
 * Checks the rules behind the assist screens. openHelp opens the help page for order 7101 and
 * waits until the helper view shows. The tests then change StubServer's store before or during a
 * screen, such as adding a help, raising the rate or emptying stock. They read the result from the
 * views, from toasts and dialogs, or from the service calls recorded in ServiceCalls. Which tests
 * sign in, and as which member, decides who is a guest, a helper or the sponsor.
 */
package com.priririx.tech.module.assist

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.github.zenreren.android.core.views.refreshview.RefreshRecyclerView
import com.priririx.tech.module.assist.app.assistlist.AssistListActivity
import com.priririx.tech.module.assist.app.help.AssistHelpActivity
import com.priririx.tech.module.assist.app.order.AssistOrderListActivity
import com.priririx.tech.module.assist.app.order.CreatorAssistOrderListFragment
import com.priririx.tech.module.assist.views.AssistHelperView
import com.priririx.tech.ymd.ServiceCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubserver.AssistHelp
import stubserver.AssistOrder
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The rules the assist jobs rest on: who may help, what a full or ended assist offers, where a row leads. */
class AssistRulesTest : AssistTestBase() {
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    private val friendsAssist get() = StubServer.store.assistOrders.first { it.id == "7101" }

    private fun openHelp(): AssistHelperView {
        val help = opened(AssistHelpActivity::class.java) { assist.navigateToAssistHelpPage("701", "7101", null) }
        return help.findViewById<AssistHelperView>(R.id.assistHelperView).also { helper -> waitUntil { helper.visibility == View.VISIBLE } }
    }

    @Test
    fun theHelpPagesCountdownSeparatesItsDaysHoursMinutesAndSeconds() {
        // The first child of the timer holds one TextView per field and separator.
        val timer = openHelp().findViewById<android.view.ViewGroup>(R.id.timer).getChildAt(0) as android.view.ViewGroup
        // A milliseconds field that is non-empty and not "0" shows the countdown has run at least
        // once.
        waitUntil { text(timer, R.id.txtMilliSecond).let { it.isNotEmpty() && it != "0" } } // it has ticked
        val shown = (0 until timer.childCount).joinToString("") { (timer.getChildAt(it) as TextView).text }
        // The joined text must read as days, then hh:mm:ss, then one tenth digit, for example
        // "2天03:04:05.6".
        assertTrue(shown, Regex("\\d+天\\d{2}:\\d{2}:\\d{2}\\.\\d").matches(shown))
    }

    @Test
    fun theSponsorOpeningTheHelpPageIsSentToTheirAssist() {
        // Signing in as the member who started 7101 makes the help page close and hand over to
        // that order's detail.
        signIn("13700137000")
        val help = opened(AssistHelpActivity::class.java) { assist.navigateToAssistHelpPage("701", "7101", null) }
        waitUntil { help.isFinishing }
        assertTrue("AssistService.navigateToAssistDetailPageWithOrderId(701, 7101, AssistHelpActivity, true)" in ServiceCalls.calls)
    }

    @Test
    fun aGuestIsAskedToSignInAndNoHelpIsSent() {
        // No member is signed in, so tapping help goes to the login page and the store records no
        // help.
        openHelp().findViewById<View>(R.id.btnHelper).tap()
        assertEquals("LoginService.navigateToLoginPage(null, null)", ServiceCalls.calls.last())
        assertEquals(emptyList<AssistHelp>(), friendsAssist.helps)
    }

    @Test
    fun aHelpTheServerRefusesShowsItsReason() {
        signIn("13800138000")
        val helper = openHelp()
        // helped meanwhile from another device
        friendsAssist.helps.add(AssistHelp("10001", now(), 15))
        helper.findViewById<View>(R.id.btnHelper).tap()
        // The refusal message comes from the server and appears in the dialog's tvMessage. The
        // count of 1 shows the tap added nothing.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(com.github.zenreren.android.core.R.id.tvMessage)?.text == "您已经为TA助力过了" }
        assertEquals(1, friendsAssist.helps.size)
    }

    @Test
    fun aFullAssistOffersAnAssistOfOnesOwnInsteadOfHelp() {
        signIn("13800138000")
        // A rate of 80 with status 3 is the state the test treats as full. The help button hides,
        // and starting an assist of one's own leads to the assist list.
        friendsAssist.rate = 80
        friendsAssist.status = 3
        val helper = openHelp()
        assertEquals(View.GONE, helper.findViewById<View>(R.id.btnHelper).visibility)
        assertEquals(View.VISIBLE, helper.findViewById<View>(R.id.btnCreateAssist).visibility)
        assertTrue(text(helper, R.id.txtStateDesc).startsWith("您的好友目前已助力到最高概率"))
        helper.findViewById<View>(R.id.btnCreateAssist).tap()
        waitUntil { shadowOfApp().nextStartedActivity?.component?.className == AssistListActivity::class.java.name }
    }

    @Test
    fun anAssistGoingShowsOnTheListBannerWhichLeadsToMyAssists() {
        signIn("13800138000")
        // An ongoing order for the member, seeded before the list opens, makes the first row show
        // the prompt banner.
        StubServer.store.assistOrders.add(AssistOrder("7201", "701", "10001", "3-B", now(), 1, 20))
        val home = opened(AssistListActivity::class.java) { assist.navigateToAssistHomePage(null) }
        val list = home.findViewById<RefreshRecyclerView>(R.id.refreshRecyclerView).recyclerView
        waitUntil { list.dataCount() == 1 && list.row(0).findViewById<View>(R.id.viewPrompt).visibility == View.VISIBLE }
        assertEquals("您的助力活动正在进行中...", text(list.row(0), R.id.viewPrompt))
        list.row(0).findViewById<View>(R.id.viewPrompt).tap()
        waitUntil { shadowOfApp().nextStartedActivity?.component?.className == AssistOrderListActivity::class.java.name }
    }

    @Test
    fun myAssistOpensItsDetailWhileItsGoodsSellAndOtherwiseSaysItEnded() {
        signIn("13800138000")
        StubServer.store.assistOrders.add(AssistOrder("7201", "701", "10001", "3-B", now(), 1, 20))
        val mine = opened(AssistOrderListActivity::class.java) { assist.navigateToAssistOrderListPage(null) }
        val fragment = mine.supportFragmentManager.fragments.first { it is CreatorAssistOrderListFragment }
        val list: RecyclerView = fragment.view!!.findViewById<RefreshRecyclerView>(R.id.refreshRecyclerView).recyclerView
        waitUntil { list.dataCount() == 1 }
        list.row(0).findViewById<View>(R.id.assistOrderGoodsView).tap()
        // While its goods are in stock, the row opens the detail by order id through the assist
        // service.
        assertEquals("AssistService.navigateToAssistDetailPageWithOrderId(701, 7201, AssistOrderListActivity, false)", ServiceCalls.calls.last())

        // sold out: the row says the activity ended and opens nothing
        StubServer.store.goods("3")!!.skus.forEach { it.stock = 0 }
        // Cleared so the last assertion can show that the tap on the ended row made no service
        // call at all.
        ServiceCalls.calls.clear()
        (fragment as CreatorAssistOrderListFragment).onPullDownToRefresh(null)
        waitUntil { list.row(0).findViewById<TextView>(R.id.txtAssistStatus).text == "助力失败" }
        Thread.sleep(500) // taps on one view within 500 ms count once
        list.row(0).findViewById<View>(R.id.assistOrderGoodsView).tap()
        // The ended row only shows a toast.
        assertEquals("该活动已结束", lastToast())
        assertEquals(emptyList<String>(), ServiceCalls.calls)
    }

    /**
     * Gives Robolectric's view of the application, whose nextStartedActivity shows which screen a
     * tap opened.
     */
    private fun shadowOfApp() = org.robolectric.Shadows.shadowOf(app)
}
