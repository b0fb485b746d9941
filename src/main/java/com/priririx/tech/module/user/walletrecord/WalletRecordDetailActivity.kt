/*
 * Detail screen for one wallet record, opened through the route that the record cell navigates to.
 * The injector sets recordId, and createPresenter passes it to the presenter. initData starts the
 * presenter, and its response later arrives in showData. showData picks a detail view by scene and
 * appends it to the container.
 */
package com.priririx.tech.module.user.walletrecord

import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.WalletRecordBean
import com.priririx.tech.module.user.walletrecord.presenter.WalletRecordDetailContract
import com.priririx.tech.module.user.walletrecord.presenter.WalletRecordDetailPresenter
import com.priririx.tech.module.user.walletrecord.views.ExchangeMoneyRecordDetailView
import com.priririx.tech.module.user.walletrecord.views.PayRecordDetailView
import com.priririx.tech.module.user.walletrecord.views.WithdrawRecordDetailView
import kotlinx.android.synthetic.main.acc_activity_wallet_record_detail.*

/**
 * 账户收支明细详情页面。
 */
@Route(path = "/module_user/wallet/record_detail")
class WalletRecordDetailActivity :
        YmdPresenterActivity<WalletRecordDetailContract.Presenter,WalletRecordBean>(), WalletRecordDetailContract.View {

    // @JvmField exposes this as a plain public field for the injector to assign. The name must
    // match the "arg_id" key the cell view puts in its Bundle.
    @Autowired(name = "arg_id")
    @JvmField
    var recordId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.acc_activity_wallet_record_detail
    }

    // mPresenter.start() sends the detail request, and showData is called later with the response.
    override fun initData() {
        super.initData()
        mPresenter.start()
    }

    override fun initView() {
        super.initView()
        headBar.setTitle("收支明细")
    }

    override fun showData(data: WalletRecordBean) {
        super.showData(data)
        showRecordView(data)
    }

    private fun showRecordView(data: WalletRecordBean) {
        // Scene 40 gets the exchange view, and 41, 42 and 43 get the withdraw view. Any other
        // value, including an unknown one, falls through to the pay view. For example, scene 42
        // shows WithdrawRecordDetailView.
        val recordView: LinearLayout = when (data.scene) {
            40 -> {
                ExchangeMoneyRecordDetailView(this).apply { bindData(data) }
            }
            41, 42, 43 -> {
                WithdrawRecordDetailView(this).apply { bindData(data) }
            }
            else -> {
                PayRecordDetailView(this).apply { bindData(data) }
            }
        }

        // addView appends without clearing layRecordContainer, so each showData call adds another
        // detail view below the previous ones.
        layRecordContainer.addView(recordView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun createPresenter(): WalletRecordDetailContract.Presenter {
        // createPresenter reads recordId, so injection must already have run when it is called.
        // nullToEmpty supplies the non-null String that the presenter's constructor requires.
        return WalletRecordDetailPresenter(this, this, recordId.nullToEmpty())
    }

}
