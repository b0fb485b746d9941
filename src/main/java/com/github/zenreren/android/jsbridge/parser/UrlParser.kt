/*
 * Recognizes navigation URLs sent by the page's JavaScript and passes their message and data query
 * parameters to the bridge. A URL counts as a bridge call when its UTF-8-decoded form contains the
 * bridge scheme. The query values are read from the raw URL, and Uri decodes them itself. The
 * boolean result tells the caller whether the URL was consumed.
 */
package com.github.zenreren.android.jsbridge.parser

import android.net.Uri

import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.jsbridge._JsBridge
import com.github.zenreren.android.jsbridge.uitls.BridgeUtil

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * 解析js发出来的链接
 *
 */
class UrlParser(private val bridge: _JsBridge) {

    fun handleJsUrl(url: String?): Boolean {
        if (url != null) {
            val decode: String
            try {
                decode = URLDecoder.decode(url, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                return false
            }

            // The check runs on the decoded text, so a percent-escaped scheme also matches.
            if (decode.contains(BridgeUtil.getBridgeScheme())) {
                val data: Uri = Uri.parse(url)
                val startTime = System.currentTimeMillis()
                SLog.logDebug("开始处理js请求：$data")
                //1.message处理
                val message = data.getQueryParameter("message")

                //2.data处理
                val params = data.getQueryParameter("data")
                SLog.logDebug("data>>>>:$params")

                // A missing parameter reaches handleMessage as null.
                bridge.handleMessage(message, params)
                SLog.logDebug("js请求处理完毕-花费时间：${System.currentTimeMillis() - startTime}毫秒")
                return true
            }
        }

        return false
    }
}
