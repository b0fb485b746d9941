/*
 * Receives the raw reply data for a message the page answers.
 */
package com.github.zenreren.android.jsbridge.callback

interface SendCallback {
    fun onResult(data:String?)
}
