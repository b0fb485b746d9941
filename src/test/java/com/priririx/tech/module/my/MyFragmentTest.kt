/*
 * Tests the personal tab as MainActivity opens it. It checks the header, the wallet and the order
 * badges signed out and signed in, and which service each entry calls. ServiceCalls.calls collects
 * the navigation calls taps produce and is cleared before each part that is asserted. Expected
 * badge values are counted from StubServer's store for member 10001, so they follow that data. The
 * sign-in state outlives each test, so the tests sign out both when the tab is opened and after
 * each test.
 */
package com.priririx.tech.module.my

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.zenreren.android.core.views.tabhost.TabMenu
import com.priririx.tech.base.app.activity.YmdWebActivity
import com.priririx.tech.base.dialog.Call400DialogFragment
import com.priririx.tech.module.my.app.MyFragment
import com.priririx.tech.module.my.views.MenuView
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.ymd.AppTest
import com.priririx.tech.ymd.ServiceCalls
import com.priririx.tech.ymd.app.MainActivity
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.my_fragment_my.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubserver.Order
import stubserver.StubServer

/** The personal tab as the main screen opens it, signed out and signed in through the login module's storage. */
class MyFragmentTest : AppTest() {
    /**
     * Set by openMyTab. Every test calls it first, and closeAndSignOut relies on it being set.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var my: MyFragment

    /**
     * The order matters: watch and sign out before building the screen, then clear the calls the
     * setup produced.
     */
    private fun openMyTab() {
        ServiceCalls.watch()
        // the login state lives as long as the process: a sign-in of an earlier test would remain
        signOut()
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = screen.get()
        // Collects only the TabMenu children of the tab host. Index 2 is the third of them.
        val menus = (0 until activity.tabhost.childCount).map { activity.tabhost.getChildAt(it) }.filterIsInstance<TabMenu>()
        menus[2].tap()
        // Found by the tag the tab host gives this tab's fragment.
        my = activity.supportFragmentManager.findFragmentByTag("我的") as MyFragment
        ServiceCalls.calls.clear()
    }

    /** the login state lives as long as the process: the tests after these start signed out, and no screen of
     *  these still watches it */
    @After
    fun closeAndSignOut() {
        // Destroys the screen so its fragment stops observing the login state before the sign-out.
        screen.pause().stop().destroy()
        signOut()
    }

    private fun signOut() {
        ARouter.getInstance().navigation(LoginService::class.java).doLogout()
        // Runs what the logout queued on the main looper before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** through the login screen's presenter: an SMS code, then the sign-in, which keeps the token and the user */

    private fun count(menu: MenuView) = menu.findViewById<TextView>(R.id.txt_count).let {
        // Shows "hidden" instead of text while the count view is not visible.
        if (it.visibility == View.VISIBLE) it.text.toString() else "hidden"
    }

    /**
     * Badge order: pending payment, pending address, pending receipt, pending comment.
     */
    private fun badges() = with(my.orderEntryView) {
        listOf(R.id.menu_pending_pay, R.id.menu_pending_set_address, R.id.menu_pend_receive, R.id.menu_pending_comment)
            .map { count(findViewById(it)) }
    }

    /** the badge for the stand-in's orders of this member in this state: their count, none where there are none */
    private fun badge(status: Int) =
        StubServer.store.orders.count { it.memberId == "10001" && it.showStatus == status }.let { if (it > 0) "$it" else "hidden" }

    @Test
    fun signedOutItAsksForLoginAndSignedInItShowsTheUserWalletAndOrders() {
        openMyTab()
        val header = my.userInfoView
        // Signed out, the header offers login, hides the nickname, and the wallet reads 0.00 with
        // no badges.
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.txt_login).visibility)
        assertEquals(View.GONE, header.findViewById<View>(R.id.txt_nickname).visibility)
        assertEquals("0.00", my.txt_wallet_amount.text.toString())
        assertEquals(listOf("hidden", "hidden", "hidden", "hidden"), badges())
        header.tap()
        // The header tap asks the login service for its page, with both arguments null.
        assertEquals(listOf("LoginService.navigateToLoginPage(null, null)"), ServiceCalls.calls)

        signIn("13800138000")
        // Loading after sign-in is asynchronous, so the test waits for both the wallet and the
        // first badge.
        waitUntil { my.txt_wallet_amount.text.toString() != "0.00" && badges()[0] != "hidden" }
        assertEquals("小美", header.findViewById<TextView>(R.id.txt_nickname).text.toString())
        assertEquals(View.GONE, header.findViewById<View>(R.id.txt_login).visibility)
        assertEquals("128.50", my.txt_wallet_amount.text.toString())
        // to pay, to fill the address, to receive, to comment
        assertEquals(listOf(badge(0), badge(7), badge(2), badge(8)), badges())
        // Clears the calls so only the signed-in header tap is checked.
        ServiceCalls.calls.clear()
        Thread.sleep(500) // taps on one view within 500 ms count once
        header.tap()
        // Signed in, the same header opens the user info page instead of login.
        assertEquals(listOf("UserService.navigateToUserInfoPage(MainActivity)"), ServiceCalls.calls)

