/*
 * Returns one RequestManager per tag and creates it lazily on first lookup. Later lookups with the
 * same tag get the same instance, so cancellation reaches requests started earlier.
 */
package com.github.zenreren.android.arch.network.request

import android.util.ArrayMap

import com.github.zenreren.android.core.log.SLog

class RequestManagerRetriever {
    private val managers = ArrayMap<String, RequestManager>()

    fun get(tag: String): RequestManager {
        SLog.logDebug("get requestManager with tag:$tag")
        var manager: RequestManager? = managers[tag]
        if (manager == null) {
            manager = RequestManager()
            managers[tag] = manager
        }
        return manager
    }
}
