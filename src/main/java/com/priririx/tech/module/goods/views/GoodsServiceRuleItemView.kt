/*
 * Builds a rule row labelled for service guarantees, and a click on it opens
 * ServiceGuaranteeDialog. Each of the three constructors repeats the same bindRule call and click
 * handler, so a change to the text or the behaviour must go into all of them. On a click, the
 * view's activity is looked up, and nothing is shown when there is none.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.util.AttributeSet
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.goods.dialog.ServiceGuaranteeDialog

class GoodsServiceRuleItemView : GoodsRuleItemView {
    constructor(context: Context) : super(context) {
        bindRule("服务", "正品保证 ·全场包邮")
        rxClick {
            getActivity()?.let {
                // The dialog needs supportFragmentManager, so a plain activity returns from the
                // click lambda without showing anything. The dialog's tag is its class name.
                if (it !is FragmentActivity) return@rxClick
                ServiceGuaranteeDialog().show(it.supportFragmentManager, ServiceGuaranteeDialog::class.java.name)
            }
        }
    }
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        bindRule("服务", "正品保证 ·全场包邮")
        rxClick {
            getActivity()?.let {
                if (it !is FragmentActivity) return@rxClick
                ServiceGuaranteeDialog().show(it.supportFragmentManager, ServiceGuaranteeDialog::class.java.name)
            }
        }
    }
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        bindRule("服务", "正品保证 ·全场包邮")
        rxClick {
            getActivity()?.let {
                if (it !is FragmentActivity) return@rxClick
                ServiceGuaranteeDialog().show(it.supportFragmentManager, ServiceGuaranteeDialog::class.java.name)
            }
        }
    }
}
