/*
 * Shows a chain's detail as a vertical stack inflated from a layout. A user group view and a state
 * view are filled from one ChainDetailBean, and a list of active users is fed through an
 * ActiveUserAdapter. Callers pass the bean to setChainDetail or bindDetail and the user list to
 * setActiveUsers, and they drive the state view's countdown with showLoading and hideLoading.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet
import android.widget.LinearLayout
import com.priririx.tech.base.bean.ActiveUserBean
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.app.detail.ActiveUserAdapter
import com.priririx.tech.module.chain.bean.ChainDetailBean
import kotlinx.android.synthetic.main.chain_view_chain_detail.view.*

class ChainDetailView : LinearLayout {
    // All three constructors repeat the same setup, so a change must go into each of them.
    // userAdapter is already set here because Kotlin runs property initializers before the body of
    // a secondary constructor.
    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        inflate(context, R.layout.chain_view_chain_detail, this)
        rvUser.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is off so that the list does not scroll on its own inside an outer
        // scroll container.
        rvUser.isNestedScrollingEnabled = false
        rvUser.isLayoutFrozen = true
        rvUser.adapter = userAdapter
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        inflate(context, R.layout.chain_view_chain_detail, this)
        rvUser.layoutManager = LinearLayoutManager(context)
        rvUser.isNestedScrollingEnabled = false
        rvUser.isLayoutFrozen = true
        rvUser.adapter = userAdapter
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        inflate(context, R.layout.chain_view_chain_detail, this)
        rvUser.layoutManager = LinearLayoutManager(context)
        rvUser.isNestedScrollingEnabled = false
        rvUser.isLayoutFrozen = true
        rvUser.adapter = userAdapter
    }

    private val userAdapter = ActiveUserAdapter(null)

    fun showLoading() {
        chainDetailStateView.stopCountdown()
    }

    fun hideLoading() {
        chainDetailStateView.refreshCountdown()
    }

    fun setActiveUsers(data: List<ActiveUserBean>) {
        userAdapter.setData(data)
    }

    fun setChainDetail(chainBean: ChainDetailBean) {
        bindDetail(chainBean)
    }

    // The user group view gets only the target count, record list and status, while the state view
    // receives the whole bean.
    fun bindDetail(chainBean: ChainDetailBean) {
        userGroupView.setUsers(
                chainBean.dominosNum, chainBean.recordList, chainBean.status)
        chainDetailStateView.bindChain(chainBean)
    }


}
