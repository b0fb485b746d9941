/*
 * Immutable holder of an id, name, optional image, index and total.
 */
package com.priririx.tech.module.category.views.gangedview.data

class GangWrapperData(val id: String, val name: String, val image: String?, val index: Int,val total:Int)
