/*
 * Resolves each deep link against the manifest, runs SchemeFilterActivity on it and reads which
 * screen it started. open first checks that the link resolves to SchemeFilterActivity. It then
 * clears earlier started activities so only this link's result is read, waits for the filter to
 * start something and returns that activity's simple class name. The test signs in first and
 * compares an ordered map of links to screens in one assertion, so a failure shows every mismatch
 * at once.
 */
package com.priririx.tech.base.app.activity

import android.content.Intent
import android.net.Uri
import com.priririx.tech.ymd.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each ymd://…/open/… link, as the manifest's filter hands it to SchemeFilterActivity, reaches its page. */
class DeepLinkTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** the simple name of the screen that the link opens */
    private fun open(link: String): String {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(SchemeFilterActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        shadowOf(app).clearNextStartedActivities()
        Robolectric.buildActivity(SchemeFilterActivity::class.java, intent).setup()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Keeping only the text after the last dot makes the expected names independent of
        // packages.
        return shadowOf(app).nextStartedActivity.component!!.className.substringAfterLast('.')
    }

    @Test
    fun eachOpenLinkReachesItsPage() {
        signIn("13800138000")
        // SplashActivity is the fallback for a link missing its id or url, for one needing both
        // ids that has only one, for a url outside the allowed host and for an unknown path. An
        // order detail link without an id falls back to the order list.
        val pages = linkedMapOf(
            "ymd://app/open/goods?id=1" to "SimpleGoodsDetailActivity",
            "ymd://app/open/goods?id=" to "SplashActivity",
            "ymd://app/open/assistance?id=701" to "AssistDetailActivity",
            "ymd://app/open/assistance?id=701&orderId=7101" to "AssistHelpActivity",
            "ymd://app/open/assistance/list" to "AssistListActivity",
            "ymd://app/open/dominos?id=601&orderId=7001" to "ChainDetailActivity",
            "ymd://app/open/dominos?id=601" to "SplashActivity",
            "ymd://app/open/dominos/list" to "ChainListActivity",
            "ymd://app/open/h5?url=http%3A%2F%2F127.0.0.1%2Fpage" to "YmdWebActivity",
            "ymd://app/open/h5" to "SplashActivity",
            "ymd://app/open/h5?url=https%3A%2F%2Fwww.other.example%2Fpage" to "SplashActivity",
            "ymd://app/open/prize/order/list" to "PrizeOrderListActivity",
            "ymd://app/open/prize/order/detail?id=1" to "PrizeOrderDetailActivity",
            "ymd://app/open/wallet" to "WalletActivity",
            "ymd://app/open/app" to "SplashActivity",
            "ymd://app/open/signin/list" to "CheckInActivity",
            "ymd://app/open/refund/list" to "RefundListActivity",
            "ymd://app/open/flashsale/list" to "SecKillHomeActivity",
            "ymd://app/open/order/list?index=2" to "OrderListActivity",
            "ymd://app/open/order/detail?id=5001" to "OrderDetailActivity",
            "ymd://app/open/order/detail" to "OrderListActivity",
            "ymd://app/open/nothing" to "SplashActivity")
        // mapValues keeps the linked map's order, so actual results line up with the table when
        // the assertion fails.
        assertEquals(pages, pages.mapValues { open(it.key) })
    }
}
