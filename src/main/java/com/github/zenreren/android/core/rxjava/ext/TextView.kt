package com.github.zenreren.android.core.rxjava.ext

import android.widget.EditText
import com.github.zenreren.android.core.rxjava.utils.RxEvents

/**
 * for edittext rxjava extension functions
 */
fun EditText.rxTextChanges(
    timeout: Long = 300,
    action: (CharSequence) -> Unit
) = RxEvents.subscribeTextChanges(this, timeout) { action(it) }
