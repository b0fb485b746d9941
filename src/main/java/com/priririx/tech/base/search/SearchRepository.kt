/*
 * Holds the hot-search list for the whole process in a lazily created singleton, together with a
 * cursor that rotates through its entries. refresh and loadHotSearch fill the list from the remote
 * API; loadHotSearch serves the cached list instead when it is non-empty. next moves the cursor,
 * and getCurrent reads the entry at it. Callbacks get onStart first, then either onSuccess or
 * onError.
 */
package com.priririx.tech.base.search

import com.priririx.tech.base.api.BaseRemoteRepository
import com.priririx.tech.base.bean.HotSearchBean
import com.priririx.tech.base.net.BaseObserver

class SearchRepository private constructor() {
    private val hotSearchList = ArrayList<HotSearchBean>()
    private var index = 0

    companion object {
        val instance by lazy { SearchRepository() }
    }

    fun refresh() {
        fetchHotSearch()
    }

    fun next() {
        // Wraps around: with 3 entries, index 2 becomes 3, then resets to 0; on an empty list it
        // stays 0.
        index++
        if (index >= hotSearchList.size) {
            index = 0
        }
    }

    fun getCurrent() : HotSearchBean? {
        return if (hotSearchList.isEmpty()) {
            null
        } else {
            // A later fetch can shrink the list under an old cursor, so an out-of-range index
            // restarts at 0.
            if (index >= hotSearchList.size) {
                index = 0
            }
            hotSearchList[index]
        }
    }

    fun loadHotSearch(callback: ResourceCallback<List<HotSearchBean>>) {
        callback.onStart()
        if (hotSearchList.isNotEmpty()) {
            callback.onSuccess(hotSearchList)
        } else {
            fetchHotSearch(callback)
        }
    }

    private fun fetchHotSearch(callback: ResourceCallback<List<HotSearchBean>>? = null) {
        BaseRemoteRepository
            .go()
            .getHotSearch()
            .subscribeWith(BaseObserver(onSuccess = {
                hotSearchList.clear()
                it.data?.run {
                    if (isNotEmpty()) {
                        hotSearchList.addAll(it.data)
                    }
                }
                callback?.onSuccess(hotSearchList)
            }, onError = {
                callback?.onError(it.msg)
            }))
    }

    public interface ResourceCallback<Data> {
        fun onStart()

        fun onSuccess(data: Data)

        fun onError(message: String)
    }
}
