/*
 * Abstract presenter base that passes context and view to BasePresenter, adding nothing.
 */
package com.priririx.tech.base.mvp

import android.content.Context

import com.github.zenreren.android.app.mvp.presenter.BasePresenter

abstract class YmdPresenter<View>(context: Context, view: View) : BasePresenter<View>(context,view) {
}
