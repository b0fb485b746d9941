/*
 * Callback that reports the two chosen spec values together with the selected buy type and money
 * type.
 */
package com.priririx.tech.module.goods.dialog.spec

import com.priririx.tech.base.bean.local.BuyType
import com.priririx.tech.base.bean.local.MoneyType

interface OnSpecSelectListener {
    fun onSpecSelected(spec1: String, spec2: String, buyType: BuyType, moneyType: MoneyType)
}
