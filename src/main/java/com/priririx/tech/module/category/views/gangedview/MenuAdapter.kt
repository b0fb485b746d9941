/*
 * Binds the group names of the left menu and marks one row, selectedIndex, through the item's
 * selected state and a visible check flag. A tap on another row moves the selection, rebinds every
 * row and calls the listener. selectItem moves the selection without calling the listener.
 */
package com.priririx.tech.module.category.views.gangedview

import android.view.View
import android.widget.TextView
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.category.R
import com.priririx.tech.module.category.views.gangedview.data.IGangedGroup

class MenuAdapter(list: List<IGangedGroup>, onClickListener: RecyclerAdapter.OnClickListener<IGangedGroup>) : RecyclerAdapter<IGangedGroup>(list, onClickListener) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.category_item_gangedview_left_menu

    }

    override fun createViewHolder(root: View, viewType: Int): ViewHolder {
        return MenuHolder(root)
    }

    /**
     * Starts at 0, so the first group is highlighted before any selection.
     */
    private var selectedIndex = 0

    fun getSelectedPosition(): Int {
        return selectedIndex
    }

    fun selectItem(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    inner class MenuHolder(view: View) : ViewHolder(view) {

        private val checkFlagView: View = view.findViewById(R.id.v_check_flag_kf)
        private val nameView: TextView = view.findViewById(R.id.txt_name_kf)

        override fun onBindItem(position: Int) {
            val data = mDataList[position]
            nameView.text = data.gname
            if (position == selectedIndex) {
                itemView.isSelected = true
                checkFlagView.visibility = View.VISIBLE
            } else {
                itemView.isSelected = false
                checkFlagView.visibility = View.GONE
            }
            // Compares the position captured at bind time; tapping the row that is already
            // selected does nothing and does not reach the listener.
            itemView.setOnClickListener {
                if (position == selectedIndex) {
                    return@setOnClickListener
                }
                selectedIndex = position
                // Rebinding every row clears the flag from the previously selected one.
                notifyDataSetChanged()
                listener?.onItemClick(this, data)
            }
        }
    }
}
