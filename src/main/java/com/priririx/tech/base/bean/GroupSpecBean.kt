/*
 * Spec group holding a name and an option list exactly as given, either possibly null; equality
 * needs the exact class and uses only name, so two null names are equal and hash to 0.
 */
package com.priririx.tech.base.bean

class GroupSpecBean(private val name: String?, private val list: List<ChildSpecBean>?) : BaseBean() {

    fun getName() = name

    fun getList() = list

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (GroupSpecBean::class.java != other?.javaClass) return false
        other as GroupSpecBean
        return name == other.name
    }

    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }


}
