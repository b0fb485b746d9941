/*
 * Binds tracking steps to rows in reverse list order, so the last element of the list appears at
 * the top. Each row has a connector line above and below its status image. The top row is marked
 * selected, and the lines are hidden at the outer ends of the list.
 */
package com.priririx.tech.module.order.app.express

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.ext.hide
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.bean.ExpressChildBean

class ExpressAdapter(list: List<ExpressChildBean>?)
    : RecyclerAdapter<ExpressChildBean>(list) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.order_cell_express
    }

    override fun createViewHolder(root: View, viewType: Int): ViewHolder {
        return ItemHolder(root)
    }

    inner class ItemHolder(root: View) : ViewHolder(root) {
        private val topLine: View = root.findViewById(R.id.line1)
        private val bottomLine: View = root.findViewById(R.id.line2)
        private val stateImage: ImageView = root.findViewById(R.id.img_state)
        private val infoText: TextView = root.findViewById(R.id.txt_info)
        private val timeText: TextView = root.findViewById(R.id.txt_time)

        override fun onBindItem(position: Int) {
            // items are shown newest first, so the list is read from the end
            val data = mDataList[mDataList.size - position - 1]
            infoText.setTxt(data.remark)
            timeText.setTxt(data.datetime)

            // A single item is both first and last, so both lines are hidden and the row is still
            // selected.
            if (position == 0 && position == mDataList.size - 1) {
                topLine.hide();bottomLine.hide()
                stateImage.isSelected = true
                infoText.isSelected = true
                timeText.isSelected = true
            } else if (position == 0) {
                topLine.hide();bottomLine.show()
                stateImage.isSelected = true
                infoText.isSelected = true
                timeText.isSelected = true
            } else if (position == mDataList.size - 1) {
                topLine.show();bottomLine.hide()
                stateImage.isSelected = false
                infoText.isSelected = false
                timeText.isSelected = false
            } else {
                // Middle rows show both lines and are unselected. isSelected is set on every
                // branch, so a reused holder never keeps a stale state.
                topLine.show();bottomLine.show()
                stateImage.isSelected = false
                infoText.isSelected = false
                timeText.isSelected = false
            }
        }

    }
}
