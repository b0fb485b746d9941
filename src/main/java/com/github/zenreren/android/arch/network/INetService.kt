/*
 * Abstraction that turns an API interface class into a callable implementation.
 */
package com.github.zenreren.android.arch.network

interface INetService {
    fun <T> create(clazz: Class<T>): T
}
