/*
 * Container for the order state shown to a chain's creator: a vertical, horizontally centred
 * layout whose content comes from chain_view_creator_chain_order_state. Each constructor first
 * asks Router to inject the user, Ymd and chain services. It then applies the layout settings and
 * inflates the layout into itself.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.router.provider.YmdService

/**
 * Desc: 发起者接力状态
 */
class CreatorChainOrderStateView : LinearLayout {

    /**
     * The three services are filled by ARouter through Router.inject. They are lateinit,
     * so reading one before injection throws.
     */
    @Autowired
    lateinit var mUserService: UserService

    @Autowired
    lateinit var mYmdService: YmdService

    @Autowired
    lateinit var mChainService: ChainService

    constructor(context: Context?) : super(context) {
        // Injection comes first in every constructor, so the service fields are assigned before
        // the layout is inflated and before any later constructor step runs.
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(getContext(), R.layout.chain_view_creator_chain_order_state, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(getContext(), R.layout.chain_view_creator_chain_order_state, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(getContext(), R.layout.chain_view_creator_chain_order_state, this)
    }
}
