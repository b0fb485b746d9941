/*
 * Process-wide entry point for network calls, where init supplies the INetService that create uses
 * and callers get or cancel request managers grouped by their simple class name. getRequestManager
 * and cancelRequests both go through one shared RequestManagerRetriever. Because of that, a
 * controller's bind cancels the requests started through the manager fetched for that controller.
 */
package com.github.zenreren.android.arch.network

import com.github.zenreren.android.arch.network.request.RequestManager
import com.github.zenreren.android.arch.network.request.RequestManagerRetriever
import com.github.zenreren.android.core.log.SLog

class RxNet private constructor() {
    companion object {
        /**
         * This single instance is created eagerly, and init must be called on it before create or
         * getRequestManager.
         */
        val instance = RxNet()
    }

    private lateinit var netService: INetService
    private val requestManagerRetriever: RequestManagerRetriever = RequestManagerRetriever()

    private fun getSimpleClassName(any: Any): String {
        return any.javaClass.simpleName
    }

    // Requests are grouped by the caller's simple class name
    private fun obtainRequestManager(any: Any): RequestManager {
        val sn = getSimpleClassName(any)
        SLog.logDebug(sn)
        // getRequestManager fails until init has run. cancelRequests and create do not make this
        // check.
        if (!::netService.isInitialized) throw IllegalStateException("should call init() method before any method")
        return requestManagerRetriever.get(sn)
    }

    fun init(iNetService: INetService) {
        netService = iNetService
    }

    fun getRequestManager(any: Any): RequestManager {
        return obtainRequestManager(any)
    }

    private fun <T> createService(clazz: Class<T>): T {
        return netService.create(clazz)
    }

    /**
     * Delegates to the INetService given to init; without init, Kotlin throws on reading the
     * uninitialized netService.
     */
    fun <T> create(clazz: Class<T>): T {
        return createService(clazz)
    }

    fun cancelRequests(any: Any) {
        requestManagerRetriever.get(getSimpleClassName(any)).cancelAll()
    }
}
