/*
 * A vertical bar at the foot of the order screen that shows the amount to pay and forwards taps on
 * its pay button to an ActionCallback. Whichever constructor runs inflates the same layout and
 * wires the same click handler. The setters only write text: setPriceInfo takes the label from the
 * caller, while setBuyTypeAmount chooses it from the buy type.
 */
package com.priririx.tech.module.order.app.orderconfirm.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.order.R
import com.priririx.tech.module.router.bean.OrderBuyType
import kotlinx.android.synthetic.main.order_view_bottom_bar.view.*

class BottomBar : LinearLayout {
    interface ActionCallback {
        fun onPay()
    }

    // Null until setCallback runs, so a tap before then does nothing because of the safe call.
    private var callback: ActionCallback? = null

    fun setCallback(callback: ActionCallback) {
        this.callback = callback
    }

    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        inflate(context, R.layout.order_view_bottom_bar, this)
        // The lambda reads callback when the tap happens, so setCallback can be called after the
        // view is built.
        btnPay.rxClick { callback?.onPay() }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        inflate(context, R.layout.order_view_bottom_bar, this)
        btnPay.rxClick { callback?.onPay() }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        inflate(context, R.layout.order_view_bottom_bar, this)
        btnPay.rxClick { callback?.onPay() }
    }

    fun setOrderAmount(amount: String) {
        txtOrderAmount.setTxt(amount)
    }

    fun setPriceInfo(priceDesc: String, amount: String) {
        txtPriceDesc.setTxt(priceDesc)
        txtOrderAmount.setTxt(amount)
    }

    fun setBuyTypeAmount(buyType: OrderBuyType, amount: String) {
        // PART_FREE gets its own label, and every other buy type, NORMAL included, gets the
        // default one. The amount is written the same way in both cases.
        when (buyType) {
            OrderBuyType.PART_FREE -> {
                txtPriceDesc.setTxt("定金实付款 :")
            }
            else -> {
                txtPriceDesc.setTxt("实付款 :")
            }
        }
        txtOrderAmount.setTxt(amount)
    }

}
