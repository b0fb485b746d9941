package com.github.zenreren.android.arch.exts

import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.zenreren.android.arch.network.RxNet
import com.github.zenreren.android.arch.network.request.RequestBuilder

import io.reactivex.Observable

/**
 * Inflates the layout into this group.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, true)

/**
 * Files the request under the owner's class name, so RxNet.cancelRequests(owner) stops it.
 */
fun <T> Observable<T>.tag(owner: Any): RequestBuilder<T> = RxNet.instance.getRequestManager(owner).request(this)
