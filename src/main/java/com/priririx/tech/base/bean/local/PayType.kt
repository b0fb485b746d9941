/*
 * Payment channels, each holding a private display name string.
 */
package com.priririx.tech.base.bean.local

enum class PayType(private val pName: String) {
    WX("\u5FAE\u4FE1"), ALI("\u652F\u4ED8\u5B9D"), BANKCARD("\u94F6\u8054")
}
