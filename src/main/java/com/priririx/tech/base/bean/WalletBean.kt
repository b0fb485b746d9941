/*
 * Holds the wallet balance and frozen amount as decimal strings, plus a status where 1 means
 * valid; the no-arg constructor gives a zero, valid wallet. isBalanceValid parses the balance with
 * BigDecimal, so "0.00" is not above zero while "1.12" is.
 */
package com.priririx.tech.base.bean

import java.math.BigDecimal

/**
 * 钱包实体类
 */
class WalletBean : BaseBean {

    val balance: String          //1.12
    val frozenAmount: String     //0
    val status: Int              // 1

    constructor(balance: String, frozenAmount: String, status: Int) {
        this.balance = balance
        this.frozenAmount = frozenAmount
        this.status = status
    }

    constructor() : this("0", "0", 1)

    /**
     * 总结余，是否大于0
     */
    val isBalanceValid: Boolean
        get() = BigDecimal(balance).compareTo(
            BigDecimal(0)
        ) > 0

    val isValid: Boolean
        get() = status == 1
}
