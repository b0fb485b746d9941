/*
 * Extends the goods rule row so that tapping it opens a prize dialog. bindData must run first. It
 * fills the rule text through the parent's bindRule, stores the chain detail, and only then
 * registers the click handler that reads that detail.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.support.v7.app.AppCompatActivity
import android.util.AttributeSet
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.chain.bean.ChainDetailBean
import com.priririx.tech.module.chain.dialog.PrizeDialog
import com.priririx.tech.module.goods.views.GoodsRuleItemView

class ChainPrizeRuleItemView : GoodsRuleItemView {

    /**
     * Assigned only in bindData, before the click handler is registered there. showPrizeDialog is
     * reached only through that handler, so it never reads this field before assignment.
     */
    private lateinit var mData: ChainDetailBean

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bindData(title: String, content: String, data: ChainDetailBean) {
        bindRule(title, content)
        mData = data
        rxClick {
            showPrizeDialog()
        }
    }

    private fun showPrizeDialog() {
        (getActivity() as? AppCompatActivity)?.let {
            val dialog = PrizeDialog()
            val prizeName = mData.prizeName.nullToEmpty()
            val prizePic = mData.prizePic.nullToEmpty()
            val prizePrice = mData.prizeAmount.nullToEmpty()
            dialog.setDataBean(PrizeDialog.DataBean(prizeName, prizePic, prizePrice))
            dialog.show(it.supportFragmentManager, PrizeDialog::class.java.simpleName)
        }
    }
}
