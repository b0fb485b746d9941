package com.github.zenreren.android.arch.lifemvp.block

import android.content.Context
import android.widget.FrameLayout

import com.github.zenreren.android.arch.lifemvp.controller.Controller

/**
 * A part of a screen with its own controller, which does the block's requests.
 */
abstract class Block(context: Context) : FrameLayout(context) {

    abstract fun getController(): Controller

    /**
     * Binds the controller, which first cancels what an earlier bind left running.
     */
    open fun init() {
        getController().bind()
    }
}
