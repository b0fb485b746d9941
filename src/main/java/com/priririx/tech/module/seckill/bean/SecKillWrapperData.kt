/*
 * Flattens groups and their products into one list of multi-type items. Each item carries a group
 * bean or a child bean, and isGroup picks item type 1 or 2.
 */
package com.priririx.tech.module.seckill.bean

import com.github.zenreren.android.core.views.recycler.bravh.IMultiItemEntity

class SecKillWrapperData(
    private val group: SeckillGroupBean?,
    private val child: SecKillChildBean?,
    private val isGroup: Boolean
) : IMultiItemEntity {

    override fun getItemType(): Int = if (isGroup) 1 else 2
    override fun isFullSpan(): Boolean = super.isFullSpan()
    override fun getSpanSize(): Int = super.getSpanSize()

    fun getGroupBean(): SeckillGroupBean? = group
    fun getChildBean(): SecKillChildBean? = child
}
