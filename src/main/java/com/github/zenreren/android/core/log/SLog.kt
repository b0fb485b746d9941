/*
 * Wraps the Logger library behind a global on/off switch. The companion's init installs an adapter
 * that drops every message. setEnabled swaps it for an Android adapter that prints only while the
 * flag is true. The helpers map to info, warn and debug levels.
 */
package com.github.zenreren.android.core.log

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

class SLog {

    companion object {

        private var enabled = false

        fun setEnabled(enable: Boolean) {

            enabled = enable
            // Clearing first keeps repeated calls from stacking adapters, which would print each
            // message once per adapter.
            Logger.clearLogAdapters()
            Logger.addLogAdapter(object : AndroidLogAdapter() {
                override fun isLoggable(priority: Int, tag: String?): Boolean {
                    return enabled
                }
            })
        }

        fun logInfo(message: String) = Logger.i(message)

        fun log(message: String) = Logger.w(message)

        fun logDebug(message: String) = Logger.d(message)

        // Until setEnabled() is called, everything is discarded.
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
