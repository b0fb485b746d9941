/*
 * Open wrapper that passes a no-argument action to LzyConsumer unchanged.
 */
package com.priririx.tech.base.net

import com.github.zenreren.android.core.rxjava.func.LzyConsumer

open class BaseConsumer(action: () -> Unit) : LzyConsumer(action) {
}
