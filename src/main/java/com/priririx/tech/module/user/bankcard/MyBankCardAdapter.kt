/*
 * Binds BankCardBean entries to rows that show a bank icon, the bank name and the card number.
 * Every position uses the same acc_cell_my_bank_card layout and a BankCardHolder. The holder looks
 * up its views once when it is created. Each bind then fills them from mDataList and sends row
 * taps to the listener given to the constructor.
 */
package com.priririx.tech.module.user.bankcard

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.BankCardBean

class MyBankCardAdapter(list: List<BankCardBean>?, onClickListener: RecyclerAdapter.OnClickListener<BankCardBean>)
    : RecyclerAdapter<BankCardBean>(list, onClickListener) {
    override fun getLayoutId(position: Int): Int {
        return R.layout.acc_cell_my_bank_card
    }

    override fun createViewHolder(root: View, position: Int): ViewHolder {
        return BankCardHolder(root)
    }

    /**
     * It is declared inner so that it can read the adapter's mDataList and listener.
     */
    private inner class BankCardHolder(root: View) : ViewHolder(root) {
        private val bankIcon: ImageView
        private val bankName: TextView
        private val cardNumber: TextView

        init {
            val topSpace: View = root.findViewById(R.id.topSpace)
            val bottomSpace: Space = root.findViewById(R.id.bottomSpace)
            bankIcon = root.findViewById(R.id.imgBankIcon)
            bankName = root.findViewById(R.id.txtBankName)
            val alBankCardType: TextView = root.findViewById(R.id.txtCardType)
            cardNumber = root.findViewById(R.id.txtCardNumb)
        }

        override fun onBindItem(position: Int) {
            val bean = mDataList[position]
            bankIcon.load(activity = bankIcon.getActivity(), url = bean.icon)
            bankName.setTxt(bean.bankName)
            cardNumber.setTxt(bean.bankCardNo)

            // The click handler is set again on every bind, so a recycled row reports the bean now
            // at its position and not one it showed earlier; with a null listener a tap does
            // nothing.
            itemView.setOnClickListener {
                listener?.onItemClick(this, bean)
            }
        }
    }

}
