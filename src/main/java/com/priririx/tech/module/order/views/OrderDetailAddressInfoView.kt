/*
 * Shows the receiver's name, phone and address on the order detail page. The data comes from a
 * plain address, an IOrder or a PrizeOrderBean. A tap anywhere on the view calls onMoreClick on
 * the callback. showOrder and showPrizeOrder set isEnabled, and Android keeps a disabled view from
 * delivering that tap; they also set whether the more arrow is visible. An order or prize order
 * that has no address hides the whole view.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.bean.IOrder
import com.priririx.tech.module.order.bean.PrizeOrderBean
import kotlinx.android.synthetic.main.order_layout_order_detail_address_info.view.*

class OrderDetailAddressInfoView : FrameLayout {

    private var callback: ActionCallback? = null

    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.order_layout_order_detail_address_info, this)
        // The click is bound to the whole view, not to the arrow, so enablement of the view
        // decides whether it fires.
        this.rxClick {
            callback?.onMoreClick()
        }
    }

    fun setCallback(callback: ActionCallback) {
        this.callback = callback
    }

    // This only sets the three texts. It leaves visibility, enablement and the arrow as they were,
    // so it does not show a view that was hidden earlier.
    fun showAddress(address: ReceiveAddressBean) {
        txt_receive_name.setTxt(address.name)
        txt_receive_phone.setTxt(address.mobile)
        txt_receive_address.setTxt(address.address)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.order_layout_order_detail_address_info, this)
        this.rxClick {
            callback?.onMoreClick()
        }
    }

    fun showPrizeOrder(prizeOrderBean: PrizeOrderBean) {
        // Prize orders never offer the more action. The arrow is hidden and taps are disabled
        // before the address check, so this also holds when the view ends up hidden.
        img_action_more.gone()
        this.isEnabled = false
        if (!prizeOrderBean.isAddressSet) {
            gone()
        } else {
            show()
            txt_receive_name.setTxt(prizeOrderBean.receiveName)
            txt_receive_phone.setTxt(prizeOrderBean.receivePhone)
            txt_receive_address.setTxt(prizeOrderBean.receiveAddress)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(getContext(), R.layout.order_layout_order_detail_address_info, this)
        this.rxClick {
            callback?.onMoreClick()
        }
    }

    fun showOrder(order: IOrder) {
        // Hiding the view here leaves its previous enabled state and arrow as they were.
        if (!order.isAddressHaveSet()) {
            gone()
        } else {
            show()
            txt_receive_name.setTxt(order.receiveName)
            txt_receive_phone.setTxt(order.receivePhone)
            txt_receive_address.setTxt(order.receiveAddress)
            // The view is enabled and the arrow shown only while the order is pending payment; any
            // other state hides the arrow and disables taps.
            if (order.isPendingPay()) {
                this.isEnabled = true
                img_action_more.show()
            } else {
                img_action_more.gone()
                this.isEnabled = false
            }
        }
    }

    interface ActionCallback {
        fun onMoreClick()
    }
}
