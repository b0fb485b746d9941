/*
 * Shows the user's bank cards in a vertical list and lets them add a card or open one card's
 * detail screen. The presenter built in createPresenter gets this activity as its view, and card
 * lists it delivers through showData are handed to the adapter. The header's add icon and any list
 * row each open another route for a result, and a RESULT_OK return from either one reloads the
 * list.
 */
package com.priririx.tech.module.user.bankcard

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bankcard.presenter.MyBankCardContract
import com.priririx.tech.module.user.bankcard.presenter.MyBankCardPresenter
import com.priririx.tech.module.user.bean.BankCardBean
import kotlinx.android.synthetic.main.acc_activity_my_bankcard.*

@Route(path = "/module_user/my_bankcard")
class MyBankCardActivity : YmdPresenterActivity<MyBankCardContract.Presenter, List<BankCardBean>>(), MyBankCardContract.View, RecyclerAdapter.OnClickListener<BankCardBean> {

    // The adapter starts with no list, so rows appear only once showData supplies one; this
    // activity is its click listener, so row taps arrive in onItemClick.
    private var adapter = MyBankCardAdapter(null, this)

    override fun getLayoutId(): Int = R.layout.acc_activity_my_bankcard

    override fun showData(data: List<BankCardBean>) {
        super.showData(data)
        adapter.setData(data)
    }

    override fun initData() {
        super.initData()
        mPresenter.start()

    }

    override fun initListeners() {
        headBar.setMenuClickListener { Router.navigateForResult("/module_user/add_bankcard", this@MyBankCardActivity, 1000) }
    }

    override fun initView() {
        super.initView()

        headBar.setTitle("我的银行卡")
        headBar.addIconMenu(R.drawable.ic_menu_add, R.id.action_menu_add)
        recyclerView.layoutManager = LinearLayoutManager(this@MyBankCardActivity)
        recyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // requestCode is not checked, so a successful return from the add screen (1000) or the
        // detail screen (1001) both reload; a cancelled return leaves the list as it is.
        if (resultCode == RESULT_OK) {
            mPresenter.loadBankCardList()
        }
    }


    override fun createPresenter(): MyBankCardContract.Presenter = MyBankCardPresenter(this, this)

    override fun onItemClick(viewHolder: RecyclerAdapter.ViewHolder, data: BankCardBean) {
        val bundle = Bundle()
        // The tapped card goes along as a Parcelable under "arg_bean", so the detail route must
        // read that same key.
        bundle.putParcelable("arg_bean", data)
        Router.navigateForResult("/module_user/bankcard_detail", this, 1001, bundle, true)
    }
}
