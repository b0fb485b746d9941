/*
 * WebViewClient that routes page navigations and resource loads for the JS bridge. A navigation
 * goes first to the UrlParser, then to the subclass hook handleCustomUrl, and only then to the
 * default handling. Loads whose URL uses the lzyLocalResource scheme are answered from a file
 * found in LocalImageRepository by the URL's host. onPageFinished is final and forwards to
 * onPageLoaded, which subclasses override instead.
 */
package com.github.zenreren.android.jsbridge.webview

import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.github.zenreren.android.core.ext.getMimeType
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.jsbridge.parser.UrlParser
import com.github.zenreren.android.jsbridge.uitls.LocalImageRepository

import java.io.File
import java.io.FileInputStream

open class NewBridgeWebViewClient : WebViewClient() {

    /**
     * Must be set through setUrlParser before the first navigation. Both shouldOverrideUrlLoading
     * overloads read it and throw UninitializedPropertyAccessException if it is unset.
     */
    private lateinit var mUrlParser: UrlParser

    fun setUrlParser(parser: UrlParser) {
        this.mUrlParser = parser
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        url?.let {
            //如果是本地资源
            if (it.startsWith("lzyLocalResource://", true)) {
                val uri = Uri.parse(url)
                return buildLocalResourceResponse(uri)
            }
        } ?: return null

        return super.shouldInterceptRequest(view, url)
    }

    final override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onPageLoaded(view, url)
    }


    protected open fun onPageLoaded(view: WebView, url: String) {

    }

    protected open fun handleCustomUrl(url: String?): Boolean {
        return false
    }

    final override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (mUrlParser.handleJsUrl(url)) return true
        if (handleCustomUrl(url)) return true
        return super.shouldOverrideUrlLoading(view, url)
    }

    private fun buildLocalResourceResponse(uri: Uri): WebResourceResponse {
        val localId = uri.host.nullToEmpty()
        val localImagePath = LocalImageRepository.getImagePath(localId)
        // With no path stored, this returns an image response with a null stream rather than null,
        // so the request is still answered here.
        if (localImagePath.isNullOrEmpty()) {
            //返回兜底资源
            return WebResourceResponse("image/*", "utf-8", null)
        }

        val type = localImagePath.getMimeType()
        val inputStream = FileInputStream(File(localImagePath))
        //返回图片流
        return WebResourceResponse(type, "utf-8", inputStream)
    }

    @TargetApi(Build.VERSION_CODES.N)
    final override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request == null) return false
        // Below API N this skips bridge parsing and hands the request straight to the default
        // handling.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return super.shouldOverrideUrlLoading(view, request)
        }
        //1.拦截js请求
        val uri = request.url
        val url = uri.toString()

        if (mUrlParser.handleJsUrl(url)) return true
        //2.拦截自定义消息,这部分应该由子类处理
        if (handleCustomUrl(url)) return true
        return super.shouldOverrideUrlLoading(view, request)
    }

}
