/*
 * Shows one refund as a white vertical card inflated from acc_view_refund_item. It fills in the
 * cover, status, name, spec, amount, payment and return-type flag from a RefundBean. Both the
 * whole card and its detail button open the refund detail route with the refund's id.
 */
package com.priririx.tech.module.user.refund.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.RefundBean
import kotlinx.android.synthetic.main.acc_view_refund_item.view.*

class RefundItemView : LinearLayout {

    // The three constructors repeat the same setup, so the card looks the same whether it is built
    // in code or from XML.
    constructor(context: Context?) : super(context) {
        orientation = LinearLayout.VERTICAL
        inflate(context, R.layout.acc_view_refund_item, this)
        setBackgroundResource(R.color.white)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        inflate(context, R.layout.acc_view_refund_item, this)
        setBackgroundResource(R.color.white)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.VERTICAL
        inflate(context, R.layout.acc_view_refund_item, this)
        setBackgroundResource(R.color.white)
    }

    // The click handlers set here capture the bean passed in this call, so both clicks open the
    // refund bound last.
    fun bindData(data: RefundBean) {
        imgGoodsCover.load(data.coverPic, placeholder = R.drawable.pic_default)
        txtRefundState.setTxt(data.getStatusName())
        txtGoodsName.setTxt(data.name)
        txtDesc.setTxt(data.getGoodsSpecDesc())
        txtRefundAmount.setTxt(data.getTotalReturnAmount())
        // The payment text is wrapped in parentheses, so a value X is shown as (X).
        txtPayType.setTxt("(${data.getPayTypeNameWithAmount()})")
        imgFlag.setImageResource(data.getReturnTypeResId())
        btnSeeDetail.rxClick {
            navigateToDetail(data)
        }

        // A click anywhere on the card does the same as the detail button.
        rxClick {
            navigateToDetail(data)
        }
    }

    // The refund id is passed under arg_id to the detail route, and the activity comes from
    // getActivity() on this view.
    private fun navigateToDetail(bean: RefundBean) {
        Router.navigate("/module_user/refund_detail", getActivity(), Bundle().apply {
            putString("arg_id", bean.id)
        })
    }
}
