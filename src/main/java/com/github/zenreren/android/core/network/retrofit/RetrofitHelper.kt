/*
 * Holds one process-wide Retrofit instance set by init and uses it to build service interfaces;
 * create throws IllegalStateException if init was never called.
 */
package com.github.zenreren.android.core.network.retrofit

import retrofit2.Retrofit

class RetrofitHelper {

    companion object {

        private var retrofit: Retrofit? = null

        fun init(retrofit: Retrofit) {
            RetrofitHelper.retrofit = retrofit
        }

        fun <S> create(clazz: Class<S>): S {
            if (retrofit == null) {
                throw IllegalStateException("you should call RetrofitHelper.init() method first")
            } else {
                return retrofit!!.create(clazz)
            }
        }

    }

}
