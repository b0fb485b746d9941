/*
 * A bank's name and nullable icon; the no-arg constructor uses fixed defaults.
 */
package com.priririx.tech.module.user.bean

import com.priririx.tech.base.bean.BaseBean

class BankBean(val name: String, val icon: String?) : BaseBean() {
    constructor(): this("中国银行", "")
}
