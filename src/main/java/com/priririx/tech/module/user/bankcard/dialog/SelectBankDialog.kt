/*
 * Bottom sheet that lists banks so the user can pick one. setBanks must be called before the sheet
 * builds its views, because initViews constructs the inner Adapter from the lateinit bankList.
 * Reading that list before it is set throws. onStart sizes the window to full width and 400dp of
 * height. Tapping a row dismisses the sheet and passes the chosen BankBean to the listener.
 */
package com.priririx.tech.module.user.bankcard.dialog

import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.ext.dp2pxInt
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BottomDialogFragment
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.BankBean
import kotlinx.android.synthetic.main.acc_dialog_select_bank.*

class SelectBankDialog : BottomDialogFragment() {

    // It is set only by setBanks; if the Adapter is built before that, reading it throws
    // UninitializedPropertyAccessException.
    private lateinit var bankList: List<BankBean>
    private lateinit var adapter: Adapter
    private var listener: OnBankSelectListener? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.acc_dialog_select_bank, container, false)
    }

    override fun initViews() {
        super.initViews()

        rvBank.layoutManager = LinearLayoutManager(context)
        // The adapter takes the list that bankList holds at this moment, so a later setBanks call
        // does not change the list the adapter was built with.
        adapter = Adapter()

        rvBank.adapter = adapter
    }

    override fun onStart() {
        super.onStart()

        // The size is set here because the dialog's window exists by onStart. The height is 400dp
        // converted to pixels, so 800px at a density of 2. context!! throws if the fragment is
        // detached.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, context!!.dp2pxInt(400))
    }

    // It is declared inner so that its constructor can read the dialog's bankList and its holder
    // can reach the dialog's listener.
    inner class Adapter : RecyclerAdapter<BankBean>(bankList) {
        override fun getLayoutId(position: Int): Int {
            return R.layout.acc_item_select_bank
        }

        override fun createViewHolder(root: View, position: Int): RecyclerAdapter.ViewHolder {
            return Holder(root)
        }

        inner class Holder(view: View) : RecyclerAdapter.ViewHolder(view) {
            private val bankIcon: ImageView = view.findViewById(R.id.imgBankIcon)
            private val bankName: TextView = view.findViewById(R.id.txtBankName)

            override fun onBindItem(position: Int) {
                val bean = mDataList[position]

                bankIcon.load(activity = getHostActivity(), url = bean.icon)
                bankName.setTxt(bean.name)

                // The qualifier makes sure the dialog's OnBankSelectListener gets the call and not
                // a listener the RecyclerAdapter classes hold themselves, as MyBankCardAdapter
                // reads one.
                itemView.rxClick {
                    dismiss()
                    this@SelectBankDialog.listener?.onBankSelected(bean)
                }
            }

        }
    }

    // Both the list and the listener are kept until the sheet builds its views and until a row is
    // tapped, so this call has to come before the sheet is shown.
    fun setBanks(list: List<BankBean>, listener: OnBankSelectListener) {
        bankList = list
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnBankSelectListener {
        fun onBankSelected(bank: BankBean)
    }
}
