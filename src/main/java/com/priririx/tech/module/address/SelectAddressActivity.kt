/*
 * Shows the user's receive addresses in a list and lets them pick one, which is handed back to the
 * calling screen as the result before this screen closes. The edit button opens the edit route,
 * and the header menu or the empty view opens the add route, each started for a result. When
 * either returns RESULT_OK, the presenter reloads the list. List data arriving through showData is
 * pushed into one adapter, built with this activity as its callback.
 */
package com.priririx.tech.module.address

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.views.HeadBar
import com.github.zenreren.android.core.views.recycler.DividerItemDecoration
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.base.views.AddressEmptyView
import com.priririx.tech.module.address.adapter.SelectAddressAdapter
import com.priririx.tech.module.address.presenter.SelectAddressContract
import com.priririx.tech.module.address.presenter.SelectAddressPresenter
import com.priririx.tech.module.router.Router
import kotlinx.android.synthetic.main.addr_activity_select_address.*

@Route(path = "/address_module/address_select", extras = 1)
class SelectAddressActivity : YmdPresenterActivity<SelectAddressContract.Presenter, List<ReceiveAddressBean>>(), SelectAddressContract.View, SelectAddressAdapter.ActionCallback {
    // Request codes for the edit and add screens; they must differ so onActivityResult can tell
    // the results apart, although both lead to the same reload.
    private val editRequestCode = 1000
    private val addRequestCode = 1001
    // Starts with an empty list, with this activity as both row click listener and edit callback;
    // showAddressList later replaces its contents.
    private val adapter = SelectAddressAdapter(emptyList(), this)

    override fun getLayoutId() = R.layout.addr_activity_select_address

    override fun onEditClick(holder: RecyclerAdapter.ViewHolder, data: ReceiveAddressBean) {
        // Sends the tapped address under "arg_bean" and waits for a result under editRequestCode,
        // which onActivityResult handles.
        Router.build("/address_module/address_edit")
                .withParcelable("arg_bean", data)
                .navigation(this, editRequestCode)
    }

    // Hands the chosen address back to the caller
    override fun onItemClick(holder: RecyclerAdapter.ViewHolder, data: ReceiveAddressBean) {
        // The caller has to read the chosen address from the "req_result_data" extra.
        val intent = Intent()
        intent.putExtra("req_result_data", data)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun showAddressList(data: List<ReceiveAddressBean>) {
        // Calls the parent's showData directly, because this class's showData override forwards
        // here and calling it without super would recurse forever.
        super.showData(data)
        adapter.setData(data)
        // An empty list switches the placeholder to its empty view, which initView sets to
        // AddressEmptyView.
        if (data.isEmpty()) {
            iPlaceHolderView.showEmpty()
        }
    }

    override fun initData() {
        super.initData()
        mPresenter.start()
    }

    override fun initView() {
        super.initView()
        headBar.setTitle(getString(R.string.select_receive_address))
        headBar.addTextMenu(R.string.menu_add_address, R.id.action_menu_add_address)
        // menuId is ignored, so any header menu item opens the add screen.
        headBar.setMenuClickListener(object : HeadBar.OnMenuClickListener {
            override fun onMenuClick(menuId: Int) {
                initPlaceHolderView()
            }
        })
        iPlaceHolderView.setEmptyView(AddressEmptyView(this).apply {
            setup(object : AddressEmptyView.ActionCallback {
                override fun onAddAddress() = initPlaceHolderView()
            })
        })
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerItemDecoration.create(this))
        recyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the current list untouched.
        if (resultCode != Activity.RESULT_OK) return
        // Reload the list after an address was added or edited
        when (requestCode) {
            addRequestCode, editRequestCode -> mPresenter.loadAddressList()
        }
    }

    override fun showData(data: List<ReceiveAddressBean>) {
        showAddressList(data)
    }

    override fun createPresenter(): SelectAddressContract.Presenter = SelectAddressPresenter(this, this)

    private fun initPlaceHolderView() {
        Router.navigateForResult("/address_module/address_add", this, addRequestCode)
    }
}
