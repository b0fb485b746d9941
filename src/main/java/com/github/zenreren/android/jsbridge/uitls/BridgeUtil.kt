package com.github.zenreren.android.jsbridge.uitls

/**
 * The two ends of the bridge: pages call native by loading a URL with the bridge scheme, and
 * native answers by running the page's message handler with the reply JSON.
 */
object BridgeUtil {
    fun getBridgeScheme(): String = "lzyjsbridge://"

    fun getJsFormat(): String = "javascript:LzyJsBridge._handleMessageFromNative(%s);"
}
