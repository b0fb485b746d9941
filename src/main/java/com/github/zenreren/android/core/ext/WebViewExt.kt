/*
 * Manages WebView setup and teardown: removeAndDestroy detaches a view from its parent before
 * destroying it, and initSetting turns on JavaScript, zoom, DOM storage and the database for every
 * WebView it configures.
 */
package com.github.zenreren.android.core.ext

import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import com.github.zenreren.android.core.utils.SystemUtils

fun removeAndDestroy(view: WebView?){
    view?.let {
        (it.parent as? ViewGroup)?.removeView(it)
        it.removeAllViews()
        it.destroy()
    }
}


fun WebView.initSetting() {
    val webSettings = settings
    webSettings.loadWithOverviewMode = true
    webSettings.useWideViewPort = true
    webSettings.javaScriptEnabled = true
    webSettings.setSupportZoom(true)
    webSettings.builtInZoomControls = true
    webSettings.displayZoomControls = false
    if (SystemUtils.isLollipopOrLater()) {
        // Mixed content mode is only available from Lollipop, so older systems skip it.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
    webSettings.setAppCacheEnabled(true)
    webSettings.databaseEnabled = true
    webSettings.domStorageEnabled = true
    // Loads bypass the cache and go to the network.
    webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
}
