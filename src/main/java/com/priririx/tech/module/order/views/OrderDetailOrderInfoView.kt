/*
 * Fills an order-info panel with the order number, creation time, an optional trade time and an
 * optional pay-method row, for either a prize order or a regular order, and wires a copy button
 * and a customer-service row. Every constructor injects mYmdService, inflates the layout and hides
 * the pay-info row, so the panel shows no pay info until bindOrderData decides to. Callers pick
 * bindPrizeData or bindOrderData and pass a FragmentManager, which is handed to mYmdService when
 * the service row is clicked. The copy action reads the number back from the on-screen text, so it
 * copies whatever the last bind wrote there.
 */
package com.priririx.tech.module.order.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.support.v4.app.FragmentManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getTxt
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.bean.OrderDetailBean
import com.priririx.tech.module.order.bean.PrizeOrderBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.YmdService

class OrderDetailOrderInfoView:FrameLayout
{
    // Set by Router.inject in every constructor. It is lateinit, so reading it before
    // injection would throw.
    @Autowired
    lateinit var mYmdService: YmdService

    constructor(context:Context):super(context)
    {
        // Injection runs before any bind, so the service-row click handlers registered later can
        // use mYmdService.
        Router.inject(this)

        View.inflate(context,R.layout.order_view_order_detail_order_info,this)
        findViewById<LinearLayout>(R.id.layPayInfo).gone()
    }

    constructor(context:Context,attributeSet: AttributeSet?):super(context,attributeSet)
    {
        Router.inject(this)

        View.inflate(context,R.layout.order_view_order_detail_order_info,this)
        findViewById<LinearLayout>(R.id.layPayInfo).gone()
    }

    constructor(context:Context,attributeSet: AttributeSet?,defStyleAttr:Int):super(context,attributeSet,defStyleAttr)
    {
        Router.inject(this)

        View.inflate(context,R.layout.order_view_order_detail_order_info,this)
        findViewById<LinearLayout>(R.id.layPayInfo).gone()
    }

    fun bindPrizeData(fragmentManager:FragmentManager,prizeOrderBean:PrizeOrderBean)
    {
        // Prize orders never show a trade time; hiding it here also clears a row that an earlier
        // bindOrderData on the same view may have shown.
        findViewById<LinearLayout>(R.id.layTradeTime).gone()

        findViewById<TextView>(R.id.txtOrderNumber).setTxt(prizeOrderBean.orderSn)
        findViewById<TextView>(R.id.txtCreateTime).setTxt(prizeOrderBean.createTime)

        findViewById<LinearLayout>(R.id.layPayInfo).gone()

        findViewById<TextView>(R.id.btnCopyOrderNumber).rxClick {
            copyOrderNumber()
        }

        findViewById<LinearLayout>(R.id.layCallService).rxClick {
            mYmdService.navigateToCallService(fragmentManager)
        }
    }

    fun bindOrderData(fragmentManager:FragmentManager, orderBean: OrderDetailBean)
    {
        findViewById<TextView>(R.id.txtOrderNumber).setTxt(orderBean.orderNumber)
        findViewById<TextView>(R.id.txtCreateTime).setTxt(orderBean.orderCreateTime)

        val omsOrderAdvance=orderBean.omsOrderAdvance
        // The trade-time row appears only when an advance record exists and isPaid() returns true;
        // a null omsOrderAdvance takes the else branch and hides it.
        if (omsOrderAdvance!=null && omsOrderAdvance.isPaid())
        {
            findViewById<LinearLayout>(R.id.layTradeTime).show()
            findViewById<TextView>(R.id.txtTradeTime).setTxt(omsOrderAdvance.paymentTime)
        }else
        {
            findViewById<LinearLayout>(R.id.layTradeTime).gone()
        }

        // When isRechangeMoneySuccess() is true, the copy button is hidden, the pay row is
        // relabeled as a refund method showing balance, and no copy click handler is registered in
        // this branch.
        if (orderBean.isRechangeMoneySuccess())
        {
            findViewById<TextView>(R.id.btnCopyOrderNumber).gone()
            findViewById<LinearLayout>(R.id.layPayInfo).show()
            findViewById<TextView>(R.id.txtPayTypeName).setTxt("退款方式:")
            findViewById<TextView>(R.id.txtPayType).setTxt("余额")
        }else
        {
            val payTypeAliasName=orderBean.orderPayTypeAliasName

            // Canceled or pending-pay orders hide the pay row whatever the alias holds.
            if (orderBean.isCanceled() || orderBean.isPendingPay())
            {
                findViewById<LinearLayout>(R.id.layPayInfo).gone()
            }else
            {
                // isNullOrEmpty covers both null and "", so a missing alias hides the row instead
                // of showing an empty value.
                if (payTypeAliasName.isNullOrEmpty())
                {
                    findViewById<LinearLayout>(R.id.layPayInfo).gone()
                }else
                {
                    findViewById<LinearLayout>(R.id.layPayInfo).show()
                    findViewById<TextView>(R.id.txtPayType).setTxt(payTypeAliasName)
                }
            }

            // The copy handler is attached on every non-refund path, including canceled and
            // pending-pay orders.
            findViewById<TextView>(R.id.btnCopyOrderNumber).rxClick {
                copyOrderNumber()
            }
        }

        // The service row gets its handler on both branches, after the refund check.
        findViewById<LinearLayout>(R.id.layCallService).rxClick {
            mYmdService.navigateToCallService(fragmentManager)
        }
    }

    private fun copyOrderNumber()
    {
        val clipboard=context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The number comes from the TextView, not from a bean, so this works the same after either
        // bind method.
        val orderNumber=findViewById<TextView>(R.id.txtOrderNumber).getTxt()
        clipboard.setPrimaryClip(ClipData.newPlainText("订单编号",orderNumber))
        context.showToast("复制成功，长按粘贴即可")
    }
}
