/*
 * Shows one banner image taken from the first item of a template; tapping it opens that item's
 * target URL as a web page through the injected YmdService. The init block must run before
 * bindData: Router.inject fills mYmdService, and the inflate supplies imgBanner.
 */
package com.priririx.tech.module.home.app.nev.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.image.ScaleType
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.home.R
import com.priririx.tech.module.home.bean.TemplateModel
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.YmdService
import kotlinx.android.synthetic.main.home_view_sub_banner.view.*

class HomeSubBannerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Autowired lateinit var mYmdService: YmdService

    init {
        Router.inject(this)
        View.inflate(context, R.layout.home_view_sub_banner, this)
    }

    fun bindData(tpl: TemplateModel) {
        val items = tpl.item
        // A null or empty item list returns early, leaving the image unloaded and without a click
        // handler; items after the first are ignored.
        if (items.isNullOrEmpty()) {
            return
        }
        val model = items!![0]
        imgBanner.load(model.imageUrl, scaleType = ScaleType.FIT_CENTER)
        imgBanner.rxClick {
            val targetUrl = model.targetUrl
            // A tap on an item with no target URL does nothing; otherwise the title goes through
            // nullToEmpty before it is passed along.
            if (targetUrl.isNullOrEmpty()) {
                return@rxClick
            }
            mYmdService.navigateToWebPage(
                    getActivity(), model.title.nullToEmpty(), targetUrl!!
            )
        }
    }
}
