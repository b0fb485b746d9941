/*
 * A RelativeLayout that inflates the off-sale goods layout into itself and forwards clicks on its
 * btn_go button to an ActionCallback. All three constructors repeat the same inflate-and-bind
 * steps. The listener reads callback only when a click happens, so setup can be called at any time
 * after construction.
 */
package com.priririx.tech.base.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.RelativeLayout
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.R

class YmdGoodsOffsaleView : RelativeLayout {

    /**
     * Null until setup is called, so clicks before then do nothing because of the safe call.
     */
    private var callback: ActionCallback? = null

    constructor(context: Context?) : super(context){
        inflate(context, R.layout.view_goods_offsale, this)
        findViewById<Button>(R.id.btn_go).rxClick {
            callback?.onAction()
        }
    }

    /**
     * Replaces any earlier callback, and only the latest one receives clicks.
     */
    fun setup(callback: ActionCallback) {
        this.callback = callback
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        inflate(context, R.layout.view_goods_offsale, this)
        findViewById<Button>(R.id.btn_go).rxClick {
            callback?.onAction()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        inflate(context, R.layout.view_goods_offsale, this)
        findViewById<Button>(R.id.btn_go).rxClick {
            callback?.onAction()
        }
    }

    interface ActionCallback {
        fun onAction()
    }

}
