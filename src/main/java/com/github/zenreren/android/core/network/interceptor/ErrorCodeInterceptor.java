/*
 * Forwards every OkHttp intercept call to handleChain, whose subclasses cannot throw IOException
 * from it.
 */
package com.github.zenreren.android.core.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public abstract class ErrorCodeInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return handleChain(chain);
    }

    public abstract Response handleChain(Chain chain);


}
