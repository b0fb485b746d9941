package com.github.zenreren.android.core.rxjava.ext

import android.widget.EditText

/**
 * for collection rxjava extension functions
 */
fun Collection<EditText>.rxTextChanges(
    timeout: Long = 300,
    action: (CharSequence) -> Unit
) = forEach { it.rxTextChanges(timeout) { text -> action(text) } }