        ARouter.getInstance().navigation(LoginService::class.java).doLogout()
        // Logout must bring the header, the wallet and the badges back to their signed-out state.
        waitUntil { header.findViewById<View>(R.id.txt_login).visibility == View.VISIBLE }
        assertEquals("0.00", my.txt_wallet_amount.text.toString())
        assertEquals(listOf("hidden", "hidden", "hidden", "hidden"), badges())
    }

    @Test
    fun comingBackToTheScreenReloadsTheOrderCounts() {
        openMyTab()
        signIn("13800138000")
        // Waits for the first load, before the store changes.
        waitUntil { badges()[3] == badge(8) }

        // Adds one more status-8 order for member 10001. badge(8) recounts the store, so if it
        // held N such orders it now expects N+1.
        StubServer.store.orders.add(Order("5999", "10001", "3", showStatus = 8))
        screen.pause().stop()
        // Coming back to the screen must reload the counts and show the new order.
        screen.restart().start().resume()
        waitUntil { badges()[3] == badge(8) }
    }

    @Test
    fun anExpiredTokenIsRenewedAndTheMemberStaysSignedIn() {
        openMyTab()
        signIn("13800138000")
        waitUntil { my.txt_wallet_amount.text.toString() == "128.50" }
        val login = ARouter.getInstance().navigation(LoginService::class.java)
        val expired = login.getTokenInfo()
        StubServer.expireToken(expired)
        // coming back reloads the tab: its requests find the token expired together and each refreshes it
        screen.pause().stop()
        screen.restart().start().resume()
        // Waits until at least one refresh has replaced the token.
        waitUntil { login.getTokenInfo() != expired }
        Thread.sleep(500) // the other refreshes' answers
        // Delivers the answers that arrived during the sleep.
        shadowOf(Looper.getMainLooper()).idle()
        // After every refresh, the current token must still belong to member 10001 and the header
        // must stay signed in.
        assertEquals("10001", StubServer.memberOf(login.getTokenInfo())?.id)
        assertEquals(View.VISIBLE, my.userInfoView.findViewById<View>(R.id.txt_nickname).visibility)
    }

    @Test
    fun eachEntryOpensItsPage() {
        openMyTab()
        val base = StubServer.baseUrl
        with(my.orderEntryView) {
            listOf(R.id.txt_see_more, R.id.menu_pending_pay, R.id.menu_pending_set_address, R.id.menu_pend_receive,
                R.id.menu_pending_comment, R.id.menu_prize).forEach { findViewById<View>(it).tap() }
        }
        // Traced in tap order: see more opens list 0, pending payment 2, pending address 1,
        // pending receipt 3 and pending comment 4, and the prize entry opens its own list.
        assertEquals((listOf(0, 2, 1, 3, 4).map { "OrderService.navigateToOrderListPage($it, MainActivity, false)" } +
            "OrderService.navigateToPrizeOrderListPage(MainActivity, false)"), ServiceCalls.calls)

        ServiceCalls.calls.clear()
        listOf(my.lay_checkin, my.lay_wallet, my.img_setting).forEach { it.tap() }
        // Collects the MenuView entries in on-screen order for both the title check and the taps.
        val entries = menuViews(my.otherEntryView)
        assertEquals(listOf("我的免单", "我的接力", "我的助力", "我的退款", "我的地址", "我的收藏", "客服", "商家入驻"),
            entries.map { it.findViewById<TextView>(R.id.txt_title).text.toString() })
        entries.forEach { it.tap() }
        assertEquals(listOf(
            "CheckInService.navigateToHomePage(MainActivity, false)",
            "UserService.navigateToWalletPage(MainActivity, false)",
            "SettingService.navigateToSettingPage(MainActivity)",
            "OrderService.navigateToFreeOrderListPage(MainActivity)",
            "ChainService.navigateToChainOrderListPage(MainActivity)",
            "AssistService.navigateToAssistOrderListPage(MainActivity)",
            "UserService.navigateToRefundPage(MainActivity, false)",
            "ReceiveAddressService.browseReceiveAddress(MainActivity)",
            "UserService.navigateToFavoritePage(MainActivity)",
            "YmdService.navigateToCallService(${my.childFragmentManager})",
            "YmdService.navigateToWebPage(MainActivity, 商家入驻, ${base}h5/cooperation.html, false, false)"), ServiceCalls.calls)
        // The customer-service entry must also show its dialog in the child fragment manager.
        assertEquals(true, my.childFragmentManager.findFragmentByTag(Call400DialogFragment::class.java.name)?.isAdded)
        val web = shadowOf(activity).nextStartedActivity
        // The merchant entry must start YmdWebActivity.
        assertEquals(YmdWebActivity::class.java.name, web.component!!.className)
    }

    /**
     * A depth-first walk that collects views in child order. A MenuView is checked before
     * ViewGroup and taken whole, so its children are not searched.
     */
    private fun menuViews(view: View): List<MenuView> = when (view) {
        is MenuView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { menuViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
