/*
 * Binds receive addresses into rows of the addr_cell_select_address layout and splits taps by
 * target. ActionCallback adds onEditClick to the plain row click listener. The edit text calls
 * onEditClick on the callback held here, while a tap elsewhere on the row goes to onItemClick
 * through the base adapter's listener, which is the same object.
 */
package com.priririx.tech.module.address.adapter

import android.view.View
import android.widget.TextView
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.module.address.R

/**
 * actionCallback is kept as a non-null field for edit taps and is also handed to the base adapter
 * as its click listener.
 */
class SelectAddressAdapter(list: List<ReceiveAddressBean>, private val actionCallback: ActionCallback)
    : RecyclerAdapter<ReceiveAddressBean>(list, actionCallback) {

    override fun getLayoutId(position: Int): Int = R.layout.addr_cell_select_address

    override fun createViewHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder {
        return AddressViewHolder(root)
    }

    interface ActionCallback : RecyclerAdapter.OnClickListener<ReceiveAddressBean> {
        fun onEditClick(holder: RecyclerAdapter.ViewHolder, data: ReceiveAddressBean)
    }

    private inner class AddressViewHolder(root: View) : RecyclerAdapter.ViewHolder(root) {
        private val txtTitle = root.findViewById<TextView>(R.id.txt_title)
        private val txtMobile = root.findViewById<TextView>(R.id.txt_mobile)
        private val txtIndicator = root.findViewById<TextView>(R.id.txt_indicator)
        private val txtAddress = root.findViewById<TextView>(R.id.txt_address)
        private val txtEdit = root.findViewById<TextView>(R.id.txt_edit)

        override fun onBindItem(position: Int) {
            // mDataList belongs to the base adapter, and position must lie within its current
            // size.
            val bean: ReceiveAddressBean = mDataList[position]
            //绑定数据
            txtTitle.setTxt(bean.name)
            txtMobile.setTxt(bean.mobile)
            // The marker is shown only when isDefault is true; otherwise GONE removes its space.
            txtIndicator.visibility = if (bean.isDefault) View.VISIBLE else View.GONE
            txtAddress.setTxt(bean.address)

            //绑定事件
            txtEdit.rxClick { actionCallback.onEditClick(this, bean) }
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener?.onItemClick(this@AddressViewHolder, bean)
                }
            })
        }
    }
}
