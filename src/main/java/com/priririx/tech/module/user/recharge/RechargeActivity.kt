/*
 * Shows a recharge screen where the user picks one of six fixed amounts from a three-column grid
 * and then confirms. RechargeAdapter marks the tapped cell and reports it through onItemClick,
 * which stores it in selectedBean. The confirm button reads selectedBean together with the pay
 * type chosen in payTypeView, and hands both to the presenter's pay.
 */
package com.priririx.tech.module.user.recharge

import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.recharge.presenter.RechargeContract
import com.priririx.tech.module.user.recharge.presenter.RechargePresenter
import android.support.v7.widget.GridLayoutManager
import kotlinx.android.synthetic.main.acc_activity_recharge.*

/**
 * 充值界面
 */
@Route(path = "/module_user/recharge/home")
class RechargeActivity : YmdPresenterActivity<RechargeContract.Presenter, Any>(),
        RecyclerAdapter.OnClickListener<RechargeBean>,
        RechargeContract.View {
    // Stays null until the first grid tap, so confirm must check it before paying.
    private var selectedBean: RechargeBean? = null

    override fun getLayoutId(): Int {
        return R.layout.acc_activity_recharge
    }

    override fun initListeners() {
        super.initListeners()
        // A tap with no amount chosen only shows a toast and stops here.
        btn_confirm.rxClick {
            if (null == selectedBean) {
                showToast("请选择充值金额")
                return@rxClick
            }
            // selectedBean is a mutable property, so Kotlin cannot smart-cast it after the null
            // check, and the !! is written explicitly.
            mPresenter.pay(payTypeView.checkedPayType, selectedBean!!.amount)
        }
    }

    override fun initView() {
        super.initView()
        headBar.title = getString(R.string.acc_title_recharge)
        // With three columns, the six options fill two rows.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = RechargeAdapter(
            list = initPlaceHolderView(),
            onClickListener = this
        )
    }

    // The options are built locally: each label is the amount followed by 元, from 100 up to 2000.
    private fun initPlaceHolderView(): MutableList<RechargeBean> {
        val list = mutableListOf<RechargeBean>()
        list.add(RechargeBean("100元", 100))
        list.add(RechargeBean("200元", 200))
        list.add(RechargeBean("300元", 300))
        list.add(RechargeBean("500元", 500))
        list.add(RechargeBean("1000元", 1000))
        list.add(RechargeBean("2000元", 2000))
        return list
    }

    /**
     * 初始化presenter
     */
    override fun createPresenter(): RechargeContract.Presenter {
        return RechargePresenter(this, this)
    }

    // The adapter calls this only when a different cell is tapped, so this always holds the most
    // recent choice.
    override fun onItemClick(holder: RecyclerAdapter.ViewHolder, data: RechargeBean) {
        selectedBean = data
    }

}
