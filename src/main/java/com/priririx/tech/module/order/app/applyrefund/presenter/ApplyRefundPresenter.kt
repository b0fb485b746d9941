/*
 * Turns the upload results reported through FilePresenter into view updates. An upload error
 * passes its message straight to the view's showError. A successful upload calls onRefundSubmitted
 * on the view after runDelayed(2); the view is reached through data.
 */
package com.priririx.tech.module.order.app.applyrefund.presenter

import android.content.Context

import com.priririx.tech.base.mvp.FilePresenter

class ApplyRefundPresenter(context: Context, view: ApplyRefundContract.View) :
    FilePresenter<ApplyRefundContract.View>(context, view), ApplyRefundContract.Presenter {

    private fun submitRefundRequest(imgUrl: String?) {
        runDelayed(2) {
            data.onRefundSubmitted()
        }
    }

    override fun onUploadError(error: String) {
        data.showError(error)
    }

    override fun onUploadSuccess(imgUrl: String?) {
        submitRefundRequest(imgUrl)
    }
}
