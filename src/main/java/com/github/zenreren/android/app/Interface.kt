/*
 * A contract for classes that supply a layout resource id to inflate.
 */
package com.github.zenreren.android.app

interface Interface {
    fun getLayoutId(): Int
}
