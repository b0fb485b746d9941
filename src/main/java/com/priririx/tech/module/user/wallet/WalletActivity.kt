/*
 * Shows the wallet screen: a balance header above a paged, pull-to-refresh list of fund records,
 * driven by WalletPresenter through the MyWalletContract.View callbacks. initData starts the
 * presenter, which loads the first records and the balance. Tapping withdraw asks the presenter to
 * check today's withdrawal count, and onWithdrawCheck either opens the withdraw page with request
 * code 2004 or shows a toast. A RESULT_OK return for that code reloads both balance and records.
 * fromH5 and mAppService are set by the ARouter injector, and fromH5 changes what back does.
 */
package com.priririx.tech.module.user.wallet

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.showToast as showContextToast
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.hideProgress
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.priririx.tech.base.app.activity.YmdPresenterListActivity
import com.priririx.tech.base.bean.WalletBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.WalletRecordBean
import com.priririx.tech.module.user.wallet.presenter.MyWalletContract
import com.priririx.tech.module.user.wallet.presenter.WalletPresenter
import kotlinx.android.synthetic.main.acc_activity_wallet.*

@Route(path = "/module_user/my_wallet", extras = 16)
class WalletActivity : YmdPresenterListActivity<MyWalletContract.Presenter, WalletRecordAdapter, WalletRecordBean>(),
        MyWalletContract.View {

    override fun getLayoutId(): Int = R.layout.acc_activity_wallet

    override fun showData(data: List<WalletRecordBean>, hasMore: Boolean) {
        super.showData(data, hasMore)
        // Once records arrive the placeholder is hidden, whether or not the balance has loaded
        // yet.
        iPlaceHolderView.hide()
    }

    // When isComplete is true the list allows pulling from the end and the adapter footer is
    // disabled; when it is false pulling is switched off entirely and the footer stays enabled.
    override fun updateLoadMoreState(isComplete: Boolean) {
        if (isComplete) {
            refreshRecyclerView.mode = PullToRefreshBase.Mode.PULL_FROM_END
        } else {
            refreshRecyclerView.mode = PullToRefreshBase.Mode.DISABLED
        }
        mAdapter.setFooterDisabled(isComplete)
    }

    override fun initData() {
        super.initData()
        // WalletPresenter.start runs the base list start and then also loads the wallet balance.
        mPresenter.start()
    }

    override fun initView() {
        super.initView()

        headBar.title = "我的账户"

        // The withdraw tap does not navigate directly; it first asks the presenter to check
        // today's withdrawal count.
        walletInfoView.setCallback {
            mPresenter.getOnWithdrawCash()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 2004: returning from the withdraw page
        if (requestCode == 2004 &&
                resultCode == Activity.RESULT_OK) {
            // Both the balance and the record list can change after a withdrawal, so both are
            // fetched again.
            mPresenter.reloadWalletInfo()
            mPresenter.reloadRecords()
        }
    }

    // Set from the "arg_from_h5" extra by the injector; stays false when the extra is missing.
    @JvmField
    @Autowired(name = "arg_from_h5")
    var fromH5: Boolean = false

    // When opened from H5 there may be no screen beneath, so back opens the main page and finishes
    // this one instead of the normal back behavior.
    override fun onBackPressed() {
        if (fromH5) {
            mAppService.navigateToMainPage(this)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    // Used on the withdraw-check error path; the message goes through updateProgress, the same
    // progress UI opened by showWithdrawCheckProgress, rather than a plain toast.
    override fun showToast(toast: String) {
        updateProgress(toast, false)
    }

    override fun showWithdrawCheckProgress() {
        showProgress("正在为您查询")
    }

    // The adapter starts with no data list; records are supplied later through showData.
    override fun createAdapter(): WalletRecordAdapter = WalletRecordAdapter(layoutManager, null)

    override fun createPresenter(): MyWalletContract.Presenter = WalletPresenter(this, this)

    // Either a balance or a record page is enough to hide the placeholder.
    override fun updateBalance(walletBean: WalletBean) {
        iPlaceHolderView.hide()
        walletInfoView.showAmount(walletBean.balance)
    }

    override fun updateBalanceError(msg: String) {
        // Any balance load failure displays an amount of "0".
        walletInfoView.showAmount("0")
    }

    override fun onWithdrawCheck(todayCanWithdraw: Boolean) {
        // Clears the loading toast started by showWithdrawCheckProgress before either branch runs.
        hideProgress()
        if(todayCanWithdraw){
            // Request code 2004 is the one onActivityResult checks to trigger the reload.
            Router.navigateForResult("/module_user/withdraw_cash", this, 2004)
        }else{
            this.showContextToast("已超过当天提现次数")
        }
    }

    // Looked up by the ARouter injector; read only in the fromH5 branch of onBackPressed.
    @Autowired
    lateinit var mAppService: AppService
}
