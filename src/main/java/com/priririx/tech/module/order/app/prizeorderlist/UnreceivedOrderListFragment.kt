/*
 * Shows the list of prize orders whose type is UNTAKE and lets the user attach a receiving address
 * to one of them. Tapping a row stores its position and id, then opens an address picker through
 * the injected service with request code 1002. The picked address id comes back in
 * onActivityResult and goes to the presenter's setOrderAddress. The presenter drives the progress
 * dialog through showSettingAddress, onSetOrderAddressSuccess or showError, and on success the
 * stored row is removed. A local broadcast of the order-state action refreshes the list between
 * initData and onDestroy.
 */
package com.priririx.tech.module.order.app.prizeorderlist

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.registerLocalReceiver
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.unregisterLocalReceivers
import com.github.zenreren.android.core.ext.updateProgress
import com.priririx.tech.base.app.fragment.YmdPresenterListFragment
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.base.constant.PrizeOrderType
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.app.prizeorderlist.presenter.PrizeOrderListContract
import com.priririx.tech.module.order.app.prizeorderlist.presenter.PrizeOrderListPresenter
import com.priririx.tech.module.order.bean.PrizeOrderBean
import com.priririx.tech.module.router.provider.ReceiveAddressService

class UnreceivedOrderListFragment : YmdPresenterListFragment<PrizeOrderListContract.Presenter, PrizeOrderListAdapter, PrizeOrderBean>(), PrizeOrderListContract.View, PrizeOrderListAdapter.Callback {

    /**
     * Filled by router injection; because it is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var mReceiveAddressService: ReceiveAddressService

    override fun getLayoutId() = R.layout.order_fragment_prize_order_list

    /**
     * The position and the order id survive recreation through the saved bundle, where -1 and an
     * empty id mean nothing has been picked; selectedOrder is not saved, so it is null after a
     * restore.
     */
    private var selectedPosition = -1
    private var selectedOrder: PrizeOrderBean? = null
    private var selectedOrderId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            selectedPosition = it.getInt("selected_position", -1)
            selectedOrderId = it.getString("selected_order_id") ?: ""
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selected_position", selectedPosition)
        outState.putString("selected_order_id", selectedOrderId)
    }

    override fun initData() {
        super.initData()
        activity?.registerLocalReceiver(mOrderStateChangedReceiver, "receiver.action.order_state_changed")
    }

    /**
     * Shared by the recycler view and the adapter so both use the same instance.
     */
    private val linearLayoutManager = LinearLayoutManager(context)

    override fun initView() {
        super.initView()
        getRefreshRecyclerView().recyclerView.layoutManager = linearLayoutManager
    }

    /**
     * Throws if the fragment has no context; the UNTAKE type makes the presenter load the untaken
     * list.
     */
    override fun createPresenter(): PrizeOrderListContract.Presenter = PrizeOrderListPresenter(context!!, this, PrizeOrderType.UNTAKE)

    override fun setupPlaceHolder() = PrizeOrderListAdapter(linearLayoutManager, null, this)


    override fun showError(msg: String) {
        // The qualifier selects the contract's default implementation, and the progress dialog
        // then shows the message as a failure.
        super<PrizeOrderListContract.View>.showError(msg)
        mActivity.updateProgress(msg, false)
    }

    override fun showSettingAddress() {
        super.showSettingAddress()
        mActivity.showProgress("正在为您添加收货地址")
    }

    override fun onSetOrderAddressSuccess() {
        super.onSetOrderAddressSuccess()
        mActivity.updateProgress("收货地址添加成功", true) {
            // Runs only after the success message finishes, and removes the row whose address was
            // just set.
            getAdapter().removeItem(selectedPosition)
            getAdapter().notifyDataSetChanged()
        }
    }

    override fun onOrderItemClick(position: Int, data: PrizeOrderBean) {
        selectedPosition = position
        selectedOrder = data
        selectedOrderId = data.id.nullToEmpty()
        activity?.let {
            mReceiveAddressService.selectReceiveAddress(it, 1002)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes or from a cancelled picker are ignored; a missing extra
        // also leaves the order unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            data?.getParcelableExtra<ReceiveAddressBean>("req_result_data")?.let {
                getPresenter().setOrderAddress(selectedOrderId, it.id)
            }
        }
    }

    private var mOrderStateChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "receiver.action.order_state_changed") {
                getPresenter().refresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterLocalReceivers(mOrderStateChangedReceiver)
    }
}
