/*
 * Gender with its stored integer code and Chinese display alias.
 */
package com.priririx.tech.module.user.bean.local

enum class Gender constructor(val value: Int, val alias: String) {
    MAN(1, "男"), WOMAN(2, "女"), UNKNOWN(0, "未知")
}
