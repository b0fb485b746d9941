/*
 * OkHttp interceptor that short-circuits the chain when the device reports no network. It returns
 * a locally built JSON response instead of proceeding to the server; otherwise the request passes
 * through untouched.
 */
package com.priririx.tech.base.net.interceptor

import android.content.Context
import com.github.zenreren.android.core.ext.isNetAvailable
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 无网络拦截，无网络时，直接访问无网络
 */
class NetCheckInterceptor(private val context:Context) :Interceptor{

    /**
     * JSON with code -1001, used both as the status message and as the response body.
     */
    private val errorBody: String = "{\"code\":-1001,\"message\":\"无网络连接\"}"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if(!context.isNetAvailable()){
            val builder = Response.Builder()
            // HTTP 200 makes isSuccessful true, so the offline case is signalled only by the code
            // field inside the body.
            builder.code(200);
            builder.message(errorBody);
            builder.request(chain.request());
            builder.protocol(Protocol.HTTP_1_1);
            builder.body(ResponseBody.create(MediaType.parse("application/json"),errorBody));
            builder.addHeader("content-type", "application/json");
            return builder.build();
        }
        return chain.proceed(request)
    }

}
