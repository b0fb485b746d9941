/*
 * Controller base whose bind cancels the subclass's pending requests before calling the onBind
 * hook.
 */
package com.github.zenreren.android.arch.lifemvp.controller

import com.github.zenreren.android.arch.network.RxNet

abstract class Controller {
    fun bind() {
        RxNet.instance.cancelRequests(this)
        onBind()
    }

    protected open fun onBind() {

    }
}
