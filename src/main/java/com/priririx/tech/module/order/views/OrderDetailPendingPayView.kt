/*
 * Wraps a pay-type chooser: the constructors only inflate a layout holding a PayTypeView, and
 * getPayType reports which PayType is currently checked there.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.priririx.tech.base.bean.local.PayType
import com.priririx.tech.base.views.PayTypeView
import com.priririx.tech.module.order.R

class OrderDetailPendingPayView:FrameLayout
{
    constructor(context: Context):super(context)
    {
        View.inflate(context,R.layout.order_view_order_detail_pending_pay,this)
    }

    constructor(context: Context, attributeSet: AttributeSet?):super(context,attributeSet)
    {
        View.inflate(context,R.layout.order_view_order_detail_pending_pay,this)
    }

    constructor(context: Context,attributeSet: AttributeSet?,defStyleAttr:Int):super(context,attributeSet,defStyleAttr)
    {
        View.inflate(context,R.layout.order_view_order_detail_pending_pay,this)
    }

    fun getPayType():PayType
    {
        // The choice is read from the PayTypeView on every call and not stored, so it reflects the
        // user's latest selection.
        return  findViewById<PayTypeView>(R.id.payTypeView).checkedPayType
    }
}
