/*
 * Binds the recharge options into grid cells and keeps track of which single cell is selected. A
 * tap updates selectedPosition, redraws every cell and passes the item to the listener.
 */
package com.priririx.tech.module.user.recharge

import android.view.View
import android.widget.TextView
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.user.R

class RechargeAdapter(
    list: MutableList<RechargeBean>,
    onClickListener: RecyclerAdapter.OnClickListener<RechargeBean>
) : RecyclerAdapter<RechargeBean>(list, onClickListener) {
    /**
     * -1 matches no position, so no cell starts out selected.
     */
    private var selectedPosition: Int = -1

    override fun getLayoutId(i: Int): Int {
        return R.layout.acc_cell_recharge
    }

    override fun createViewHolder(root: View, i: Int): ViewHolder {
        return RechargeHolder(root)
    }

    private inner class RechargeHolder(root: View) : ViewHolder(root) {
        private val amountView: TextView = root.findViewById(R.id.txt_amount)

        override fun onBindItem(position: Int) {
            val item = mDataList[position]
            amountView.text = item.name
            // Both the cell and its text take the selected state, so their selector drawables
            // switch together.
            itemView.isSelected = position == selectedPosition
            amountView.isSelected = position == selectedPosition
            itemView.setOnClickListener {
                // A repeated tap on the selected cell is ignored, which skips both the redraw and
                // the listener.
                if (selectedPosition == position) return@setOnClickListener
                selectedPosition = position
                // A full redraw also clears the highlight on the cell that was selected before.
                notifyDataSetChanged()
                listener?.onItemClick(this, item)

            }
        }
    }
}
