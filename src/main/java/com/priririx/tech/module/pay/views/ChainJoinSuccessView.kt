/*
 * Shows the chain join success screen. Tapping the countdown text cancels the countdown
 * disposable, opens the chain detail page for the stored result and then finishes the host
 * activity. The chain service comes from Router.inject in the constructor, and the result comes
 * from setFreeResult.
 */
package com.priririx.tech.module.pay.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.rxjava.utils.RxTimer
import com.priririx.tech.base.bean.FreeResultBean
import com.priririx.tech.module.pay.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.ChainService
import io.reactivex.disposables.Disposable

class ChainJoinSuccessView : LinearLayout {

    @Autowired
    lateinit var mChainService: ChainService

    private var freeResult: FreeResultBean? = null
    private var countDownDisposable: Disposable? = null

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // This fills mChainService, which finishWithResult reads. Without it, that lateinit access
        // would throw.
        Router.inject(this)

        this.orientation = LinearLayout.VERTICAL
        this.gravity = Gravity.CENTER_HORIZONTAL

        inflate(context, R.layout.pay_view_chain_join_success, this)

        findViewById<TextView>(R.id.txtCountDownTimer).rxClick {
            RxTimer.cancel(countDownDisposable)
            finishWithResult()
        }
    }


    private fun finishWithResult() {
        // If no result has been set, nothing happens. Null dominos ids become empty strings before
        // navigation, and the activity finishes only after the detail page has been requested.
        freeResult?.let {
            mChainService.navigateToChainDetailPageWithOrderId(getActivity(), it.dominosId.nullToEmpty(), it.dominosOrderId.nullToEmpty())
            getActivity()?.finish()
        }
    }

    /**
     * Shows the view and keeps the result that the countdown text opens.
     */
    fun setFreeResult(freeResultBean: FreeResultBean) {
        show()
        this.freeResult = freeResultBean
    }
}
