/*
 * Shows a bottom-sheet list of the user's bank cards, followed by one extra row for adding a new
 * card. The caller must hand over the cards and a listener through setBankCardsAndListener before
 * the dialog is shown, because initViews builds the adapter from whatever list is stored at that
 * moment. Tapping any row closes the dialog first and then tells the listener which choice was
 * made.
 */
package com.priririx.tech.module.user.withdraw

import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BottomDialogFragment
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.BankCardBean
import com.priririx.tech.module.user.withdraw.views.SelectBankcardCellView
import kotlinx.android.synthetic.main.acc_dialog_select_bankcard.*

class SelectBankCardDialog : BottomDialogFragment() {

    // Set only through setBankCardsAndListener, and read when a row is clicked; while it is null,
    // clicks only close the dialog.
    private var listener: OnBankCardSelectListener? = null
    // Read once, in initViews, so replacing it after the dialog's views exist does not change the
    // rows already shown.
    private var bankCards: List<BankCardBean>? = null


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.acc_dialog_select_bankcard, container, false)
    }

    // The adapter captures the card list here, so setBankCardsAndListener has to run before
    // show().
    override fun initViews() {
        super.initViews()
        rvBankcard.layoutManager = LinearLayoutManager(context)
        rvBankcard.adapter = BankCardAdapter(bankCards)
    }

    fun setBankCardsAndListener(bankCards: List<BankCardBean>, listener: OnBankCardSelectListener) {
        this.bankCards = bankCards
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnBankCardSelectListener {

        fun onUseNewBankcard()

        fun onBankCardSelected(bankCard: BankCardBean)
    }

    inner class BankCardAdapter(dataList: List<BankCardBean>?) : RecyclerAdapter<BankCardBean>(dataList) {

        // One extra row after the cards for the "use a new bank card" entry
        override fun getItemCount(): Int {
            // With 3 cards this returns 4, and positions 0 to 2 are cards while position 3 is the
            // new-card row.
            return mDataList.size + 1
        }

        override fun getItemViewType(position: Int): Int {
            // The row just past the last card (position == size) gets view type 3; every other
            // position gets 2. getLayoutId and createViewHolder both switch on these two values.
            if (position == mDataList.size) return 3
            return 2
        }

        override fun getLayoutId(viewType: Int): Int {
            return when (viewType) {
                2 -> R.layout.acc_item_select_bankcard_dialog
                else -> R.layout.acc_item_select_bankcard_dialog_use_new_bankcard
            }
        }

        override fun createViewHolder(root: View, viewType: Int): ViewHolder {
            return when (viewType) {
                2 -> BankCardHolder(root)
                else -> UseNewBankcardHolder(root)
            }
        }

        inner class BankCardHolder(root: View) : ViewHolder(root) {

            private val cellView = root.findViewById<SelectBankcardCellView>(R.id.bankcardCellView)

            override fun onBindItem(position: Int) {
                val bankCard: BankCardBean = mDataList[position]
                cellView.bindBankcard(bankCard)
                itemView.rxClick {
                    // The dialog is dismissed before the listener runs, so a listener that opens
                    // another screen or dialog does not appear under this one.
                    dismiss()
                    this@SelectBankCardDialog.listener?.onBankCardSelected(bankCard)
                }
            }

        }

        inner class UseNewBankcardHolder(root: View) : ViewHolder(root) {

            override fun onBindItem(position: Int) {
                itemView.rxClick {
                    dismiss()
                    this@SelectBankCardDialog.listener?.onUseNewBankcard()
                }
            }

        }
    }

}
