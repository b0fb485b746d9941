/*
 * Robolectric tests of GoodsService as other modules call it, plus the recommend grid view.
 * handleGoodsNavigation is called once per goods type. The test then checks two things: the calls
 * ServiceCalls recorded to other modules' services, and the activities those services really
 * started. Those activities may start after the call returns, so they are gathered in a wait loop.
 * The recommend test calls RecommendGoodsView.setData with different flags and lists and reads
 * back the title and visibility.
 */
package com.priririx.tech.module.goods

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.base.app.activity.NetErrorActivity
import com.priririx.tech.module.goods.app.detail.SimpleGoodsDetailActivity
import com.priririx.tech.module.goods.bean.RecommendGoodsBean
import com.priririx.tech.module.goods.views.recommend.RecommendGoodsView
import com.priririx.tech.module.router.provider.GoodsService
import com.priririx.tech.ymd.AppTest
import com.priririx.tech.ymd.ServiceCalls
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** GoodsService as other modules (home cells, web page handlers, assist and chain pages) call it. */
class GoodsServiceTest : AppTest() {

    @Test
    fun eachGoodsTypeGoesToItsOwnModule() {
        ServiceCalls.watch()
        val from = Robolectric.buildActivity(NetErrorActivity::class.java).setup().get()
        val goods = ARouter.getInstance().navigation(GoodsService::class.java)
        // Types 2 to 8, each with a web URL and fromH5 set.
        listOf(2, 3, 4, 5, 6, 7, 8).forEach { goods.handleGoodsNavigation("1", it, "http://127.0.0.1/a.html", from, true) }
        goods.handleGoodsNavigation("1", 7, null, from, false)
        // Eight calls give six recorded calls outside GoodsService. The two web calls come from
        // types 7 and 8 with a URL.
        assertEquals(listOf(
            "ChainService.navigateToChainGoodsDetailPage(1, NetErrorActivity, true)",
            "AssistService.navigateToAssistHomePage(NetErrorActivity, true)",
            "CheckInService.navigateToHomePage(NetErrorActivity, true)",
            "SecKillService.navigateToSecKillHomePage(NetErrorActivity, true)",
            "YmdService.navigateToWebPage(NetErrorActivity, , http://127.0.0.1/a.html, false, false)",
            "YmdService.navigateToWebPage(NetErrorActivity, , http://127.0.0.1/a.html, false, false)"),
            ServiceCalls.calls.filter { !it.startsWith("GoodsService.") })
        // types 7 and 8 open their web page (a type 7 without one opens nothing), no type here a goods detail;
        // the other modules open their pages
        val started = mutableListOf<String>()
        // Each pass drains every intent started so far, until six are collected. Sorting makes the
        // check independent of start order.
        waitUntil { generateSequence { shadowOf(from).nextStartedActivity }.forEach { started += it.component!!.className.substringAfterLast('.') }; started.size >= 6 }
        assertEquals(listOf("AssistListActivity", "ChainGoodsDetailActivity", "CheckInActivity", "SecKillHomeActivity",
            "YmdWebActivity", "YmdWebActivity"), started.sorted())

        // Type 1 stays in the goods module. The detail intent carries the fromH5 flag as
        // arg_from_h5.
        goods.handleGoodsNavigation("1", 1, null, from, true)
        val detail = shadowOf(from).nextStartedActivity
        assertEquals(SimpleGoodsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(true, detail.getBooleanExtra("arg_from_h5", false))
    }

    @Test
    fun recommendGridNamesNewUserGoodsAndHidesWhenEmpty() {
        ServiceCalls.watch()
        val host = Robolectric.buildActivity(NetErrorActivity::class.java).setup().get()
        val view = RecommendGoodsView(host)
        view.setData(true, true, listOf(RecommendGoodsBean("1", "纯棉印花T恤", null, null, "59.00", "80", 1, "5.00")))
        // With both flags true, the title is the new-user one.
        assertEquals("新人专享", view.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals(View.VISIBLE, view.visibility)
        view.setData(false, false, listOf(RecommendGoodsBean("1", "纯棉印花T恤", null, null, "59.00", "80", 1, "5.00")))
        // With both flags false, the same goods are titled as a selection.
        assertEquals("精选商品", view.findViewById<TextView>(R.id.txtTitle).text.toString())
        view.setData(false, false, emptyList())
        // An empty list hides the whole view.
        assertEquals(View.GONE, view.visibility)
    }
}
