/*
 * Shows an order's amount breakdown: total, wallet-paid amount, a deposit row and a final
 * paid-or-due amount, with a label that depends on the order's state. Every constructor sets
 * vertical orientation, inflates the layout and hides the deposit row. bindOrderData sends deposit
 * orders to bindPayAmounts and all others to bindNormalPayInfo. bindPrizeData fixes the wallet and
 * pay amounts at "0.00" and hides the wallet and deposit rows.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.bean.OrderDetailBean
import com.priririx.tech.module.order.bean.PrizeOrderBean

class OrderDetailPayInfoView: LinearLayout
{
    constructor(context:Context?):super(context)
    {
        orientation=LinearLayout.VERTICAL
        View.inflate(context,R.layout.order_view_order_detail_pay_info,this)

        findViewById<RelativeLayout>(R.id.layEarnestAmount).gone()
    }

    constructor(context:Context?,attributeSet: AttributeSet?):super(context,attributeSet)
    {
        orientation=LinearLayout.VERTICAL
        View.inflate(context,R.layout.order_view_order_detail_pay_info,this)

        findViewById<RelativeLayout>(R.id.layEarnestAmount).gone()
    }

    constructor(context:Context?,attributeSet: AttributeSet?,defStyleAttr:Int):super(context,attributeSet,defStyleAttr)
    {
        orientation=LinearLayout.VERTICAL
        View.inflate(context,R.layout.order_view_order_detail_pay_info,this)

        findViewById<RelativeLayout>(R.id.layEarnestAmount).gone()
    }

    fun bindPrizeData(data:PrizeOrderBean)
    {
        // nullToEmpty turns a missing prize amount into text rather than passing null to setTxt.
        findViewById<TextView>(R.id.txtTotalAmount).setTxt(data.prizeAmount.nullToEmpty())
        findViewById<TextView>(R.id.txtWalletAmount).setTxt("0.00")
        findViewById<TextView>(R.id.txtPayAmount).setTxt("0.00")
        findViewById<TextView>(R.id.txtPayName).setTxt("实付金额")

        findViewById<RelativeLayout>(R.id.layEarnestAmount).gone()
        // The wallet row is hidden for prizes; bindOrderData shows it again, so one view can be
        // rebound either way.
        findViewById<RelativeLayout>(R.id.layWallet).gone()
    }

    fun bindOrderData(data: OrderDetailBean)
    {
        // Total and wallet amounts are set before the branch, so both deposit and normal orders
        // show them.
        findViewById<RelativeLayout>(R.id.layWallet).show()
        findViewById<TextView>(R.id.txtTotalAmount).setTxt(data.salePrice.nullToEmpty())
        findViewById<TextView>(R.id.txtWalletAmount).setTxt(data.orderWalletPayAmount.nullToEmpty())

        if (data.isEarnestOrder())
        {
            bindPayAmounts(data)
        }else
        {
            bindNormalPayInfo(data)
        }
    }

    private fun bindNormalPayInfo(bean: OrderDetailBean)
    {
        findViewById<TextView>(R.id.txtPayAmount).setTxt(bean.orderPayAmount)

        // Pending, canceled or closed orders are labeled as the amount payable; any other state is
        // labeled as the amount actually paid.
        val name=
            if (bean.isPendingPay() || bean.isCanceled() || bean.isClosed())
            {
                "应付金额"
            }else
            {
                "实付金额"
            }

        findViewById<TextView>(R.id.txtPayName).setTxt(name)
    }

    private fun bindPayAmounts(bean: OrderDetailBean)
    {
        // The deposit row is shown only once the deposit is paid, and it displays orderPayAmount
        // as the deposit.
        if (bean.isPaidEarnest())
        {
            findViewById<RelativeLayout>(R.id.layEarnestAmount).show()
            findViewById<TextView>(R.id.txtEarnestAmount).setTxt(bean.orderPayAmount)
        }

        // Outside the pending, canceled and closed states, the final line is the balance actually
        // paid, taken from omsOrderAdvance.payAmount and falling back to "0.00" when there is no
        // advance record.
        if (!bean.isPendingPay() && !bean.isCanceled() && !bean.isClosed())
        {
            findViewById<TextView>(R.id.txtPayName).setTxt("尾款实付金额：")
            findViewById<TextView>(R.id.txtPayAmount).setTxt(bean.omsOrderAdvance?.payAmount ?: "0.00")
        }else
        {
            // In those three states, the line shows the remaining balance due (payTotal) if the
            // deposit is paid; otherwise it shows orderPayAmount as the deposit still due.
            if (bean.isPaidEarnest())
            {
                //定金已付
                findViewById<TextView>(R.id.txtPayName).setTxt("尾款应付金额：")
                findViewById<TextView>(R.id.txtPayAmount).setTxt(bean.omsOrderAdvance?.payTotal ?: "0.00")
            }else
            {
                //定金未付
                findViewById<TextView>(R.id.txtPayName).setTxt("定金应付金额：")
                findViewById<TextView>(R.id.txtPayAmount).setTxt(bean.orderPayAmount)
            }
        }
    }
}
