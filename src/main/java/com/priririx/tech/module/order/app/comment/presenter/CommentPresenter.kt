/*
 * Submits a comment on an order. When there are pictures, it first uploads them through the
 * inherited file upload and then sends the comment with the url returned by that upload. submit
 * stores the order id and the text in fields because the upload callback needs them later to build
 * the request.
 */
package com.priririx.tech.module.order.app.comment.presenter

import android.content.Context
import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.mvp.FilePresenter
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.order.api.Params.CommentOrderParams
import com.priririx.tech.module.order.api.RemoteRepository

/**
 *  发布提交
 */
class CommentPresenter(context: Context, view: CommentContract.View) : FilePresenter<CommentContract.View>(context, view), CommentContract.Presenter {
    /**
     * This upload callback builds the request from the orderId and comment fields, so it depends
     * on submit having stored them first.
     */
    override fun onUploadSuccess(url: String?) {
        doComment(orderId, comment.nullToEmpty(), url)
    }

    override fun onUploadError(error: String) {
        data.showError(error)
    }

    /**
     * These fields are overwritten on each submit call.
     */
    private var orderId: String? = null
    private var comment: String? = null

    private fun doComment(id: String?, comment: String, img: String?) {
        val disposable = RemoteRepository.go().submitComment(CommentOrderParams(id.nullToEmpty(), comment, img)).subscribeWith(BaseObserver({
            data.showCommentSuccess()
        }, {
            data.showError(it.msg)
        }))
        addDisposable(disposable)
    }


    override fun submit(id: String?, comment: String, pictures: MutableList<String>) {
        this.orderId = id
        this.comment = comment
        data.showSubmitProgress()
        // With no pictures the upload is skipped and the comment is sent with a null image.
        if (pictures.isEmpty()) {
            doComment(id, comment, null)
        } else {
            doUploadFile(pictures)
        }
    }


}
