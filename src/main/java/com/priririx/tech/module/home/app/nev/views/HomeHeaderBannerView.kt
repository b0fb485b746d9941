/*
 * Shows the first item of a template model as a tappable banner image and sends the tap to a
 * destination. The init block injects the routed services and inflates the layout. After that,
 * bindData loads the image and sets a click handler that opens either a built-in feature page
 * chosen by item id or a web page chosen by target URL.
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
import com.priririx.tech.module.home.bean.local.FuncType
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.CheckInService
import com.priririx.tech.module.router.provider.SecKillService
import com.priririx.tech.module.router.provider.YmdService
import kotlinx.android.synthetic.main.home_view_header_banner.view.*

class HomeHeaderBannerView : FrameLayout {

    // Expected to be set by Router.inject in init. They are read only inside the click handler, so
    // an unset field fails only when the banner is tapped.
    @Autowired lateinit var mAssistService: AssistService
    @Autowired lateinit var mChainService: ChainService
    @Autowired lateinit var mSecKillService: SecKillService
    @Autowired lateinit var mYmdService: YmdService
    @Autowired lateinit var mCheckInService: CheckInService

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    // Injection and inflation run once per instance, whichever constructor is used. Inflation must
    // come before bindData because imgBanner is looked up in the inflated layout.
    init {
        Router.inject(this)
        View.inflate(context, R.layout.home_view_header_banner, this)
    }

    fun bindData(templateModel: TemplateModel) {
        // A null or empty item list returns early, so any image and click handler from an earlier
        // bind stay in place.
        if (null == templateModel.item || templateModel.item!!.isEmpty()) {
            return
        }
        // Only the first item is shown; any further items are ignored.
        val model = templateModel.item!!.elementAt(0)

        imgBanner.load(model.imageUrl, scaleType = ScaleType.FIT_CENTER)

        // The handler reads the captured model when the tap happens, not when it is set.
        imgBanner.rxClick {

            // Null and empty target URLs both take the built-in route. For example, an item whose
            // id converts to FuncType.Chain.id and that has an empty target URL opens the chain
            // list.
            if (model.targetUrl.isNullOrEmpty()) {

                // No target URL: open the built-in feature matching the item id
                when (model.id.toInt()) {
                    // An id that matches none of the four FuncType ids makes the tap do nothing.
                    FuncType.Chain.id -> mChainService.navigateToChainListPage(getActivity())
                    FuncType.Assist.id -> mAssistService.navigateToAssistHomePage(
                        getActivity()
                    )
                    FuncType.Flash.id -> mSecKillService.navigateToSecKillHomePage(
                        getActivity()
                    )
                    FuncType.CheckIn.id -> mCheckInService.navigateToHomePage(getActivity())
                }

            } else {
                // The target URL is non-empty here, and a null title is passed on as an empty
                // string.
                mYmdService.navigateToWebPage(
                    getActivity(), model.title.nullToEmpty(), model.targetUrl
                )
            }
        }
    }
}
