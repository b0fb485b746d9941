/*
 * Controller base that keeps the block's context and offers an empty onCreate hook for subclasses.
 */
package com.github.zenreren.android.arch.lifemvp.controller

import com.github.zenreren.android.arch.lifemvp.block.Block

open class BaseController(_block: Block) : Controller() {
    protected val context = _block.context

    open fun onCreate() {}
}
