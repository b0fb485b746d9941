/*
 * A plain horizontal LinearLayout: each constructor only sets the orientation, so its children
 * line up side by side.
 */
package com.priririx.tech.base.views.chain

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * @ClassName: ChainUserGroupView
 * @Description: 续接人员容器
 */
class ChainUserGroupView : LinearLayout {
    constructor(context: Context?) : super(context) {
        orientation = HORIZONTAL
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        orientation = HORIZONTAL
    }

}
