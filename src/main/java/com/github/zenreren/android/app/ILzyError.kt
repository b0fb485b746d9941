package com.github.zenreren.android.app

/**
 * An error that carries a numeric code and a message.
 */
interface ILzyError {
    fun getCode(): Int
    fun getMessage(): String
}
