/*
 * Shows the user's receiving addresses in a list, with an empty-state view when there are none,
 * and opens the add or edit screen for changes. initData asks the presenter to start, and showData
 * receives each list, toggles the placeholder and fills the adapter. Item clicks open the edit
 * screen with the tapped bean. Both add and edit are started for a result, and onActivityResult
 * reloads the list only when the child screen returns RESULT_OK.
 */
package com.priririx.tech.module.address

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.views.recycler.DividerItemDecoration
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.base.views.AddressEmptyView
import com.priririx.tech.lib.router.YmdRouter
import com.priririx.tech.module.address.adapter.MyAddressAdapter
import com.priririx.tech.module.address.presenter.MyAddressContract
import com.priririx.tech.module.address.presenter.MyAddressPresenter
import com.priririx.tech.module.router.Router
import kotlinx.android.synthetic.main.addr_activity_my_address.*

@Route(path = "/address_module/address_browse",
        extras = 16)
class MyAddressActivity : YmdPresenterActivity<MyAddressContract.Presenter,
        List<ReceiveAddressBean>>(), MyAddressContract.View,
        RecyclerAdapter.OnClickListener<ReceiveAddressBean> {

    // The two request codes differ so that onActivityResult can tell which screen returned,
    // although both lead to the same reload.
    private val requestEditCode = 1000
    private val requestAddCode = 1001

    // Starts with no data; rows arrive through showData, and the activity itself receives the item
    // clicks.
    private val adapter = MyAddressAdapter(null, this)

    override fun getLayoutId(): Int {
        return R.layout.addr_activity_my_address
    }

    override fun showData(data: List<ReceiveAddressBean>) {
        super.showData(data)

        // On empty data the placeholder is shown, otherwise hidden; setData runs either way so that
        // rows from an earlier load are cleared.
        if (data.isEmpty()) {
            placeHolderView.showEmpty()
        } else {
            placeHolderView.hide()
        }
        adapter.setData(data)
    }

    override fun initView() {
        super.initView()
        headBar.setTitle("我的收货地址")
        headBar.addTextMenu(R.string.menu_add_address, R.id.action_menu_add_address)
        headBar.setMenuClickListener { YmdRouter.navigate(this@MyAddressActivity, "/address_module/address_add", requestAddCode) }

        // The empty-state view offers its own add action, so a new address can be added from the
        // header menu or from the placeholder.
        val emptyView = AddressEmptyView(this@MyAddressActivity)
        emptyView.setup(object : AddressEmptyView.ActionCallback {
            override fun onAddAddress() {
                Router.navigateForResult("/address_module/address_add", this@MyAddressActivity, requestAddCode)
            }
        })
        placeHolderView.setEmptyView(emptyView)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerItemDecoration.create(this))
        recyclerView.adapter = adapter
    }

    override fun initData() {
        super.initData()
        mPresenter.start()
    }

    override fun onItemClick(holder: RecyclerAdapter.ViewHolder, data: ReceiveAddressBean) {
        // The bean is passed under "arg_bean", the name that EditAddressActivity injects its
        // receiveAddress from.
        Router.build("/address_module/address_edit")
                .withParcelable("arg_bean", data)
                .navigation(this, requestEditCode)
    }

    override fun createPresenter(): MyAddressContract.Presenter {
        return MyAddressPresenter(this, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result, such as the default cancelled result when a child finishes without
        // calling setResult, leaves the list as it is.
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            requestAddCode -> {
                // 从添加收货地址页面返回, 需要刷新数据
                mPresenter.loadAddressList()
            }

            requestEditCode -> {
                // 从编辑收货地址页面返回, 需要刷新数据
                mPresenter.loadAddressList()
            }
        }
    }
}
