/*
 * Routes messages from page script to native handlers, and sends responses back as script loaded
 * into the WebView. On construction the bridge registers itself as a lifecycle observer when the
 * WebView's context is a LifecycleOwner. It also gives the web view client a UrlParser bound to
 * this bridge. handleMessage decodes each message. A message with a responseId delivers its data
 * to a stored SendCallback. Any other message goes to a named handler, and that handler's reply
 * goes back with the message's callbackId as its responseId. reset clears both maps and runs on
 * ON_DESTROY.
 */
package com.github.zenreren.android.jsbridge

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.jsbridge.callback.NoneCallback
import com.github.zenreren.android.jsbridge.callback.ReceiveCallback
import com.github.zenreren.android.jsbridge.callback.SendCallback
import com.github.zenreren.android.jsbridge.handlers.BridgeHandler
import com.github.zenreren.android.jsbridge.handlers.impl.DefaultBridgeHandler
import com.github.zenreren.android.jsbridge.model.ReceiveMessage
import com.github.zenreren.android.jsbridge.model.ResponseMessage
import com.github.zenreren.android.jsbridge.parser.UrlParser
import com.github.zenreren.android.jsbridge.send.IBridge
import com.github.zenreren.android.jsbridge.uitls.BridgeUtil
import com.github.zenreren.android.jsbridge.uitls.JsonFactory
import com.github.zenreren.android.jsbridge.webview.NewBridgeWebViewClient

class _JsBridge(private val webView: WebView, private val bridgeHandlers: HashMap<String, BridgeHandler>, client: NewBridgeWebViewClient?) : IBridge, LifecycleObserver {

    private val defaultHandler = DefaultBridgeHandler()
    /**
     * Pending callbacks keyed by response id, which handleMessage reads and removes when a message
     * carries a matching responseId.
     */
    private val sendCallbacks = HashMap<String, SendCallback>()

    init {
        (webView.context as? LifecycleOwner)?.lifecycle?.addObserver(this)
        // In both branches the installed client gets a parser bound to this bridge; a null client
        // is replaced by a new one.
        if (client == null) {
            webView.webViewClient = NewBridgeWebViewClient().apply { setUrlParser(UrlParser(this@_JsBridge)) }
        } else {
            webView.webViewClient = client.apply { setUrlParser(UrlParser(this@_JsBridge)) }
        }
    }

    /**
     * Unknown or null names fall back to the default handler, so dispatch never fails for lack of
     * a handler; for example, the name "foo" with no map entry resolves to defaultHandler.
     */
    private fun findHandler(name: String?): BridgeHandler {
        return if (name != null) {
            bridgeHandlers[name] ?: defaultHandler
        } else {
            defaultHandler
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        reset()
    }

    fun handleMessage(msg: String?, data: String?) {
        try {
            // A null msg is parsed as an empty string, and any parse or handler exception is
            // caught below and only printed.
            val message = JsonFactory.fromJson(msg.nullToEmpty(), ReceiveMessage::class.java)
            val handlerName = message.handlerName
            // Messages without a handler name go to the default handler with no callback, so no
            // response is sent back.
            if (handlerName.isNullOrEmpty()) {
                defaultHandler.handle(message, data, null)
                return
            }
            val responseId = message.responseId
            // A non-empty responseId marks a reply to a native send. The stored callback gets the
            // data and is dropped, no handler runs, and a missing callback is ignored.
            if (responseId?.isNotEmpty() == true) {
                //如果有responseId并且不是null，优先执行responseCallback
                val send = sendCallbacks[responseId]
                send?.onResult(data)
                sendCallbacks.remove(responseId)
            } else {
                // Without a callbackId, NoneCallback swallows the handler's response. Otherwise
                // the response is sent back with its responseId set to the callbackId; for
                // example, callbackId "cb_1" gives a response whose responseId is "cb_1".
                val receiveCallback = if (message.callbackId.isNullOrEmpty()) NoneCallback()
                else object : ReceiveCallback {
                    override fun onResponse(responseMessage: ResponseMessage<*>) {
                        sendResponse(responseMessage.copy(responseId = message.callbackId))
                    }
                }
                // Null data becomes an empty string here, unlike on the default-handler path
                // above.
                findHandler(handlerName).handle(message, data.nullToEmpty(), receiveCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun sendResponse(message: ResponseMessage<*>) {
        loadJs(JsonFactory.toJson(message))
    }

    /**
     * After reset every name resolves to the default handler, and any pending send callbacks are
     * lost.
     */
    fun reset() {
        bridgeHandlers.clear()
        sendCallbacks.clear()
    }

    /**
     * Inserts the JSON into BridgeUtil's script format and loads it. WebView must be touched on
     * the main thread, so calls from other threads are posted to the main looper.
     */
    private fun loadJs(url: String) {
        val js = String.format(BridgeUtil.getJsFormat(), url)
        SLog.log(js)
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            webView.loadUrl(js)
        } else {
            Handler(Looper.getMainLooper()).post { webView.loadUrl(js) }
        }
    }
}
