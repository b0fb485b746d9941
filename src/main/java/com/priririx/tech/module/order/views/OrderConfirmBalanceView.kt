/*
 * Lets the user choose whether part of an order is paid from the wallet balance. bindData stores
 * the callback and, from the wallet and the order amount string, works out how much balance can be
 * deducted and what would remain to pay. It then sets whether the check can be tapped and reports
 * the current state. Each tap toggles the check and calls updateSelection, which shows the
 * deduction or the full balance and passes the checked flag and the amount still to pay to the
 * callback. The texts are only computed in bindData.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.github.zenreren.android.core.ext.disable
import com.github.zenreren.android.core.ext.enable
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.base.bean.WalletBean
import com.priririx.tech.module.order.R
import kotlinx.android.synthetic.main.order_view_order_confirm_balance.view.*

import java.math.BigDecimal

class OrderConfirmBalanceView : FrameLayout {

    private var callback: ActionCallback? = null
    private var wallet: WalletBean? = null
    /**
     * This holds the most the balance may cover, which is the order amount minus 0.01, or 0.0 when
     * the order is below 0.01.
     */
    private var usableAmount: Double = 0.0
    private var canUseBalance: Boolean = false
    private var orderAmount: String = ""
    /**
     * This default stays in place until a valid wallet is bound.
     */
    private var balanceDeductText = "0.00"
    private var remainingPayText = ""

    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.order_view_order_confirm_balance, this)
        img_check.rxClick {
            // The selection is flipped first so that updateSelection reads the new state.
            img_check.isSelected = !img_check.isSelected
            updateSelection()
        }
    }

    private fun showCheck() {
        // Disabling the image stops the user from toggling it.
        img_check.disable()
    }

    private fun hideCheck() {
        img_check.enable()
    }

    /**
     * When selected, the view shows the deduction and reports remainingPayText. Otherwise it shows
     * the wallet balance with a currency prefix and reports the full orderAmount unchanged.
     */
    private fun updateSelection() {
        if (img_check.isSelected) {
            txt_wallet_amount.setTxt(balanceDeductText)
            txt_wallet_amount.enable()
            callback?.onChanged(true, remainingPayText)
        } else if (!img_check.isSelected) {
            txt_wallet_amount.disable()
            txt_wallet_amount.setTxt("\uffe5${wallet?.balance}")
            callback?.onChanged(false, orderAmount)
        }
    }

    fun bindData(wallet: WalletBean?, orderAmount: String, callback: ActionCallback) {
        this.callback = callback
        applyWallet(wallet, orderAmount)
    }

    /**
     * The check state is the selection of the image, so it survives rebinding.
     */
    fun isChecked() = img_check.isSelected

    private fun applyWallet(w: WalletBean?, amount: String) {
        // A null or invalid wallet hides the view and returns before any field or callback
        // changes, so the previous values stay.
        if (w == null || !w.isValid) {
            gone()
            return
        }
        wallet = w
        orderAmount = amount
        //at least 0.01 of the order amount always has to be paid
        if (BigDecimal(amount).compareTo(BigDecimal(0.01)) >= 0) {
            //balance can be used, usableAmount=orderAmount-0.01
            this.usableAmount = BigDecimal(amount).subtract(BigDecimal(0.01)).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            canUseBalance = true
        } else {
            //no usable balance
            this.usableAmount = 0.0
            canUseBalance = false
        }
        // For example, with an order of 50.00 and a balance of 20, usableAmount is 49.99 and the
        // balance is smaller, so 20.00 is deducted and 30.00 remains. With a balance of 100, 49.99
        // is deducted and 0.01 remains. The amount must be a numeric string, because BigDecimal
        // throws on anything else.
        val realCostBalance = BigDecimal(w.balance).compareTo(BigDecimal(usableAmount))
        val amountOfUser = when {
            //the balance of user enough for usable amount
            realCostBalance >= 0 -> usableAmount
            //the balance of user not enough
            else -> BigDecimal(w.balance).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        }
        balanceDeductText = String.format("", amountOfUser)
        remainingPayText = String.format("", BigDecimal(amount)
            .subtract(BigDecimal(amountOfUser)).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble())
        when {
            //the check is only enabled for a valid balance with an amount to deduct
            w.isBalanceValid -> when {
                // For an order below 0.01, usableAmount is 0.0, so the deduction is 0 and the
                // check is disabled.
                canUseBalance -> hideCheck()
                else -> showCheck()
            }
            else -> {
                showCheck()
            }
        }
        // This runs last so that the callback at once receives the amount matching the kept check
        // state and the new texts.
        updateSelection()
    }

    interface ActionCallback {
        fun onChanged(checked: Boolean, amount: String)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.order_view_order_confirm_balance, this)
        img_check.rxClick {
            img_check.isSelected = !img_check.isSelected
            updateSelection()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(getContext(), R.layout.order_view_order_confirm_balance, this)
        img_check.rxClick {
            img_check.isSelected = !img_check.isSelected
            updateSelection()
        }
    }
}
