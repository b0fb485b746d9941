/*
 * Shows the comment picture paths as preview cells, followed by one add cell, never more than
 * three cells in all. getItemCount fixes the total from the list size, and getItemViewType marks
 * positions below the data size as previews and the rest as the add cell. Clicks go to the
 * ActionCallback: a delete sends the bound position, and the add cell sends onAddClick.
 */
package com.priririx.tech.module.order.app.comment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.setTxtRes
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.order.R

class CommentPictureAdapter(
        list: List<String>?,
        val callback: ActionCallback,
        val maxCount: Int) : RecyclerAdapter<String>(list) {

    private val previewType = 1
    private val actionType = 2


    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            previewType -> R.layout.order_cell_comment_picture_preview
            else -> R.layout.order_cell_comment_select_picture
        }
    }

    override fun createViewHolder(root: View, viewType: Int): ViewHolder {
        return when (viewType) {
            previewType -> CommentHolder(root)
            else -> ActionHolder(root)
        }
    }

    override fun getItemCount(): Int {
        // Worked example: with two paths there are 3 items, so positions 0 and 1 are previews and
        // position 2 is the add cell. With three paths there are 3 items, all previews, so no add
        // cell remains.
        return when (mDataList.size) {
            0 -> 1
            1 -> 2
            else -> 3
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position < mDataList.size -> previewType
            else -> actionType
        }
    }

    inner class CommentHolder(root: View) : ViewHolder(root) {
        private val imageView = root.findViewById<ImageView>(R.id.img_picture)
        private val deleteView = root.findViewById<ImageView>(R.id.img_del)

        override fun onBindItem(position: Int) {
            imageView.load(mDataList[position])
            deleteView.rxClick {
                // Uses the position captured at bind time. This is only correct if the adapter is
                // fully rebound after each removal.
                callback.onDeleteClick(position)
            }
        }
    }

    inner class ActionHolder(root: View) : ViewHolder(root) {

        private val tipsView = root.findViewById<TextView>(R.id.txt_tips)

        override fun onBindItem(position: Int) {
            // The add cell sits right after the previews, so position equals the number of
            // attached pictures. With none attached it shows the upload hint; otherwise it shows
            // text such as "1/3".
            if (position == 0) {
                tipsView.setTxtRes(R.string.order_upload_picture)
            } else {
                tipsView.setTxt("${position}/${maxCount}")
            }

            itemView.rxClick {
                callback.onAddClick()
            }
        }
    }

    /**
     * Implemented by the host activity, which owns the permission, selection and removal logic.
     */
    interface ActionCallback {
        fun onAddClick()

        fun onDeleteClick(position: Int)
    }


}
