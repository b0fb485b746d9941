/*
 * A bottom dialog that lists order-cancel reasons from a string-array resource and hands the one
 * the user picks to a callback. initViews fills the shared reasons list and attaches ReasonAdapter
 * over that same list. Tapping a row stores its text in the fragment's reason field and redraws
 * the list, so only the matching row shows a check. The submit button reads reason: it shows a
 * toast if nothing is picked, otherwise it passes the text to the callback.
 */
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BottomDialogFragment
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.order.R

class CanceOrderlDialogFragment : BottomDialogFragment() {

    override fun onInitEvents() {
        super.onInitEvents()
        view!!.findViewById<TextView>(R.id.btn_submit).rxClick {
            // Submitting before any row is tapped only shows a toast, so onReasonSelected never
            // receives null.
            if (reason == null) {
                showToast("请选择取消原因")
                return@rxClick
            }
            // If no callback is set, submit does nothing.
            callback?.onReasonSelected(reason!!)
        }
        view!!.findViewById<ImageView>(R.id.img_close).rxClick {
            this.dismiss()
        }
    }

    override fun initViews() {
        super.initViews()
        view!!.findViewById<RecyclerView>(R.id.rv)
                .layoutManager = LinearLayoutManager(context)
        // The list is filled before the adapter is created, so the first layout pass already has
        // every reason.
        reasons.addAll(resources.getStringArray(R.array.order_cancel_reasons).toList())
        view!!.findViewById<RecyclerView>(R.id.rv)
                .adapter = ReasonAdapter()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.order_dialog_cancel_order, container, false)
    }

    private var reason: String? = null
    var callback: ActionCallback? = null
    private val reasons = ArrayList<String>()
    private inner class ReasonAdapter : RecyclerAdapter<String>(reasons) {
        override fun getLayoutId(position: Int): Int {
            return R.layout.order_cell_cancel_order_reason
        }

        override fun createViewHolder(root: View, position: Int): ViewHolder {
            return ReasonHolder(root)
        }

        inner class ReasonHolder(view: View) : ViewHolder(view) {
            private val reasonText = itemView.findViewById<TextView>(R.id.txt_reason)
            private val checkIcon = itemView.findViewById<ImageView>(R.id.img_check)

            override fun onBindItem(position: Int) {
                val data = mDataList[position]
                reasonText.setTxt(data)
                // Matching is by string equality, so if two reasons had the same text, both would
                // show as checked.
                checkIcon.isSelected = data == reason
                itemView.rxClick {
                    // Tapping the row that is already selected does nothing. Otherwise the whole
                    // list is redrawn, so the old row's check clears. For example, picking the
                    // third reason after the first unchecks row 1 and checks row 3.
                    if (data == reason) return@rxClick
                    reason = data
                    notifyDataSetChanged()
                }
            }
        }
    }

    interface ActionCallback {
        fun onReasonSelected(reason: String)
    }
}
