/*
 * Lists the user's refunds in a refreshable RecyclerView. The base list activity supplies the
 * layoutManager and mAdapter. RefundListPresenter is started in initData and fills the list. The
 * back action depends on whether the page was opened from an H5 page.
 */
package com.priririx.tech.module.user.refund

import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.base.app.activity.YmdPresenterListActivity
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.RefundBean
import com.priririx.tech.module.user.refund.presenter.RefundListContract
import com.priririx.tech.module.user.refund.presenter.RefundListPresenter

/**
 * 我的退款列表
 */
@Route(path = "/module_user/my_refund", extras = 1)
class RefundListActivity :
    YmdPresenterListActivity<RefundListContract.Prsenter, RefundListAdapter, RefundBean>(),
    RefundListContract.View {
    /**
     * Read from the "arg_from_h5" extra; it is false when the extra is absent.
     */
    @Autowired(name = "arg_from_h5")
    @JvmField
    var fromH5: Boolean = false

    /**
     * Injected by ARouter. Since it is lateinit, reading it before injection throws, and it is
     * only read on the fromH5 path.
     */
    @Autowired
    lateinit var mAppService: AppService

    override fun getLayoutId(): Int {
        return R.layout.acc_activity_my_refund
    }

    override fun initData() {
        super.initData()
        mPresenter.start()
    }

    override fun initView() {
        super.initView()
        headBar.title = "我的退款"
        // The same layoutManager instance is passed to the adapter in createAdapter.
        refreshRecyclerView.recyclerView.layoutManager = layoutManager
        refreshRecyclerView.setAdapter(mAdapter)
    }

    /**
     * When opened from H5, back goes to the main page and closes this screen, instead of returning
     * to the previous one.
     */
    override fun onBackPressed() {
        if (fromH5) {
            mAppService.navigateToMainPage(this)
            finish()
        } else {
            super.onBackPressed()
        }

    }

    override fun createAdapter(): RefundListAdapter {
        // The list starts as null, and rows come later from the presenter.
        return RefundListAdapter(layoutManager, null)
    }

    override fun createPresenter(): RefundListContract.Prsenter {
        return RefundListPresenter(this, this)
    }
}
