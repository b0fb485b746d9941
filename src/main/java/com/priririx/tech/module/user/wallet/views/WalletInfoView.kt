/*
 * Shows a wallet balance and a withdraw button whose enabled state follows that balance. Callers
 * pass the balance to showAmount and attach the withdraw handler with setCallback. Each
 * constructor inflates the same layout into this frame, so the child views exist before either
 * method runs.
 */
package com.priririx.tech.module.user.wallet.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.zenreren.android.core.ext.disable
import com.github.zenreren.android.core.ext.enable
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.user.R
import kotlinx.android.synthetic.main.acc_view_wallet_info.view.*

class WalletInfoView : FrameLayout {
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.acc_view_wallet_info, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.acc_view_wallet_info, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, R.layout.acc_view_wallet_info, this)
    }

    // The amount must parse as a float, or toFloat throws. For example, "0.00" disables the button
    // and "12.5" enables it.
    fun showAmount(amount: String) {
        txtWalletAmount.setTxt(amount)
        // Withdrawal is only possible with a positive balance
        if (amount.toFloat() <= 0) {
            btnWithDraw.disable()
        } else {
            btnWithDraw.enable()
        }
    }

    fun setCallback(action: () -> Unit) {
        // The handler is bound through the library's rxClick extension rather than a plain
        // OnClickListener.
        btnWithDraw.rxClick({ action() })
    }

}
