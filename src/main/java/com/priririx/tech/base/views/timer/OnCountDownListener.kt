/*
 * Callback run when a CountdownTimerView's countdown completes.
 */
package com.priririx.tech.base.views.timer

interface OnCountDownListener {
    fun onCountDownFinished()
}
