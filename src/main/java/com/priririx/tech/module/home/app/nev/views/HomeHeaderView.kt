/*
 * Renders a section header with a title and a see-all link, taken from the first item of a
 * template model, and can center its content. The init block injects the routed services and
 * inflates the layout. bindData then sets the title, adds a centering rule for the center_header
 * type and sets a handler that opens either a built-in feature by item id or a web page by target
 * URL.
 */
package com.priririx.tech.module.home.app.nev.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.home.R
import com.priririx.tech.module.home.bean.TemplateModel
import com.priririx.tech.module.home.bean.local.FuncType
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.YmdService
import kotlinx.android.synthetic.main.home_view_header.view.*

class HomeHeaderView : RelativeLayout {

    // Expected to be set by Router.inject in init and read only when see-all is tapped.
    @Autowired lateinit var mAssistService: AssistService
    @Autowired lateinit var mChainService: ChainService
    @Autowired lateinit var mYmdService: YmdService

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    init {
        Router.inject(this)
        View.inflate(context, R.layout.home_view_header, this)
    }

    fun bindData(data: TemplateModel) {
        // A missing or empty item list returns before anything is set, so the title and handler
        // from an earlier bind stay.
        val model = data.item?.firstOrNull() ?: return
        txtTitle.setTxt(model.title)

        // Only this type adds the rule, and nothing here removes it. A view bound again with
        // another type therefore keeps its content centered.
        if (data.type == "center_header"){
            //居中
            val params = layContent.layoutParams as RelativeLayout.LayoutParams
            params.addRule(CENTER_IN_PARENT)
            // Assigning the params back makes the view use the new rule on its next layout pass.
            layContent.layoutParams = params
        }

        txtSeeAll.rxClick {
            if (model.targetUrl.isNullOrEmpty()) {
                // No target URL: open the built-in feature matching the item id
                when (model.id.toInt()) {
                    // Only the Chain and Assist ids are handled here; any other id, such as
                    // check-in or flash, makes the tap do nothing.
                    FuncType.Chain.id -> mChainService.navigateToChainListPage(getActivity())
                    FuncType.Assist.id -> mAssistService.navigateToAssistHomePage(
                        getActivity()
                    )
                }
            } else {
                // Web targets open with the item title, or with an empty title when it is null.
                mYmdService.navigateToWebPage(
                    getActivity(), model.title.nullToEmpty(), model.targetUrl
                )
            }
        }
    }

}
