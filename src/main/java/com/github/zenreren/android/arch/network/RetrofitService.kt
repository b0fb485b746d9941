/*
 * Wraps a Retrofit instance as an INetService and caches each generated API implementation by
 * class name, so repeated create calls for one interface reuse one object.
 */
package com.github.zenreren.android.arch.network

import android.util.ArrayMap

import com.github.zenreren.android.core.log.SLog

import retrofit2.Retrofit

class RetrofitService private constructor(private val retrofit: Retrofit) : INetService {
    companion object {
        private lateinit var instance: RetrofitService

        fun init(retrofit: Retrofit): RetrofitService {
            instance = RetrofitService(retrofit)
            return instance
        }
    }

    private val apiCache = ArrayMap<String, Any>()

    override fun <T> create(clazz: Class<T>): T {
        SLog.logDebug(clazz.name)
        @Suppress("UNCHECKED_CAST")
        val api = apiCache[clazz.name] as T? ?: retrofit.create(clazz)
        apiCache[clazz.name] = api as Any
        for (s in apiCache.keys) {
            SLog.logDebug(s)
        }
        return api
    }
}
