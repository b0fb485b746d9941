package com.github.zenreren.android.core.log

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

class SLog {

    companion object {

        private var enabled = false

        fun enable(enable: Boolean) {

            // Adapters are cleared first, so the discard-all adapter from init and any adapter
            // from an earlier call do not stay beside the new one.
            enabled = enable
            Logger.clearLogAdapters()
            Logger.addLogAdapter(object : AndroidLogAdapter() {
                override fun isLoggable(priority: Int, tag: String?): Boolean {
                    // Read on every log call rather than captured at creation.
                    return enabled
                }
            })
        }

        fun logInfo(message: String) = Logger.b(message)

        fun logWarn(message: String) = Logger.c(message)

        fun logDebug(message: String) = Logger.a(message)

        // Until enable() is called, everything is discarded.
        init {
            Logger.addLogAdapter(object : AndroidLogAdapter() {
                override fun isLoggable(priority: Int, tag: String?): Boolean {
                    return false
                }

                override fun log(priority: Int, tag: String?, message: String) {
                }

            })
        }
    }

}
