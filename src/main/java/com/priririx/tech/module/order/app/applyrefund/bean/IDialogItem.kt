/*
 * What the refund dialog needs from each row: text to display and an id for matching.
 */
package com.priririx.tech.module.order.app.applyrefund.bean

interface IDialogItem {
    fun getName(): String
    fun getItemId(): Int
}
