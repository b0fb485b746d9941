/*
 * Shows the details of one refund, opened by route with the refund's id. The id goes into
 * RefundDetailPresenter when it is created, and start() is called in initData. The loaded
 * RefundBean then comes back through showData, and bindRefund copies its amount, state, time and
 * number into the text views. It also shows or hides one section for each payment method.
 */
package com.priririx.tech.module.user.refund

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.RefundBean
import com.priririx.tech.module.user.refund.presenter.RefundDetailContract
import com.priririx.tech.module.user.refund.presenter.RefundDetailPresenter
import kotlinx.android.synthetic.main.acc_activity_refund_detail.*

@Route(path = "/module_user/refund_detail", extras = 1)
class RefundDetailActivity : YmdPresenterActivity<RefundDetailContract.Presenter, RefundBean>(), RefundDetailContract.IView {
    // ARouter fills this from the "arg_id" extra, and @JvmField exposes it as a plain field for
    // that injection.
    @Autowired(name = "arg_id")
    @JvmField
    var refundId: String? = null


    override fun getLayoutId(): Int {
        return R.layout.acc_activity_refund_detail
    }

    override fun initData() {
        super.initData()
        // Loading starts here, and the result comes back through showData.
        mPresenter.start()
    }

    override fun initListeners() {
        super.initListeners()
    }

    override fun initView() {
        super.initView()
        headBar.title = "退款明细"
    }

    override fun createPresenter(): RefundDetailContract.Presenter {
        // refundId is read at creation time, so injection must already have run when the base
        // class calls createPresenter.
        return RefundDetailPresenter(this, this, refundId.nullToEmpty())
    }

    override fun showData(data: RefundBean) {
        // The base handling runs first, and the refund fields are bound afterwards.
        super.showData(data)
        bindRefund(data)
    }

    // Each of the three payment sections is checked separately, so more than one can be visible at
    // once. gone() removes a hidden section from the layout instead of leaving a blank gap.
    private fun bindRefund(data: RefundBean) {
        txt_refund_amount.setTxt(data.getTotalReturnAmount())
        txt_refund_state.setTxt(data.getStatusName())
        txt_refund_time.setTxt(data.createTime)
        txt_refund_numb.setTxt(data.refundSn)

        // Alipay and WeChat both show getOnlinePayAmount. For example, a refund where only isWx()
        // is true shows just the WeChat row, "￥" followed by that amount.
        if (data.isAliPay()) {
            lay_ali_pay_refund.show()
            txt_ali_pay_refund_amount.setTxt("￥"+data.getOnlinePayAmount())
        } else {
            lay_ali_pay_refund.gone()
        }

        if (data.isWx()) {
            lay_wx_refund.show()
            txt_wx_refund_amount.setTxt("￥"+data.getOnlinePayAmount())
        } else {
            lay_wx_refund.gone()
        }

        // The balance row uses getBalancePayAmount instead of the online amount.
        if (data.isBalance()) {
            lay_balance_refund.show()
            txt_balance_refund_amount.setTxt("￥"+data.getBalancePayAmount())
        } else {
            lay_balance_refund.gone()
        }
    }
}
