/*
 * Callback through which a list page reports a picked address and its step.
 */
package com.github.zenreren.android.core.views.address

interface OnSelectedListener {
    fun onStepSelected(address: KfAddress, step: Int)
}
