/*
 * Drives JsBridge through the WebViewClient it installs, passing shouldOverrideUrlLoading
 * bridge-scheme URLs whose query carries a URL-encoded message JSON and a data string. The echo
 * handler records each data value in received and answers through its callback. The reply is
 * expected to be loaded back into the WebView as the bridge's JS format filled with a JSON
 * response keyed by the message's callbackId. The tests also pin the results for an unknown
 * handler, a missing callback id, a non-bridge URL, a destroyed activity and data holding
 * characters reserved in queries.
 */
package com.github.zenreren.android.jsbridge

import android.support.v7.app.AppCompatActivity
import android.webkit.WebView
import com.github.zenreren.android.jsbridge.callback.ReceiveCallback
import com.github.zenreren.android.jsbridge.handlers.BridgeHandler
import com.github.zenreren.android.jsbridge.model.ReceiveMessage
import com.github.zenreren.android.jsbridge.model.ResponseMessage
import com.github.zenreren.android.jsbridge.uitls.BridgeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class JsBridgeTest {
    /**
     * Filled by the handler; JUnit makes a new instance for each test, so every test starts with
     * it empty.
     */
    private val received = mutableListOf<String?>()

    private val handler = object : BridgeHandler {
        override fun getHandlerName() = "nativeEcho"
        override fun handle(receiveMessage: ReceiveMessage, data: String?, callback: ReceiveCallback?) {
            received += data
            // Code 0, message "ok" and the echoed data become the code, errMsg and data fields of
            // the reply JSON that the test expects.
            callback?.onResponse(ResponseMessage(0, "ok", data = data))
        }
    }

    /**
     * Both parts are encoded so that quotes, braces, ampersands and plus signs in the JSON cannot
     * split or alter the query; the second test depends on this.
     */
    private fun url(message: String, data: String) = BridgeUtil.getBridgeScheme() + "call?message=" +
            URLEncoder.encode(message, "UTF-8") + "&data=" + URLEncoder.encode(data, "UTF-8")

    /**
     * Fills the bridge's format string with a reply JSON, giving the exact string expected as the
     * WebView's last loaded URL.
     */
    private fun js(json: String) = String.format(BridgeUtil.getJsFormat(), json)

    @Test
    fun bridgeUrlReachesNamedHandlerAndReplyIsLoadedBack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val webView = WebView(activity.get())
        JsBridge.Builder(webView).addHandler(handler).build()
        val client = shadowOf(webView).webViewClient

        assertTrue(client.shouldOverrideUrlLoading(webView, url("{\"handlerName\":\"nativeEcho\",\"callbackId\":\"cb1\"}", "id7")))
        assertEquals(listOf<String?>("id7"), received)
        assertEquals(js("{\"code\":0,\"errMsg\":\"ok\",\"responseId\":\"cb1\",\"data\":\"id7\"}"), shadowOf(webView).lastLoadedUrl)

        // Each reply carries its callback id. An unknown name gets the default reply; without a callback id nothing is loaded back.
        assertTrue(client.shouldOverrideUrlLoading(webView, url("{\"handlerName\":\"nope\",\"callbackId\":\"cb2\"}", "")))
        val defaultReply = js("{\"code\":0,\"errMsg\":\"success\",\"responseId\":\"cb2\"}")
        assertEquals(defaultReply, shadowOf(webView).lastLoadedUrl)
        // With no callbackId the handler still runs (id8 is recorded below), but nothing is
        // loaded, so the last URL stays the default reply for cb2.
        client.shouldOverrideUrlLoading(webView, url("{\"handlerName\":\"nativeEcho\"}", "id8"))
        assertEquals(defaultReply, shadowOf(webView).lastLoadedUrl)
        // A URL outside the bridge scheme is left for the WebView to load, so false is returned.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1/page"))

        // Once the screen is destroyed the handlers are gone.
        activity.destroy()
        // After destroy this call no longer reaches the handler, so id9 is missing from received.
        client.shouldOverrideUrlLoading(webView, url("{\"handlerName\":\"nativeEcho\",\"callbackId\":\"cb3\"}", "id9"))
        assertEquals(listOf<String?>("id7", "id8"), received)
    }

    @Test
    fun dataHoldingQuerySignsReachesTheHandlerAsSent() {
        val webView = WebView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        JsBridge.Builder(webView).addHandler(handler).build()
        // The ampersand, plus and percent signs would read as a separator, a space and an escape
        // if the query were split or decoded loosely; the handler must get the string unchanged.
        val data = "{\"keyword\":\"T恤&衬衫 1+1=2 100%\"}"
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url("{\"handlerName\":\"nativeEcho\"}", data))
        assertEquals(listOf<String?>(data), received)
    }
}
