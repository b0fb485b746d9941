/*
 * Declares the contract between a comment submission screen and its presenter, in which the view
 * reports progress, errors or success.
 */
package com.priririx.tech.module.order.app.comment.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter

interface CommentContract {

    interface View {

        fun showSubmitProgress()

        fun showError(msg: String)

        fun showCommentSuccess()

    }


    interface Presenter : IPresenter {
        fun submit(id: String?, value: String, picture: MutableList<String>)
    }


}
