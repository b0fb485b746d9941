/*
 * Shows each spec group as a row with its name above a flow of child spec chips, and keeps no
 * selection state of its own. The view model holds the picks: each chip reads its selected and
 * enabled state from it, and a click toggles the pick there. After a click the whole list is
 * rebound, so availability in every group is worked out again.
 */
package com.priririx.tech.module.goods.dialog.spec

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.github.zenreren.android.core.ext.disable
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.bean.ChildSpecBean
import com.priririx.tech.base.bean.GroupSpecBean
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.goods.livedata.SpecViewModel
import org.apmem.tools.layouts.FlowLayout

/**
 * 商品规格适配器
 *
 */
class SpecAdapter(private val viewModel: SpecViewModel) :
    RecyclerAdapter<GroupSpecBean>(viewModel.groupSpecList) {

    override fun getLayoutId(position: Int) = R.layout.goods_item_spec_group

    override fun createViewHolder(root: View, position: Int) = SpecHolder(root)

    inner class SpecHolder(root: View) : ViewHolder(root) {

        private val groupNameView: TextView = root.findViewById(R.id.txtGoodsSpecGroup)
        private val flowLayout: FlowLayout = root.findViewById(R.id.flowLayout)

        // Inflates one chip per child spec into the flow layout, and appends each one. A null
        // child list adds no chips.
        private fun fillSpec(bean: GroupSpecBean, layout: FlowLayout) {
            bean.getList()?.forEach { spec: ChildSpecBean ->
                val specView = LayoutInflater.from(layout.context)
                    .inflate(R.layout.goods_item_spec_child, layout, false)

                val txtSpecView = specView.findViewById<TextView>(R.id.txtGoodsSpec)
                txtSpecView.text = spec.name

                // The group name, passed through nullToEmpty, is the key for every view model
                // call, so it must match the key that toggleSpec stored.
                txtSpecView.isSelected = viewModel.isChecked(bean.getName().nullToEmpty(), spec)
                // A spec with no SKU codes can never match a pick in another group, so it is
                // disabled outright.
                if (spec.skuCodeList.isEmpty()) {
                    txtSpecView.disable()
                } else {
                    // Otherwise the chip is enabled only while it shares a SKU code with the pick
                    // in every other group.
                    txtSpecView.isEnabled = viewModel.isSpecAvailable(bean.getName().nullToEmpty(), spec)
                }
                txtSpecView.rxClick {
                    viewModel.toggleSpec(bean.getName().nullToEmpty(), spec)
                    // A toggle can change which specs are available in other groups, so every row
                    // is rebound, not just this one.
                    notifyDataSetChanged()
                }
                layout.addView(specView)
            }
        }

        override fun onBindItem(position: Int) {
            val bean = mDataList[position]
            // Holders are recycled, so old chips must be removed first or they would pile up
            // beside the new ones.
            flowLayout.removeAllViews()
            groupNameView.text = bean.getName()
            fillSpec(bean, flowLayout)
        }

    }


}
