/*
 * Receives one item and its SimpleHolder when SimpleHolder.setData runs, for item views that
 * implement this interface.
 */
package com.github.zenreren.android.core.views.recycler.bravh

interface IDataBinder<T> {
    fun bind(holder: SimpleHolder<T>, data: T)
}
