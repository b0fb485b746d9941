/*
 * A bottom sheet that lists IDialogItem rows under a title, lets the user check one row, and
 * passes that row to a callback when confirm is pressed. setup stores the title, the rows, the
 * preselected item and the callback, and initViews reads them to build the list. So setup has to
 * run before the views are built. The nested Adapter holds the current choice in checkedItem, and
 * the confirm handler reads it back through getSelectedItem.
 */
package com.priririx.tech.module.order.app.applyrefund

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BottomDialogFragment
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.app.applyrefund.bean.IDialogItem

class ApplyRefundDialog : BottomDialogFragment() {

    /**
     * Null until setup runs; initViews falls back to an empty list if it is still null.
     */
    private var items: List<IDialogItem>? = null
    private var callback: ActionCallback? = null
    /**
     * Shown as the heading and reused in the toast that asks the user to pick something.
     */
    private var title: String? = null
    /**
     * Assigned only in initViews; the confirm click reads it, so a click can only work after the
     * list is built.
     */
    private lateinit var mAdapter: Adapter
    /**
     * Seeds the adapter's initial check; afterwards the live choice is the adapter's checkedItem,
     * not this field.
     */
    private var selectedItem: IDialogItem? = null

    override fun onInitEvents() {
        super.onInitEvents()

        view!!.findViewById<Button>(R.id.btn_confirm).rxClick {
            val selected = mAdapter.getSelectedItem()
            if (selected == null) {
                // With nothing checked, the dialog stays open and a toast naming the title asks
                // for a choice.
                showToast("请选择$title")
                return@rxClick
            }
            // The dialog is closed before the callback runs, so the callback runs while the dialog
            // is already dismissing.
            dismiss()

            callback?.onItemSelected(selected)
        }
    }

    override fun initViews() {
        super.initViews()

        view!!.findViewById<TextView>(R.id.txt_title).setTxt(title)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@ApplyRefundDialog.context, RecyclerView.VERTICAL, false)
            // Passing selectedItem here makes the preselected row appear checked on first display.
            mAdapter = Adapter(items ?: emptyList(), selectedItem)
            this.adapter = mAdapter
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.order_dialog_apply_refund, container, false)
    }

    /**
     * Keeps one shared checkedItem for the whole list, so at most one choice is held at a time.
     */
    class Adapter(list: List<IDialogItem>, var checkedItem: IDialogItem?) :
        RecyclerAdapter<IDialogItem>(list) {

        fun getSelectedItem() = checkedItem

        override fun getLayoutId(position: Int): Int {
            return R.layout.order_dialog_cell_apply_refund
        }

        override fun createViewHolder(root: View, position: Int): ViewHolder {
            return Holder(root)
        }

        inner class Holder(rootView: View) : ViewHolder(rootView) {
            private val nameView = rootView.findViewById<TextView>(R.id.txt_name)
            private val checkView = rootView.findViewById<ImageView>(R.id.img_check)

            override fun onBindItem(position: Int) {
                val item = mDataList[position]
                nameView.setTxt(item.getName())
                // Rows match by getItemId, not by object identity. A preselected instance from
                // elsewhere still checks its row, and every row sharing that id shows as checked
                // too.
                checkView.isSelected = item.getItemId() == checkedItem?.getItemId()

                // The handler is set again on every bind, so a reused row always selects its
                // current item.
                itemView.rxClick {
                    checkedItem = item
                    // Redraws every row so the old row loses its check and the new one gains it.
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun setup(
        title: String,
        list: List<IDialogItem>,
        selectedItem: IDialogItem?,
        callback: (item: IDialogItem) -> Unit
    ) {
        this.title = title
        this.items = list
        this.selectedItem = selectedItem
        // Wraps the plain lambda so the confirm handler can call onItemSelected.
        this.callback = ActionCallback { item -> callback.invoke(item) }
    }

    fun interface ActionCallback {
        fun onItemSelected(item: IDialogItem)
    }
}
