/*
 * Subclasses PagerSlidingTabStrip without adding behaviour, passing each constructor form straight
 * to the parent.
 */
package com.github.zenreren.android.core.views.pagertab

import android.content.Context
import android.util.AttributeSet

class PagerTab : PagerSlidingTabStrip {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
