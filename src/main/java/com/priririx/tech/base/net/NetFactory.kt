/*
 * Builds a Retrofit instance for a given base URL on an OkHttp client with three app interceptors.
 * The client uses 15-second connect and read timeouts and a 30-second write timeout. Bodies are
 * parsed with Gson, and calls are returned as RxJava 2 types.
 */
package com.priririx.tech.base.net

import android.content.Context

import com.priririx.tech.base.net.interceptor.HeaderInterceptor
import com.priririx.tech.base.net.interceptor.NetCheckInterceptor
import com.priririx.tech.base.net.interceptor.YmdErrorCodeInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetFactory {

    companion object {
        fun create(context: Context, baseUrl: String): Retrofit {
            val okHttpClientBuilder = OkHttpClient.Builder().apply {
                // OkHttp application interceptors nest in the order added, so this one sees the
                // request first and the final response last.
                addInterceptor(YmdErrorCodeInterceptor())
                addInterceptor(NetCheckInterceptor(context))
                addInterceptor(HeaderInterceptor())
                connectTimeout(15L, TimeUnit.SECONDS)
                readTimeout(15L, TimeUnit.SECONDS)
                writeTimeout(30L, TimeUnit.SECONDS)
            }

            val okHttpClient = okHttpClientBuilder.build()
            val retrofitBuilder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            return retrofitBuilder.build()
        }

    }
}
