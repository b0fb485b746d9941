/*
 * Spec option whose comma-separated skuCode is split on first access into skuCodeList; equality
 * and hash use only name.
 */
package com.priririx.tech.base.bean

class ChildSpecBean(val name: String, val skuCode: String?) : BaseBean() {

    constructor() : this("", "")

    /**
     * "a,,b" gives [a, b]; a null or empty skuCode gives an empty list.
     */
    val skuCodeList by lazy { transformSkuCode() }

    private fun transformSkuCode(): List<String> {
        if (skuCode.isNullOrEmpty()) return emptyList()
        return (skuCode.split(",")).toMutableList().apply {
            val each = iterator()
            while (each.hasNext()) {
                val next = each.next()
                if (next.isEmpty()) {
                    each.remove()
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, and two options with the same name but different SKU codes
        // count as equal, so a set keeps only one of them.
        if (ChildSpecBean::class.java != other?.javaClass) return false
        other as ChildSpecBean
        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

}
