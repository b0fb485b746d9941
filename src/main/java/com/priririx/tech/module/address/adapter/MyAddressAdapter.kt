/*
 * Binds receive addresses into rows of the addr_cell_manage_address layout, showing name, mobile,
 * address and a marker visible only for the default address. Every tap goes to the OnClickListener
 * given at construction. The edit text and the row itself both report through onItemClick, so the
 * listener cannot tell the two apart by method.
 */
package com.priririx.tech.module.address.adapter

import android.view.View
import android.widget.TextView
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.module.address.R

class MyAddressAdapter(list: List<ReceiveAddressBean>?, onClickListener: RecyclerAdapter.OnClickListener<ReceiveAddressBean>)
    : RecyclerAdapter<ReceiveAddressBean>(list, onClickListener) {

    override fun getLayoutId(position: Int): Int = R.layout.addr_cell_manage_address

    override fun createViewHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder {
        return AddressViewHolder(root)
    }

    private inner class AddressViewHolder(root: View) : RecyclerAdapter.ViewHolder(root) {
        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        private val txtTitle = root.findViewById<TextView>(R.id.txt_title)
        private val txtMobile = root.findViewById<TextView>(R.id.txt_mobile)
        private val txtIndicator = root.findViewById<TextView>(R.id.txt_indicator)
        private val txtAddress = root.findViewById<TextView>(R.id.txt_address)
        private val txtEdit = root.findViewById<TextView>(R.id.txt_edit)

        override fun onBindItem(position: Int) {
            val bean: ReceiveAddressBean = mDataList[position]
            //绑定数据
            txtTitle.setTxt(bean.name)
            txtMobile.setTxt(bean.mobile)
            // GONE rather than INVISIBLE, so non-default rows do not keep empty space for the
            // marker.
            txtIndicator.visibility = if (bean.isDefault) View.VISIBLE else View.GONE
            txtAddress.setTxt(bean.address)

            //绑定事件
            txtEdit.rxClick { listener?.onItemClick(this, bean) }
            // setOnClickListener replaces the handler from the previous bind, so a recycled row
            // reports the bean for its current position.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener?.onItemClick(this@AddressViewHolder, bean)
                }
            })
        }
    }
}
