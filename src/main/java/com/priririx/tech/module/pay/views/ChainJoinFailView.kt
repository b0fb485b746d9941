/*
 * Shows the chain join failure screen and wires its two buttons. One button returns to the chain
 * detail page for the stored result and closes the host activity. The other button opens the
 * refund page. Router.inject fills both service fields in the constructor, before any click can
 * read them.
 */
package com.priririx.tech.module.pay.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.bean.FreeResultBean
import com.priririx.tech.module.pay.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.UserService

class ChainJoinFailView : LinearLayout {

    @Autowired
    lateinit var mUserService: UserService

    @Autowired
    lateinit var mChainService: ChainService

    private var freeResult: FreeResultBean? = null

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // This must run before the click handlers are set up, because both handlers read lateinit
        // services that stay unset without injection.
        Router.inject(this)

        this.orientation = LinearLayout.VERTICAL
        this.gravity = Gravity.CENTER_HORIZONTAL

        inflate(context, R.layout.pay_view_chain_join_fail, this)

        findViewById<Button>(R.id.btnReturn).rxClick {
            // If no result has been set, the click does nothing. Null ids are passed as empty
            // strings.
            freeResult?.let {
                mChainService.navigateToChainDetailPageWithOrderId(getActivity(), it.dominosId.nullToEmpty(), it.dominosOrderId.nullToEmpty())
                getActivity()?.finish()
            }
        }

        findViewById<Button>(R.id.btnSeeDetail).rxClick {
            mUserService.navigateToRefundPage(getActivity())
        }
    }

    /**
     * Makes the view visible and stores the result that the return button uses to pick the detail
     * page.
     */
    fun setFreeResult(freeResultBean: FreeResultBean) {
        show()
        this.freeResult = freeResultBean
    }
}
