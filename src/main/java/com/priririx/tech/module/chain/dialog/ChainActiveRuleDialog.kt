/*
 * Shows a fixed-size dialog that lists the entries of the chain_active_rule string array as a
 * numbered vertical list. onCreateView inflates the layout. onViewCreated wires the close button
 * and fills the RecyclerView. onStart clears the window background, and onResume sizes the window
 * to 280 by 310 dp. The nested adapter numbers each row from its position, so the content and
 * numbering follow the array order.
 */
package com.priririx.tech.module.chain.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.zenreren.android.core.ext.dp2pxInt
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.chain.R
import kotlinx.android.synthetic.main.chain_dialog_chain_active_rule.*

class ChainActiveRuleDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.chain_dialog_chain_active_rule, container, false)
    }

    override fun onStart() {
        super.onStart()
        //设置透明背景
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onResume() {
        // Reassigning attributes calls setAttributes, which makes the window apply the new width
        // and height; editing the fields alone would not reach the window.
        dialog?.window?.apply {
            attributes.width = context.dp2pxInt(280f)
            attributes.height = context.dp2pxInt(310f)
            attributes = attributes
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing only dismisses the dialog; nothing is passed back to the caller.
        img_close.rxClick { dismiss() }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The string array is read once when the view is created. For example, a three-entry array
        // gives rows numbered 1, 2 and 3 in array order.
        recyclerView.adapter = GuideAdapter(resources.getStringArray(R.array.chain_active_rule).toList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Every row inflates the same cell layout, whatever the viewType.
    private class GuideAdapter(list: List<String>) : RecyclerAdapter<String>(list) {

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.chain_cell_chain_active_rule_view_guide_new
        }

        override fun createViewHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder {
            return Holder(root)
        }

        inner class Holder(view: View) : RecyclerAdapter.ViewHolder(view) {

            private val txtNumb: TextView = view.findViewById(R.id.txt_numb)
            private val txtContent: TextView = view.findViewById(R.id.txt_content)

            override fun onBindItem(position: Int) {
                // Numbering is 1-based, so position 0 shows "1".
                txtNumb.setTxt((position + 1).toString())
                txtContent.setTxt(mDataList[position])
            }
        }
    }
}
