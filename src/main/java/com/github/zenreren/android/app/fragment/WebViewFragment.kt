package com.github.zenreren.android.app.fragment

import android.webkit.WebView
import android.webkit.WebViewClient

import com.github.zenreren.android.core.ext.initSetting
import com.github.zenreren.android.core.ext.removeAndDestroy

/**
 * A fragment showing one web page: the subclass hands over its WebView, then loads the url.
 */
abstract class WebViewFragment : BaseFragment() {
    private var webView: WebView? = null

    fun setWebView(webView: WebView) {
        this.webView = webView
    }

    fun initWebView() {
        webView?.initSetting()
        // Links open inside this WebView instead of a browser.
        webView?.webViewClient = WebViewClient()
    }

    fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    override fun onDestroyView() {
        removeAndDestroy(webView)
        webView = null
        super.onDestroyView()
    }
}
