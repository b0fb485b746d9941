/*
 * Robolectric tests that drive the check-in screen the CheckInService route opens. Each test signs
 * in or stays signed out, and may seed member 10001's check-in record in the stub server's store.
 * It then opens CheckInActivity and reads three things: the header row's seven-day strip, the lock
 * state of the two goods rows, and the service calls ServiceCalls recorded. Seeding must happen
 * before openCheckIn, because setup loads the page at once. After a tap, header(days) waits for
 * the refreshed header, so assertions never read the page as it was before the check-in.
 */
package com.priririx.tech.module.checkin

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.zenreren.android.core.views.refreshview.RefreshRecyclerView
import com.priririx.tech.base.net.YmdError
import com.priririx.tech.module.checkin.api.CheckInRepository
import com.priririx.tech.module.checkin.app.home.CheckInActivity
import com.priririx.tech.module.login.LoginTestBase
import com.priririx.tech.module.router.provider.CheckInService
import com.priririx.tech.ymd.ServiceCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.CheckIn
import stubserver.StubServer
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The check-in page as the personal tab opens it: the seven-day strip, checking in, and the goods it unlocks. */
@RunWith(RobolectricTestRunner::class)
class CheckInTest : LoginTestBase() {

    /**
     * Recording starts before the route fires. The activity is built from the intent that the
     * route started. The recorded calls are then emptied, so a test sees only what its own taps
     * trigger.
     */
    private fun openCheckIn(fromH5: Boolean = false): CheckInActivity {
        ServiceCalls.watch()
        ARouter.getInstance().navigation(CheckInService::class.java).navigateToHomePage(hostScreen(), fromH5)
        val intent = awaitStarted(CheckInActivity::class.java)
        return Robolectric.buildActivity(CheckInActivity::class.java, intent).setup().get()
            .also { ServiceCalls.calls.clear() }
    }

    private fun CheckInActivity.list(): RecyclerView = findViewById<RefreshRecyclerView>(R.id.refreshRecyclerView).recyclerView

    /**
     * await repeats the lookup until a holder is bound at that position, so rows still loading are
     * waited for rather than failing.
     */
    private fun CheckInActivity.row(position: Int): View = await { list().findViewHolderForAdapterPosition(position)?.itemView }

    /** the header once the goods and this streak have come */
    /** the header once this streak has come, and the goods: the header, two goods and the list's end */
    private fun CheckInActivity.header(days: Int): View =
        await { row(0).takeIf { list().adapter!!.itemCount == 4 && it.text(R.id.txtDays) == "$days" } }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.tap() {
        performClick()
        // Moving on 500 ms lets the work the click scheduled run before the test reads the screen.
        advance(500)
    }

    /** the strip's days, a checked one marked ✓ */
    private fun records(header: View): List<String> {
        val strip = header.findViewById<RecyclerView>(R.id.rvCheckIn)
        // Only the strip's laid-out children are read. A checked day gets a ✓ prefix, giving
        // labels such as "✓今日".
        return (0 until strip.childCount).map { strip.getChildAt(it) }
            .map { (if (it.findViewById<View>(R.id.imgIcon).isSelected) "✓" else "") + it.text(R.id.txtDay) }
    }

    /**
     * Month and day of month are joined by a dot with no zero padding; negative offsets give past
     * days.
     */
    private fun day(offset: Long) = LocalDate.now().plusDays(offset).let { "${it.monthValue}.${it.dayOfMonth}" }

