/*
 * Collapsible panel for the participation rules. Clicking the expand icon shows the rule content
 * and hides that icon, and clicking the shrink icon brings the expand icon back and hides the
 * content. Every constructor sets up the same inflation and both handlers.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.chain.R
import kotlinx.android.synthetic.main.chain_view_chain_join_rule.view.*

/**
 * 参与须知
 */
class ChainJoinRuleView : FrameLayout {
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.chain_view_chain_join_rule, this)
        // The two handlers are exact opposites, so show and gone must stay paired across them;
        // otherwise the icon and the content can end up both visible or both hidden.
        img_expand_rule.rxClick {
            lay_rule_content.show()
            img_expand_rule.gone()
        }
        img_shrink_rule.rxClick {
            img_expand_rule.show()
            lay_rule_content.gone()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.chain_view_chain_join_rule, this)
        img_expand_rule.rxClick {
            lay_rule_content.show()
            img_expand_rule.gone()
        }
        img_shrink_rule.rxClick {
            img_expand_rule.show()
            lay_rule_content.gone()
        }
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.chain_view_chain_join_rule, this)
        img_expand_rule.rxClick {
            lay_rule_content.show()
            img_expand_rule.gone()
        }
        img_shrink_rule.rxClick {
            img_expand_rule.show()
            lay_rule_content.gone()
        }
    }

}
