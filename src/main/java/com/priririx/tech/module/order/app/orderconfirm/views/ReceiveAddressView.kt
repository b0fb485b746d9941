/*
 * A white card that shows the receiver's name, phone and address, and reports taps on its
 * add-address area and its info area through a Callback. setAddressBean controls the card: null
 * hides the whole view, and a bean shows it and fills the three texts. Every constructor inflates
 * the layout, hides the add-address area and attaches both click handlers.
 */
package com.priririx.tech.module.order.app.orderconfirm.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.order.R
import kotlinx.android.synthetic.main.order_view_receive_address.view.*

class ReceiveAddressView : FrameLayout {
    interface Callback {
        fun onAddAddress()
        fun onAddressInfoClick()
    }

    // Read at tap time, so it can be registered after construction. Taps made before registration
    // are dropped.
    private var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    // A holder for the three strings that setAddressBean writes. The view does not keep it after
    // binding.
    class Bean(val name: String, val phone: String, val address: String)

    fun setAddressBean(bean: Bean?) {
        /**
         * A missing address removes the whole card from the layout, so no blank or old text is
         * left on screen.
         */
        if (bean == null) {
            gone()
        } else {
            show()

            txtName.setTxt(bean.name)
            txtPhone.setTxt(bean.phone)
            txtAddress.setTxt(bean.address)
        }
    }

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.order_view_receive_address, this)
        setBackgroundResource(R.color.white)

        // Hidden before its click handler is attached. The handler still calls onAddAddress if the
        // area is shown later.
        layAddAddress.gone()
        layAddAddress.rxClick { callback?.onAddAddress() }
        layAddressInfo.rxClick { callback?.onAddressInfoClick() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.order_view_receive_address, this)
        setBackgroundResource(R.color.white)

        layAddAddress.gone()
        layAddAddress.rxClick { callback?.onAddAddress() }
        layAddressInfo.rxClick { callback?.onAddressInfoClick() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.order_view_receive_address, this)
        setBackgroundResource(R.color.white)

        layAddAddress.gone()
        layAddAddress.rxClick { callback?.onAddAddress() }
        layAddressInfo.rxClick { callback?.onAddressInfoClick() }
    }

    // Only hides the arrow, and nothing in this class shows it again.
    fun hideMoreArrow() {
        imgMoreArrow.gone()
    }
}
