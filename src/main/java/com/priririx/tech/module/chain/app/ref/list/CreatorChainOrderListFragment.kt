/*
 * Shows the chain orders the user started. It uses the same layout, adapter and presenter as the
 * other order lists, and only the order type handed to the presenter differs. That type picks the
 * endpoint that the base list fragment pages through.
 */
package com.priririx.tech.module.chain.app.ref.list

import com.priririx.tech.base.app.fragment.YmdPresenterListFragment
import com.priririx.tech.base.constant.Constant
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.app.ref.list.presenter.ChainOrderListContract
import com.priririx.tech.module.chain.app.ref.list.presenter.ChainOrderListPresenter
import com.priririx.tech.module.chain.bean.ChainOrderBean

/**
 * 订单列表Fragment
 */
class CreatorChainOrderListFragment : YmdPresenterListFragment<ChainOrderListContract.Presenter, ChainOrderListAdapter, ChainOrderBean>(), ChainOrderListContract.View {
    override fun getLayoutId(): Int {
        return R.layout.refresh_recyclerview
    }

    override fun createPresenter(): ChainOrderListContract.Presenter {
        // CREATOR makes the presenter request getChainBeginList. The page and page size come from
        // the presenter's base class.
        return ChainOrderListPresenter(getBaseActivity(), this, Constant.ChainOrderType.CREATOR)
    }

    override fun setupPlaceHolder(): ChainOrderListAdapter {
        return ChainOrderListAdapter(getLayoutManager())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
