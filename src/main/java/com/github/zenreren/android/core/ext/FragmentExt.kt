/*
 * Fragment shortcuts that open the dialer and show toasts through the fragment's context.
 */
package com.github.zenreren.android.core.ext

import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment

/**
 * ACTION_DIAL only fills in the number; it places no call.
 */
fun Fragment.startCall(mobile: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile")).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
}

/**
 * Does nothing while the fragment has no context.
 */
fun Fragment.showToast(msg: String) {
    this.context?.showToast(msg)
}
