/*
 * A thin subclass of CircleImageView that only forwards its constructors, passing defStyle 0 when
 * none is given.
 */
package com.github.zenreren.android.core.views

import android.content.Context
import android.util.AttributeSet
import de.hdodenhof.circleimageview.CircleImageView

class CircleView : CircleImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

}
