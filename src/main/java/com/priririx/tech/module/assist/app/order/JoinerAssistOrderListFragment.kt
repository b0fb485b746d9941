/*
 * Shows the assist orders the user has joined as a refreshable list. The base list fragment pairs
 * a JoinerAssistOrderPresenter, which fetches pages of AssistOrderBean, with a
 * JoinerAssistOrderListAdapter that starts with no data.
 */
package com.priririx.tech.module.assist.app.order

import com.priririx.tech.base.app.fragment.YmdPresenterListFragment
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.app.order.presenter.JoinerAssistOrderContract
import com.priririx.tech.module.assist.app.order.presenter.JoinerAssistOrderPresenter
import com.priririx.tech.module.assist.bean.AssistOrderBean

class JoinerAssistOrderListFragment :
    YmdPresenterListFragment<JoinerAssistOrderContract.Presenter, JoinerAssistOrderListAdapter, AssistOrderBean>(),
    JoinerAssistOrderContract.View {

    override fun getLayoutId(): Int {
        return R.layout.fragment_refresh_recyclerview
    }

    override fun createPresenter(): JoinerAssistOrderContract.Presenter {
        // context!! throws if the fragment is not attached, so the presenter can only be created
        // once it is attached.
        return JoinerAssistOrderPresenter(context!!, this)
    }

    override fun setupPlaceHolder(): JoinerAssistOrderListAdapter {
        return JoinerAssistOrderListAdapter(getLayoutManager(), null)
    }

}
