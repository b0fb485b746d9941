/*
 * Bottom sheet with two web-page share targets and a cancel button. Each share tap dismisses the
 * sheet and passes the title, description, image URL and target URL from shareContent to the share
 * service. The service is fetched in onInitEvents and used by the handlers set up in initData, so
 * onInitEvents must have run before a button is tapped.
 */
package com.priririx.tech.base.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.share.ShareService
import com.github.zenreren.android.core.share.bean.ShareContent
import com.github.zenreren.android.core.share.provider.IShareService
import com.github.zenreren.android.core.views.dialog.BottomDialogFragment
import com.priririx.tech.R
import kotlinx.android.synthetic.main.dialog_share.*

/**
 * 分享Dialog
 */
class ShareDialogFragment : BottomDialogFragment() {

    private lateinit var iShareService: IShareService
    // Public and lateinit, so the caller must assign it before a share button is tapped; otherwise
    // an UninitializedPropertyAccessException is thrown.
    lateinit var shareContent: ShareContent


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.dialog_share, container, false)
    }

    override fun onInitEvents() {
        super.onInitEvents()
        iShareService = ShareService.getService(context!!)
    }

    override fun initData() {
        super.initData()
        lay_wx_friend.rxClick {
            dismiss()
            // Friend target, which uses shareWebPage.
            iShareService.shareWebPage(
                context!!,
                shareContent.title,
                shareContent.desc,
                shareContent.imageUrl,
                shareContent.targetUrl
            )
        }
        lay_wx_circle.rxClick {
            dismiss()
            // Timeline target, which uses shareWebPageToTimeline with the same four fields.
            iShareService.shareWebPageToTimeline(
                context!!,
                shareContent.title,
                shareContent.desc,
                shareContent.imageUrl,
                shareContent.targetUrl
            )
        }
        btn_cancel.rxClick {
            dismiss()
        }
    }

    override fun initViews() {
        super.initViews()
    }

}
