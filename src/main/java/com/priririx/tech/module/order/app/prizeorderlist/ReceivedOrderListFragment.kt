/*
 * Shows the list page for orders of type PrizeOrderType.TAKED, built on YmdPresenterListFragment
 * with a PrizeOrderListPresenter and a PrizeOrderListAdapter. While the fragment exists it listens
 * for the local broadcast receiver.action.order_state_changed and asks the presenter to refresh.
 * The receiver is registered in initData and unregistered in onDestroy. The error, address and
 * item-click overrides only defer to the interface default bodies.
 */
package com.priririx.tech.module.order.app.prizeorderlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager

import com.github.zenreren.android.core.ext.registerLocalReceiver
import com.github.zenreren.android.core.ext.unregisterLocalReceivers
import com.priririx.tech.base.app.fragment.YmdPresenterListFragment
import com.priririx.tech.base.constant.PrizeOrderType
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.app.prizeorderlist.presenter.PrizeOrderListContract
import com.priririx.tech.module.order.app.prizeorderlist.presenter.PrizeOrderListPresenter
import com.priririx.tech.module.order.bean.PrizeOrderBean

class ReceivedOrderListFragment : YmdPresenterListFragment<PrizeOrderListContract.Presenter, PrizeOrderListAdapter, PrizeOrderBean>(),
    PrizeOrderListContract.View, PrizeOrderListAdapter.Callback {

    /**
     * One instance serves both the recycler view (initView) and the adapter (setupPlaceHolder).
     */
    private val dataLoader = LinearLayoutManager(context)

    override fun getLayoutId(): Int {
        return R.layout.order_fragment_prize_order_list
    }

    override fun initData() {
        super.initData()
        activity?.run {
            activity?.registerLocalReceiver(orderStateReceiver, "receiver.action.order_state_changed")
        }
    }

    override fun initView() {
        super.initView()
        getRefreshRecyclerView().recyclerView.layoutManager = dataLoader
    }

    override fun createPresenter(): PrizeOrderListContract.Presenter {
        // context!! throws if the fragment is not attached when the presenter is created.
        return PrizeOrderListPresenter(
            context!!,
            this,
            PrizeOrderType.TAKED
        )
    }

    override fun setupPlaceHolder(): PrizeOrderListAdapter {
        return PrizeOrderListAdapter(dataLoader, null, this)
    }

    private val orderStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            // The action check repeats the registered filter, so only that broadcast triggers
            // getPresenter().refresh().
            if ("receiver.action.order_state_changed" == action) {
                getPresenter().refresh()
            }
        }
    }

    override fun showError(msg: String) {
        super<PrizeOrderListContract.View>.showError(msg)
    }

    override fun showSettingAddress() {
        super<PrizeOrderListContract.View>.showSettingAddress()
    }

    override fun onSetOrderAddressSuccess() {
        super<PrizeOrderListContract.View>.onSetOrderAddressSuccess()
    }

    /**
     * Unregistering pairs with the registration in initData; a receiver left registered would keep
     * calling into a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.run{
            activity?.unregisterLocalReceivers(orderStateReceiver)
        }
    }

    override fun onOrderItemClick(position: Int, data: PrizeOrderBean) {
        super<PrizeOrderListAdapter.Callback>.onOrderItemClick(
            position,
            data
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
