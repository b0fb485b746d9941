/*
 * Holds the group list shared by the ganged view's fragments as LiveData, starting as an empty
 * list.
 */
package com.priririx.tech.module.category.views.gangedview

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.priririx.tech.module.category.views.gangedview.data.IGangedGroup

class GangDataViewModel : ViewModel() {
    private val groupsLiveData = MutableLiveData<List<IGangedGroup>>()

    init {
        groupsLiveData.value = emptyList()
    }

    val groups: LiveData<List<IGangedGroup>>
        get() = groupsLiveData

    /**
     * Null is stored as an empty list, so the value is never null; a LiveData value assignment
     * must run on the main thread.
     */
    fun setGroups(groups: List<IGangedGroup>?) {
        if (groups == null) {
            groupsLiveData.value = emptyList()
        } else {
            groupsLiveData.value = groups
        }
    }
}
