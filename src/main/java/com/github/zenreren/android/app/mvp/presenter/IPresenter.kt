package com.github.zenreren.android.app.mvp.presenter

/**
 * A screen's presenter: start() loads, dispose() drops what is still running.
 */
interface IPresenter {
    fun start()

    fun dispose()
}
