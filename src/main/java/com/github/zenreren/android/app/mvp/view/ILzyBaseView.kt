package com.github.zenreren.android.app.mvp.view

/**
 * Marks the view side of a presenter.
 */
interface ILzyBaseView
