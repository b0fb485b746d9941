package com.priririx.tech.module.user.bankcard

import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.app.ILzyError
import com.github.zenreren.android.core.ext.disable
import com.github.zenreren.android.core.ext.enable
import com.github.zenreren.android.core.ext.getTxt
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.rxjava.ext.rxTextChanges
import com.github.zenreren.android.core.rxjava.utils.RxTimer
import com.github.zenreren.android.core.views.BankCardEditText
import com.github.zenreren.android.core.views.MobileEditText
import com.github.zenreren.android.core.ext.updateProgress
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bankcard.dialog.SelectBankDialog
import com.priririx.tech.module.user.bankcard.presenter.AddBankCardContract
import com.priririx.tech.module.user.bankcard.presenter.AddBankCardPresenter
import com.priririx.tech.module.user.bean.BankBean

@Route(path = "/module_user/add_bankcard")
class AddBankCardActivity : YmdPresenterActivity<AddBankCardContract.Presenter, List<BankBean>>(), AddBankCardContract.View, SelectBankDialog.OnBankSelectListener {

    /**
     * Only showData assigns this, so the list must have arrived before the bank row is tapped,
     * because reading an unassigned lateinit property throws.
     */
    private lateinit var mBankList: List<BankBean>
    /**
     * Stays null until the user picks a bank in the dialog. refreshSubmitButton treats null as not
     * ready, which keeps the submit button disabled while the !! below would see null.
     */
    private var selectedBank: BankBean? = null

    /**
     * The presenter returned here is what mPresenter holds.
     */
    override fun createPresenter(): AddBankCardContract.Presenter {
        return AddBankCardPresenter(this, this)
    }

    override fun initListeners() {
        super.initListeners()
        findViewById<RelativeLayout>(R.id.laySelectBank).rxClick {
            val selectBankDialog = SelectBankDialog().apply {
                // The activity registers itself as the listener, so the dialog's choice comes back
                // through onBankSelected.
                setBanks(mBankList, this@AddBankCardActivity)
            }
            selectBankDialog.show(supportFragmentManager, SelectBankDialog::class.java.name)
        }

        findViewById<Button>(R.id.btnSubmit).rxClick {
            with(mPresenter) {
                // Card number and mobile are read through actualText, the same value the length
                // checks use. The other fields use getTxt.
                submitAddBankCard(
                    selectedBank!!,
                    findViewById<EditText>(R.id.etBankBranchName).getTxt(),
                    findViewById<EditText>(R.id.etUserName).getTxt(),
                    findViewById<BankCardEditText>(R.id.etCardNumber).actualText,
                    findViewById<MobileEditText>(R.id.etMobile).actualText,
                    findViewById<EditText>(R.id.etAuthCode).getTxt()
                )
            }
        }

        findViewById<TextView>(R.id.btnSendCode).rxClick {
            // Sending a code needs at least 11 characters of the mobile number, while
            // refreshSubmitButton demands exactly 11 before submit is allowed.
            if (findViewById<MobileEditText>(R.id.etMobile).actualText.length < 11) {
                showToast("请输入正确的手机号码")
            } else {
                with(mPresenter) {
                    sendAuthCode(findViewById<MobileEditText>(R.id.etMobile).actualText)
                }
            }
        }

        // One change listener covers all five inputs, so an edit to any of them re-evaluates the
        // submit button.
        listOf<EditText>(
            findViewById(R.id.etUserName),
            findViewById(R.id.etMobile),
            findViewById(R.id.etAuthCode),
            findViewById(R.id.etBankBranchName),
            findViewById(R.id.etCardNumber)
        ).rxTextChanges {
            refreshSubmitButton()
        }
    }

    override fun initView() {
        super.initView()
        headBar.setTitle("添加银行卡")
        // Starts disabled because nothing is filled in and no bank is chosen yet. The first text
        // change or bank pick re-evaluates it.
        findViewById<Button>(R.id.btnSubmit).disable()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the screen is destroyed so the countdown begun in startTimer is dealt with
        // along with the screen.
        RxTimer.clearAll()
    }

    override fun getLayoutId(): Int {
        return R.layout.acc_activity_add_bankcard
    }

    override fun showData(data: List<BankBean>) {
        super.showData(data)
        // The class's List<BankBean> type parameter makes this the callback for the presenter's
        // loaded data, and the list is kept for the bank picker.
        mBankList = data
    }

    override fun showSubmitLoading() {
        showProgress("正在添加")
    }

    override fun initData() {
        super.initData()
        // Starts the presenter's work. Until its data reaches showData, mBankList remains
        // unassigned.
        mPresenter.start()
    }

    override fun showSubmitError(msg: String) {
        // Switches the progress opened by showSubmitLoading to the error message in its failed
        // state.
        updateProgress(msg, false)
    }

    override fun onSubmitSuccess() {
        // The block runs after the success state is shown. It returns RESULT_OK to the caller and
        // then closes the screen.
        updateProgress("添加成功", true) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun showSendCodeLoading() {
        showProgress(getString(R.string.send_auth_code_ongoing))
    }

    override fun onSendCodeError(e: ILzyError) {
        updateProgress(e.message, false)
    }

    override fun onSendCodeSuccess() {
        updateProgress(getString(R.string.send_auth_code_success), true)
        // The countdown begins only after a confirmed send, so a failed send leaves the button
        // usable.
        startTimer()
    }

    private fun startTimer() {
        // The mobile field is frozen for the whole countdown, so the number cannot change while
        // the sent code is pending.
        findViewById<MobileEditText>(R.id.etMobile).isEnabled = false
        findViewById<TextView>(R.id.btnSendCode).isEnabled = false
        // The countdown lasts 60. The first lambda receives the remaining count on each tick and
        // formats it into send_auth_code_again_after_xx (for example, a tick of 42 puts 42 into
        // that string). The second lambda runs when the countdown ends.
        RxTimer.start(
            60L,
            { seconds: Long ->
                findViewById<TextView>(R.id.btnSendCode).text =
                    String.format(getString(R.string.send_auth_code_again_after_xx), seconds)
            },
            {
                // Re-enables both controls and restores the original button label.
                findViewById<TextView>(R.id.btnSendCode).isEnabled = true
                findViewById<MobileEditText>(R.id.etMobile).isEnabled = true
                findViewById<TextView>(R.id.btnSendCode).text = getString(R.string.send_auth_code)
            }
        )
    }

    override fun onBankSelected(bankBean: BankBean) {
        selectedBank = bankBean
        // selectedBank was assigned a non-null value on the line above, so the !! here cannot
        // fail.
        findViewById<TextView>(R.id.txtBank).setTxt(selectedBank!!.name)
        refreshSubmitButton()
    }

    // Submit is enabled only when every field is filled, the mobile number has 11 digits and a bank is chosen
    private fun refreshSubmitButton() {
        if (findViewById<EditText>(R.id.etUserName).getTxt().isEmpty() ||
            findViewById<BankCardEditText>(R.id.etCardNumber).actualText.isEmpty() ||
            findViewById<EditText>(R.id.etBankBranchName).getTxt().isEmpty() ||
            findViewById<MobileEditText>(R.id.etMobile).getTxt().isEmpty() ||
            findViewById<EditText>(R.id.etAuthCode).getTxt().isEmpty() ||
            findViewById<MobileEditText>(R.id.etMobile).actualText.length != 11 ||
            selectedBank == null
        ) {
            findViewById<Button>(R.id.btnSubmit).disable()
        } else {
            findViewById<Button>(R.id.btnSubmit).enable()
        }
    }
}
