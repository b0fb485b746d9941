/*
 * Lists free orders in a refreshable RecyclerView, driven by a FreeOrderListPresenter built from
 * the type and the user id. Callers create it through newInstance, which stores both values in the
 * arguments bundle. The generated syringe copies them into the fields, and createPresenter and
 * setupPlaceHolder read those fields, so injection has to happen first.
 */
package com.priririx.tech.module.order.app.freeorderlist

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.priririx.tech.base.app.fragment.YmdPresenterListFragment
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.app.freeorderlist.presenter.FreeOrderListContract
import com.priririx.tech.module.order.app.freeorderlist.presenter.FreeOrderListPresenter
import com.priririx.tech.module.order.bean.FreeOrderBean

class FreeOrderListFragment :
	YmdPresenterListFragment<FreeOrderListContract.Presenter, FreeOrderListAdapter, FreeOrderBean>(),
	FreeOrderListContract.View {

	@Autowired(name = "arg_type") @JvmField
	var mType: Int = 0
	@Autowired(name = "arg_uid") @JvmField
	var mUserId: String? = null

	override fun createPresenter(): FreeOrderListContract.Presenter =
		FreeOrderListPresenter(context!!, this, mType, mUserId)

	private val linearLayoutManager = LinearLayoutManager(context)

	override fun initView() {
		super.initView()
		// The same layout manager instance is given both to the recycler view and to the adapter.
		getRefreshRecyclerView().recyclerView.layoutManager = linearLayoutManager
	}

	override fun setupPlaceHolder(): FreeOrderListAdapter {
		return FreeOrderListAdapter(linearLayoutManager, null, mType)
	}

	override fun getLayoutId(): Int = R.layout.fragment_refresh_recyclerview

	companion object {
		fun newInstance(type: Int, uId: String? = null): Fragment {
			val fragment = FreeOrderListFragment()
			val bundle = Bundle()
			bundle.putInt("arg_type", type)
			// A null uId is stored as-is and reads back as null.
			bundle.putString("arg_uid", uId)
			fragment.arguments = bundle
			return fragment
		}
	}
}
