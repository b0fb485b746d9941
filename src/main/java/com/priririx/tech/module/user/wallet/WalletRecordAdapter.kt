/*
 * Adapts wallet records to a RecyclerView. All rows share a single record layout. Each holder
 * finds its WalletRecordCellView once and binds the record at its position to it.
 */
package com.priririx.tech.module.user.wallet

import android.support.v7.widget.RecyclerView
import android.view.View
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.WalletRecordBean
import com.priririx.tech.module.user.wallet.views.WalletRecordCellView

class WalletRecordAdapter(
        layoutManager: RecyclerView.LayoutManager,
        mDataList: MutableList<WalletRecordBean>?
) : YmdAdapter<WalletRecordBean>(layoutManager, mDataList) {

    override fun createItemHolder(view: View, viewType: Int): ViewHolder
            = WalletRecordHolder(view)

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.acc_item_wallet_record

    private inner class WalletRecordHolder(root: View) : ViewHolder(root) {
        override fun onBindItem(position: Int) {
            val item = mDataList[position]

            cellView.bindData(item)
        }

        /**
         * Initialized when the holder is constructed, so every bind reuses the same cell view.
         */
        private val cellView = root.findViewById<WalletRecordCellView>(R.id.walletRecordCellView)
    }

    /**
     * Every position reports the same view type, so all rows use one layout and one holder class.
     */
    override fun getBaseItemViewType(position: Int): Int = 2
}
