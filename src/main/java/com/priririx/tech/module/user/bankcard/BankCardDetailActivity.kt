/*
 * Shows one bound bank card handed in through the router and lets the user unbind it. initView
 * fills the bank name, icon and card number from the injected bankCardBean. The header menu opens
 * an action dialog whose callback calls doCancelBind. That sends the delete request and, on
 * success, returns RESULT_OK and closes the screen.
 */
package com.priririx.tech.module.user.bankcard

import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.views.HeadBar
import com.github.zenreren.android.core.ext.updateProgress
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.api.RemoteRepository
import com.priririx.tech.module.user.bankcard.dialog.BankCardActionDialog
import com.priririx.tech.module.user.bean.BankCardBean
import io.reactivex.android.schedulers.AndroidSchedulers

@Route(path = "/module_user/bankcard_detail")
class BankCardDetailActivity : YmdBaseActivity() {

    @Autowired(name = "arg_bean")
    @JvmField
    var bankCardBean: BankCardBean? = null

    override fun getLayoutId(): Int {
        return R.layout.acc_activity_bankcard_detail
    }

    override fun initListeners() {
        super.initListeners()
        headBar.setMenuClickListener(object : HeadBar.OnMenuClickListener {
            override fun onMenuClick(iconId: Int) {
                val actionDialog = BankCardActionDialog().apply {
                    // This callback is the only path into doCancelBind.
                    setCallback {
                        doCancelBind()
                    }
                }
                actionDialog.show(supportFragmentManager, BankCardActionDialog::class.java.name)
            }
        })
    }

    override fun initView() {
        super.initView()
        headBar.setTitle("我的银行卡")
        headBar.addIconMenu(R.drawable.acc_ic_menu_more, R.id.action_menu_more)
        bankCardBean?.also {
            findViewById<TextView>(R.id.txtBankName).setTxt(it.bankName)
            findViewById<ImageView>(R.id.imgBankIcon).load(it.icon, activity = this)
            findViewById<TextView>(R.id.txtCardNumb).setTxt(it.bankCardNo)
        }
    }

    private fun doCancelBind() {
        val disposable = RemoteRepository.go()
            .deleteBankCard(bankCardBean!!.id.nullToEmpty())
            .doOnSubscribe {
                showProgress("正在删除银行卡")
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(BaseObserver({
                // Once the success state is shown, the screen returns RESULT_OK and finishes.
                updateProgress("删除成功", true) {
                    setResult(RESULT_OK)
                    finish()
                }
            }, {
                // On failure, the error's msg replaces the progress text and the screen stays
                // open.
                updateProgress(it.msg, false)
            }))
        // The subscription is handed to addDisposable, so the base activity tracks the request.
        addDisposable(disposable)
    }
}
