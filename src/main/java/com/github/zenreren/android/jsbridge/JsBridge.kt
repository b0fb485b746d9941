/*
 * Assembles a JsBridge from a WebView, a map of handlers keyed by name, and a web view client.
 * Every IBridge call is delegated to a _JsBridge built from these values, and that _JsBridge
 * installs the client on the WebView.
 */
package com.github.zenreren.android.jsbridge

import android.webkit.WebView
import com.github.zenreren.android.jsbridge.handlers.BridgeHandler
import com.github.zenreren.android.jsbridge.send.IBridge
import com.github.zenreren.android.jsbridge.webview.NewBridgeWebViewClient

class JsBridge private constructor(view: WebView, map: HashMap<String, BridgeHandler>, client: NewBridgeWebViewClient?) : IBridge by _JsBridge(view, map, client) {

    class Builder(private val webView: WebView) {

        private val handlers = HashMap<String, BridgeHandler>()
        /**
         * Starts as a fresh client, so build never passes a null client.
         */
        private var webViewClient: NewBridgeWebViewClient = NewBridgeWebViewClient()

        fun addHandler(handler: BridgeHandler) = apply {
            // A later handler with the same name replaces the earlier one.
            handlers[handler.getHandlerName()] = handler
        }

        fun setWebViewClient(webViewClient: NewBridgeWebViewClient) = apply {
            this.webViewClient = webViewClient
        }

        fun build() = JsBridge(webView, handlers, webViewClient)
    }
}
