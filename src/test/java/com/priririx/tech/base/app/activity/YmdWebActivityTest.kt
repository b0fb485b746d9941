package com.priririx.tech.base.app.activity

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.zenreren.android.jsbridge.uitls.BridgeUtil
import com.priririx.tech.R
import com.priririx.tech.module.router.provider.YmdService
import com.priririx.tech.ymd.AppTest
import com.priririx.tech.ymd.ServiceCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** The web page as YmdService opens it, and each of its JS bridge handlers driven by the bridge's URL. */
class YmdWebActivityTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each call gets a fresh page, so a handler that finishes its page does not affect the next
     * call.
     */
    private fun openPage(): YmdWebActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().navigation(YmdService::class.java).navigateToWebPage(host, "活动", "127.0.0.1/page")
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(YmdWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("http://127.0.0.1/page", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        return page
    }

    /** calls the handler as the page's script does; answers the screen that it opened, if any */
    private fun YmdWebActivity.call(handler: String, data: String, opens: Boolean = true): String? {
        val webView = findViewById<WebView>(R.id.webView)
        // Every call uses the callback id cb; only the started activity is checked, not the reply.
        val message = "{\"handlerName\":\"$handler\",\"callbackId\":\"cb\"}"
        val url = BridgeUtil.getBridgeScheme() + "call?message=" + URLEncoder.encode(message, "UTF-8") +
                "&data=" + URLEncoder.encode(data, "UTF-8")
        shadowOf(app).clearNextStartedActivities()
        // true means the bridge took the URL instead of letting the WebView load it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url))
        if (opens) waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Null when nothing was started, which the calls with opens = false expect.
        return shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.')
    }

    @Test
    fun aPageOpenedWithoutANameLoadsItsUrl() {
        // Only arg_url is set, with no title, and the page still loads that URL as given.
        val intent = Intent(app, YmdWebActivity::class.java).putExtra("arg_url", "http://127.0.0.1/page")
        val page = Robolectric.buildActivity(YmdWebActivity::class.java, intent).setup().get()
        assertEquals("http://127.0.0.1/page", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun eachBridgeHandlerOpensItsPage() {
        signIn("13800138000")
        assertEquals("SimpleGoodsDetailActivity", openPage().call("openNativeProductDetail", "{\"productId\":\"1\",\"productType\":1}"))
        // An empty productId starts nothing.
        assertEquals(null, openPage().call("openNativeProductDetail", "{\"productId\":\"\",\"productType\":1}", opens = false))
        assertEquals("OrderDetailActivity", openPage().call("nativeOrderListDetail", "{\"resultData\":{\"orderId\":\"5001\"},\"closePage\":false}"))
        assertEquals("OrderListActivity", openPage().call("nativeOrderList", "{\"resultData\":{},\"closePage\":false}"))
        assertEquals("MainActivity", openPage().call("nativeHomePage", "{}"))
        assertEquals("ChainListActivity", openPage().call("nativeDominosList", "{\"resultData\":{},\"closePage\":false}"))
        assertEquals("ChainDetailActivity", openPage().call("nativeDominosDetail", "{\"resultData\":{\"dominosId\":\"601\",\"dominosOrderId\":\"7001\"},\"closePage\":false}"))
        assertEquals("OrderFinalMoneyConfirmActivity", openPage().call("nativeOrderPay", "{\"resultData\":{\"orderId\":\"5001\"}}"))
        // closePage finishes the web page too
        val page = openPage()
        // With closePage true and no orderId, the detail handler falls back to the order list and
        // also finishes the web page.
        assertEquals("OrderListActivity", page.call("nativeOrderListDetail", "{\"resultData\":{},\"closePage\":true}"))
        assertTrue(page.isFinishing)
        val back = openPage()
        // nativeGoback starts nothing and only finishes the page.
        assertEquals(null, back.call("nativeGoback", "{}", opens = false))
        assertTrue(back.isFinishing)
    }

    @Test
    fun theShareHandlerMakesThePosterOfTheSignedInUser() {
        signIn("13800138000")
        ServiceCalls.watch()
        val page = openPage()
        // shareType 1 with product fields is expected to lead to a poster share through
        // YmdService, found among the recorded calls by its host screen.
        page.call("nativeShare", "{\"resultData\":{\"shareType\":1,\"share\":{\"productTitle\":\"T恤\",\"salePrice\":\"59.00\",\"url\":\"http://127.0.0.1/g/1\"}}}", opens = false)
        // The recorded calls are the failure message, so a miss shows what was called instead.
        assertTrue(ServiceCalls.calls.toString(), ServiceCalls.calls.any { it.startsWith("YmdService.doSharePoster(YmdWebActivity") })
    }
}
