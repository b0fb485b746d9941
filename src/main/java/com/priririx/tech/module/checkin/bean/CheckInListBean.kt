/*
 * One check-in list entry; only signinDay and yetFreeOrder are Int, and every other field, prices
 * included, is a String.
 */
package com.priririx.tech.module.checkin.bean

import com.priririx.tech.base.bean.BaseBean

class CheckInListBean(
    val signinDay: Int,
    val covPic: String,
    val productId: String,
    val originalFreeOrder: String,
    val yetFreeOrder: Int,
    val signinFreeOrder: String,
    val signId: String,
    val productPrice: String,
    val productName: String,
    val earnestMoney: String
) : BaseBean() {
}
