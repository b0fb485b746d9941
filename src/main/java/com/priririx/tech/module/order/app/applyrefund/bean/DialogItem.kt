/*
 * A plain selectable entry with only an id and a name. The id marks the checked row and the name
 * is displayed.
 */
package com.priririx.tech.module.order.app.applyrefund.bean

class DialogItem(
    private val itemId: Int,
    private val name: String,
) : IDialogItem {

    override fun getName(): String {
        return name
    }

    override fun getItemId(): Int {
        return itemId
    }
}
