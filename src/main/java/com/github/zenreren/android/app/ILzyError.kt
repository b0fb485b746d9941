/*
 * A contract for an error value that carries a numeric code and a message.
 */
package com.github.zenreren.android.app

interface ILzyError {
    val code: Int
    val message: String
}
