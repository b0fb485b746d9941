/*
 * Shows the first banner of a list as an image, adds a prompt line when that banner reports an
 * active assist, and wires the prompt and guide views to navigation.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.base.constant.GuideType
import com.priririx.tech.base.ext.gotoGuidePage
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.router.Router
import kotlinx.android.synthetic.main.assist_view_assist_list_item_banner.view.*

class AssistItemBannerView : FrameLayout {

    constructor(context: Context) : super(context) {
        // Inflating with this view as the root attaches the layout, which the synthetic view
        // references below rely on.
        View.inflate(this.context, R.layout.assist_view_assist_list_item_banner, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(this.context, R.layout.assist_view_assist_list_item_banner, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(this.context, R.layout.assist_view_assist_list_item_banner, this)
    }

    fun bindData(list: List<BannerBean>?) {
        // A null or empty list only hides the prompt and leaves any previously loaded image in
        // place.
        if (list.isNullOrEmpty()) {
            viewPrompt.gone()
        } else {
            // Only the first banner is used; later entries are ignored.
            val item = list[0]
            if (item.hasActive()) {
                viewPrompt.show()
                viewPrompt.setTxt("您的助力活动正在进行中...")
            } else {
                viewPrompt.gone()
            }
            imgBanner.load(item.bannerImage, radius = 4)
        }

        // Click handlers are set on every call, even for an empty list.
        viewPrompt.rxClick {
            // The activity comes from the clicked view. The guide click below skips navigation
            // when this view has no activity.
            Router.navigate("/module_assist/order/self", it.getActivity())
        }
        guideView.rxClick {
            this@AssistItemBannerView.getActivity()?.gotoGuidePage(GuideType.Assist)
        }
    }
}
