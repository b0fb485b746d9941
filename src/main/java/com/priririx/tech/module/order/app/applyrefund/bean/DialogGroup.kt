/*
 * A selectable entry that also carries a required first ChildGroup and an optional second one. Its
 * id and name let it appear as a row in the refund dialog.
 */
package com.priririx.tech.module.order.app.applyrefund.bean

class DialogGroup(
    private val itemId: Int,
    private val name: String,
    private val firstChildGroup: ChildGroup,
    private val secondChildGroup: ChildGroup? = null,
) : IDialogItem {

    override fun getName(): String {
        return name
    }

    fun getFirstChildGroup(): ChildGroup {
        return firstChildGroup
    }

    fun getSecondChildGroup(): ChildGroup? {
        return secondChildGroup
    }

    override fun getItemId(): Int {
        return itemId
    }
}
