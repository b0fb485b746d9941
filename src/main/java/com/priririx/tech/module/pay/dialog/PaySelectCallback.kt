/*
 * Implemented by the caller to learn which payment method the user chose.
 */
package com.priririx.tech.module.pay.dialog

/**
 * 描述：选择支付类型回调
 */
interface PaySelectCallback {

    fun onWxPaySelected()

    fun onBankCardPaySelected()

    fun onAliPaySelected()

}