    /**
     * The last check-in time is now minus daysAgo, in the server's date pattern. checkedIn(5, 1)
     * is a five-day streak last extended yesterday.
     */
    private fun checkedIn(successionCount: Int, daysAgo: Long) {
        StubServer.store.checkIns["10001"] = CheckIn(successionCount,
            LocalDateTime.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
    }

    /**
     * " (locked)" is appended only when the buy button is disabled, so a bare "可购买" means buyable.
     */
    private fun buyState(row: View) = row.text(R.id.txtCheckInDays) + if (row.findViewById<View>(R.id.btnBuy).isEnabled) "" else " (locked)"

    @Test
    fun checkingInIsRecordedAndTheStripMarksToday() {
        signIn("13800138000")
        val page = openCheckIn()
        assertEquals("签到免单", page.getTitleBar().title)
        var header = page.header(0)
        assertEquals(listOf("今日", day(1), day(2), day(3), day(4), day(5), day(6)), records(header))
        // With a streak of 0, the first goods needs 3 more days and the second needs 7.
        assertEquals(listOf("还差3天可购买 (locked)", "还差7天可购买 (locked)"), listOf(buyState(page.row(1)), buyState(page.row(2))))
        assertEquals("不粘锅炒锅", page.row(1).text(R.id.txtGoodsName))

        header.findViewById<View>(R.id.btnCheckIn).tap()
        header = page.header(1)
        assertEquals(1, StubServer.store.checkIns["10001"]!!.successionCount)
        assertEquals("签到成功", progressMessage())
        assertEquals("✓今日", records(header).first())
        assertFalse(header.findViewById<View>(R.id.btnCheckIn).isEnabled)
    }

    @Test
    fun aStreakGoesOnFromYesterdayAndUnlocksItsGoods() {
        signIn("13800138000")
        checkedIn(5, daysAgo = 1)
        val page = openCheckIn()
        val header = page.header(5)
        // A streak of 5 ending yesterday puts three checked past days before an unchecked today.
        assertEquals(listOf("✓${day(-3)}", "✓${day(-2)}", "✓${day(-1)}", "今日", day(1), day(2), day(3)), records(header))
        assertTrue(header.findViewById<View>(R.id.btnCheckIn).isEnabled)
        // 5 days unlock the 3-day goods and leave the 7-day goods 7 − 5 = 2 days away.
        assertEquals(listOf("可购买", "还差2天可购买 (locked)"), listOf(buyState(page.row(1)), buyState(page.row(2))))

        header.findViewById<View>(R.id.btnCheckIn).tap()
        assertEquals("✓今日", records(page.header(6))[3])
        assertEquals(6, StubServer.store.checkIns["10001"]!!.successionCount)
    }

    @Test
    fun aGapStartsTheStreakAgainAndTheServerTakesOneCheckInADay() {
        signIn("13800138000")
        // A last check-in three days ago breaks the streak, so the page shows 0 and the first
        // goods is 3 days away again.
        checkedIn(5, daysAgo = 3)
        val page = openCheckIn()
        val header = page.header(0)
        assertEquals("还差3天可购买 (locked)", buyState(page.row(1)))

        header.findViewById<View>(R.id.btnCheckIn).tap()
        assertFalse(page.header(1).findViewById<View>(R.id.btnCheckIn).isEnabled)
        // This second check-in goes through the repository, since the button is disabled. The
        // server refuses it and the count stays at 1.
        val second = call(CheckInRepository.instance.signIn()) as YmdError
        assertEquals("今天已经签到过了", second.message)
        assertEquals(1, StubServer.store.checkIns["10001"]!!.successionCount)
    }

    @Test
    fun signedOutCheckInAsksToSignInAndGoodsOpenTheirDetail() {
        val page = openCheckIn(fromH5 = true)
        page.header(0).findViewById<View>(R.id.btnCheckIn).tap()
        page.row(2).tap()
        page.onBackPressed()
        // Signed out, the check-in tap asks for login. Row 2 opens goods 10 as type 4, and back
        // goes to the main page.
        assertEquals(listOf("LoginService.navigateToLoginPage(null, null)",
            "GoodsService.navigateToGoodsDetailPage(10, 4, false, CheckInActivity)",
            "AppService.navigateToMainPage(CheckInActivity)"), ServiceCalls.calls)
        assertTrue(page.isFinishing)
        assertTrue(StubServer.store.checkIns.isEmpty())
    }
}
