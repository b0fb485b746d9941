/*
 * Holds a name and its list of DialogItem entries, exposed only through getters.
 */
package com.priririx.tech.module.order.app.applyrefund.bean

class ChildGroup(private val name: String, private val list: List<DialogItem>) {
    fun getItems() = list
    fun getName() = name
}
