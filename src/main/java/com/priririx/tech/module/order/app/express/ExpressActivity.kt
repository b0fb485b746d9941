/*
 * Shows logistics for an order: the tracking number, the carrier and a list of tracking steps,
 * with a button that copies the number to the clipboard. orderId and type arrive as route extras
 * and are passed to the presenter when it is created. initData starts the presenter, and showData
 * fills the views from an ExpressGroupBean.
 */
package com.priririx.tech.module.order.app.express

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.app.express.presenter.ExpressContract
import com.priririx.tech.module.order.app.express.presenter.ExpressPresenter
import com.priririx.tech.module.order.bean.ExpressGroupBean
import kotlinx.android.synthetic.main.order_activity_express.*

@Route(path = "/module_order/logistics")
class ExpressActivity : YmdPresenterActivity<ExpressContract.Presenter, ExpressGroupBean>(), ExpressContract.View {

    // This field can still become null, because getStringExtra returns null when arg_id is absent.
    // createPresenter then passes an empty string instead.
    @Autowired(name = "arg_id")
    @JvmField
    var orderId: String? = ""

    @Autowired(name = "arg_type")
    @JvmField
    var type: Int = 2

    override fun getLayoutId(): Int {
        return R.layout.order_activity_express
    }

    override fun initData() {
        super.initData()
        mPresenter.start()
    }

    override fun initView() {
        super.initView()
        headBar.title = "查看物流"
        rv_logistics.layoutManager = LinearLayoutManager(this@ExpressActivity)
    }

    override fun showData(data: ExpressGroupBean) {
        super.showData(data)
        txt_number.setTxt(data.no)
        txt_company.setTxt(data.company)
        // The copy button is hidden when there is no number to copy.
        if (data.no.isNullOrEmpty()) {
            txt_copy.gone()
        } else {
            txt_copy.show()
        }
        // The click handler captures this call's data, so copying uses the number from the latest
        // showData.
        txt_copy.rxClick {
            val cmb = txt_copy.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.primaryClip = ClipData.newPlainText("快递单号", data.no) //系统的剪切板复制的内容
            txt_copy.context.showToast("复制成功，长按粘贴即可")
        }

        // A new adapter is installed on every call, replacing the previously shown steps.
        rv_logistics.adapter = ExpressAdapter(data.list)
    }

    // orderId and type are passed as values, so changing the fields later does not reach the
    // mPresenter.
    override fun createPresenter(): ExpressContract.Presenter = ExpressPresenter(this, this, orderId ?: "", type)

}
