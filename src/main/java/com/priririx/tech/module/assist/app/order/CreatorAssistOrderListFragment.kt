/*
 * Fills the created-orders tab. The generic list fragment gets MyCreatedAssistOrderPresenter as
 * its presenter and CreatorAssistOrderListAdapter as its adapter.
 */
package com.priririx.tech.module.assist.app.order

import com.priririx.tech.base.app.fragment.YmdPresenterListFragment
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.app.order.presenter.CreatorAssistOrderListContract
import com.priririx.tech.module.assist.app.order.presenter.MyCreatedAssistOrderPresenter
import com.priririx.tech.module.assist.bean.AssistOrderBean

class CreatorAssistOrderListFragment :
        YmdPresenterListFragment<CreatorAssistOrderListContract.Presenter,
                CreatorAssistOrderListAdapter, AssistOrderBean>(), CreatorAssistOrderListContract.View {
    override fun getLayoutId(): Int = R.layout.fragment_refresh_recyclerview

    /**
     * context!! throws if the fragment has no context when the presenter is created.
     */
    override fun createPresenter(): CreatorAssistOrderListContract.Presenter =
            MyCreatedAssistOrderPresenter(context!!, this)

    /**
     * The adapter is created with a null item list and the fragment's layout manager.
     */
    override fun setupPlaceHolder(): CreatorAssistOrderListAdapter =
            CreatorAssistOrderListAdapter(getLayoutManager(), null)
}
