/*
 * Checks four rules of the base module in the app test environment set up by AppTest. Order
 * broadcasts must reach the matching lambda, the free-result page URL must depend on the source
 * type, only open links of the app scheme may resolve to SchemeFilterActivity, and AppUpgradeInfo
 * must report when a version is newer. Services are looked up through ARouter, and started
 * activities are read from the application's shadow.
 */
package com.priririx.tech.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.base.app.activity.SchemeFilterActivity
import com.priririx.tech.base.app.activity.YmdWebActivity
import com.priririx.tech.base.bean.AppUpgradeInfo
import com.priririx.tech.base.receiver.ReceiverManager
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.YmdService
import com.priririx.tech.ymd.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class BaseRulesTest : AppTest() {

    @Test
    fun orderBroadcastsReachTheMatchingCallback() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val heard = mutableListOf<String>()
        ReceiverManager.registerOrderReceiver(screen, { heard += "created $it" }, { heard += "canceled $it" })
        ReceiverManager.sendOrderCreated(screen, "o1")
        ReceiverManager.sendOrderCanceled(screen, "o2")
        // Delivery is asynchronous, so the test waits until both callbacks have run before it
        // checks their order.
        waitUntil { heard.size == 2 }
        assertEquals(listOf("created o1", "canceled o2"), heard)
        // Unregisters the receivers registered for this screen.
        ReceiverManager.unregisterReceivers(screen)
    }

    @Test
    fun theFreeResultPageGetsTheOrderAndWhereItWasAskedFrom() {
        val app = RuntimeEnvironment.getApplication()
        val ymdService = ARouter.getInstance().navigation(YmdService::class.java)
        // Each type from 1 to 4 starts one YmdWebActivity whose arg_url is kept. Types 1, 2 and 3
        // map to the three named sources, and type 4 gives an empty source.
        val sources = (1..4).map { type ->
            ymdService.navigateToFreeResultPage(null, "t0k", "o9", type, 2)
            val page = shadowOf(app).nextStartedActivity
            assertEquals(YmdWebActivity::class.java.name, page.component!!.className)
            page.getStringExtra("arg_url")!!
        }
        // The expected URLs start from the app service's free URL, so only the query parameters
        // are pinned here.
        val base = ARouter.getInstance().navigation(AppService::class.java).getFreeAlgoUrl()
        assertEquals(listOf("myorderList", "myorderDetail", "payment", "").map {
            "$base?token=t0k&orderId=o9&platform=android&source=$it&action=2"
        }, sources)
    }

    @Test
    fun onlyOpenLinksOfTheAppSchemeReachTheSchemeFilter() {
        val pm = RuntimeEnvironment.getApplication().packageManager
        // Resolves the link as a browser would, with the BROWSABLE category, and yields the chosen
        // activity's class name, or null when nothing matches.
        fun target(link: String) = pm.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE), 0)?.activityInfo?.name
        assertEquals(SchemeFilterActivity::class.java.name, target("ymd://app/open/goods?id=3&type=1"))
        assertEquals(SchemeFilterActivity::class.java.name, target("ymd://app/open/order/list?index=2"))
        // A path outside open, or a scheme other than the app's, matches no filter.
        assertNull(target("ymd://app/other/goods?id=3"))
        assertNull(target("https://app/open/goods?id=3"))
    }

    @Test
    fun onlyAHigherVersionNumberIsNew() {
        val app = RuntimeEnvironment.getApplication()
        fun info(versionNo: Int) = AppUpgradeInfo("", "", "", versionNo, 0)
        // Only the version number varies. 1 counts as not new and 2 as new, which pins the
        // boundary against the installed app's version in this environment.
        assertFalse(info(1).hasNewVersion(app))
        assertTrue(info(2).hasNewVersion(app))
    }
}
