/*
 * Runs the cash-withdrawal screen: it loads the wallet through the presenter, pre-fills the amount
 * with the balance, and lets the user pick a bank card before submitting. Bank cards arrive
 * through showBankcardList on two paths. A head load picks the first card automatically, while a
 * user-triggered load closes the progress indicator and opens SelectBankCardDialog, which reports
 * back through the OnBankCardSelectListener callbacks. Every change to the amount or to the
 * selected card goes through updateWithdrawButton. That method enables submission only when a card
 * is chosen and the amount is positive and no larger than the wallet balance.
 */
package com.priririx.tech.module.user.withdraw

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.disable
import com.github.zenreren.android.core.ext.enable
import com.github.zenreren.android.core.ext.getTxt
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.hideProgress
import com.github.zenreren.android.core.ext.isShow
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.rxjava.ext.rxTextChanges
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.base.bean.WalletBean
import com.priririx.tech.base.net.YmdError
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.BankCardBean
import com.priririx.tech.module.user.withdraw.presenter.WithdrawContract
import com.priririx.tech.module.user.withdraw.presenter.WithdrawPresenter
import kotlinx.android.synthetic.main.acc_activity_withdraw_cash.*

@Route(path = "/module_user/withdraw_cash", extras = 1)
class WithdrawCashActivity : YmdPresenterActivity<WithdrawContract.Presenter, WalletBean>(),
        WithdrawContract.View, SelectBankCardDialog.OnBankCardSelectListener {

    // Cached card list. While it is empty, tapping the card selector fetches cards from the
    // presenter instead of opening the dialog.
    private var bankCards = listOf<BankCardBean>()
    // Assigned in showWalletInfo. updateWithdrawButton reads its balance once a card is selected.
    private lateinit var mWalletBean: WalletBean
    // Null until a card list or the dialog supplies a card; while it is null, the withdraw button
    // stays disabled.
    private var selectedBankCard: BankCardBean? = null

    override fun getLayoutId(): Int {
        return R.layout.acc_activity_withdraw_cash
    }

    override fun initView() {
        super.initView()
        headBar.setTitle("提现")

        btnWithDraw.disable()

        initEvents()
    }

    override fun initData() {
        super.initData()
        mPresenter.start()
    }

    private fun initEvents() {
        btnWithDraw.rxClick {
            // The !! relies on updateWithdrawButton, which only enables the button after a card
            // has been selected.
            mPresenter.doWithdraw(etAmount.getTxt(), selectedBankCard!!.id.nullToEmpty())
        }

        laySelectNewBankcard.rxClick {
            initPlaceHolderView()
        }

        etAmount.rxTextChanges {
            updateWithdrawButton()
        }
    }

    private fun initPlaceHolderView() {
        // The custom keyboard is hidden before the card dialog or the loading progress appears.
        keyboardFaceView.gone()
        if (bankCards.isEmpty()) {
            // Passes false, the same value onActivityResult uses; the list that comes back in
            // showBankcardList then opens the dialog.
            mPresenter.getBankcardList(false)
        } else {
            showBankCardDialog()
        }
    }

    private fun showBankCardDialog() {
        val dialog = SelectBankCardDialog()
        dialog.setBankCardsAndListener(bankCards, this)
        dialog.show(supportFragmentManager, SelectBankCardDialog::class.java.name)
    }

    override fun showSubmitLoading() {
        showProgress("正在提交提现申请")
    }

    override fun showWithdrawError(msg: String) {
        updateProgress(msg, false)
    }

    override fun onWithdrawSuccess() {
        updateProgress("申请提交成功", true) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun showWalletLoading() {
        showLoading()
    }

    override fun showWalletError(error: YmdError) {
        showError(error)
    }

    override fun showWalletInfo(data: WalletBean) {
        showData(data)
        mWalletBean = data
        etAmount.setTxt(mWalletBean.balance)
        updateWithdrawButton()
    }

    override fun showBankcardLoading(loadMore: Boolean) {
        // Only the path with the flag set to false shows a blocking progress message; the other
        // path loads silently.
        if (!loadMore) {
            showProgress("正在获取银行卡")
        }
    }

    override fun showBankcardError(loadMore: Boolean, msg: String) {
        // When loadMore is true, a failure resets the screen to the "add bank card" state and
        // clears the cache, so the next tap on the selector fetches again.
        if (loadMore) {
            layAddBankcard.show()
            layBankCard.gone()
            bankCards = listOf()
        } else {
            // On the user-triggered path, the error replaces the progress message opened in
            // showBankcardLoading.
            updateProgress(msg, false)
        }
    }

    override fun showBankcardList(isHead: Boolean, list: List<BankCardBean>) {
        // The cache is replaced on both paths, even when the new list is empty.
        bankCards = list
        if (isHead) {
            // An empty head list leaves the previous selection and views unchanged.
            if (bankCards.isNotEmpty()) {
                selectedBankCard = list[0]
                refreshBankCardView()
                updateWithdrawButton()
            }
        } else {
            // This path follows a progress shown for a user-triggered fetch; it closes that
            // progress and opens the dialog with the fresh list.
            hideProgress()
            showBankCardDialog()
        }
    }

    private fun refreshBankCardView() {
        if (selectedBankCard == null) {
            layAddBankcard.show()
            layBankCard.gone()
        } else {
            layAddBankcard.gone()
            layBankCard.show()
            imgBankType.load(selectedBankCard!!.icon, activity = this)
            // Shows the bank name plus the last four digits, for example "Bank (1234)". A null
            // card number prints "null" inside the brackets.
            txtBankcard.setTxt(selectedBankCard!!.bankName + " (" + selectedBankCard!!.bankCardNo?.takeLast(4) + ')')
        }
    }

    private fun updateWithdrawButton() {
        if (selectedBankCard == null) {
            btnWithDraw.disable()
            return
        }
        // Example with balance "100.00": input "50" gives 100 - 50 = 50 and enables the button.
        // Input "150" gives -50 and disables it. Input "abc" parses to 0f and disables it.
        val text = etAmount.getTxt()
        val trim = text.trim()
        if (trim.isEmpty()) {
            btnWithDraw.disable()
            return
        }
        val money = trim.toFloatOrNull() ?: 0f
        // Both values are compared as Float, so amounts with many decimal places may be rounded
        // before the check.
        if (money <= 0 || mWalletBean.balance.toFloat() - money < 0) {
            btnWithDraw.disable()
        } else {
            btnWithDraw.enable()
        }
    }

    override fun createPresenter(): WithdrawContract.Presenter {
        return WithdrawPresenter(this, this)
    }

    override fun onBankCardSelected(data: BankCardBean) {
        SLog.log("您选中了银行卡" + data)
        selectedBankCard = data
        refreshBankCardView()
        updateWithdrawButton()
    }

    override fun onUseNewBankcard() {
        // Request code 1000 is the one onActivityResult checks when the add-card screen returns.
        Router.navigateForResult("/module_user/add_bankcard", this, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // After a card is added, the list is reloaded as a user-triggered fetch, which reopens
            // the selection dialog with the new card included.
            mPresenter.getBankcardList(false)
        }
    }

    override fun onBackPressed() {
        // When the custom keyboard is visible, Back closes only the keyboard, and the next Back
        // leaves the screen.
        if (keyboardFaceView.isShow) {
            keyboardFaceView.gone()
        } else {
            super.onBackPressed()
        }
    }
}
