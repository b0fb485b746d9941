/*
 * Hosts a web view that loads the free-order explanation page on lazy load. The layout's WebView
 * is bound and configured in initView, so loadUrl in lazyLoad has a view to load into.
 */
package com.priririx.tech.module.order.app.freeexplain

import android.webkit.WebView

import com.github.zenreren.android.app.fragment.WebViewFragment
import com.priririx.tech.module.order.R

class FreeExplainFragment : WebViewFragment() {

	override fun initView() {
		super.initView()
		setWebView(mRootView.findViewById<WebView>(R.id.webView))
		initWebView()
	}

	override fun lazyLoad() {
		super.lazyLoad()
		loadUrl(getString(R.string.url_free_explain))
	}


	override fun getLayoutId(): Int = R.layout.order_fragment_free_explain
}
