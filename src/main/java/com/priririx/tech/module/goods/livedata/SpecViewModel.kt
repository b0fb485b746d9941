/*
 * Tracks which child spec is picked in each spec group, keyed by group name, with at most one pick
 * per group. The adapter reads isChecked and isSpecAvailable and writes through toggleSpec. The
 * pick map is changed in place, so its LiveData never notifies anyone. dataChangedLiveData is the
 * signal that a pick changed. getSelectionText and getCommonSkuCode sum up the current picks.
 */
package com.priririx.tech.module.goods.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.priririx.tech.base.bean.ChildSpecBean
import com.priririx.tech.base.bean.GroupSpecBean
import com.priririx.tech.base.bean.local.BuyType

/**
 * 规格ViewModel
 *
 */
open class SpecViewModel : ViewModel() {

    var buyType: BuyType? = null

    var groupSpecList: List<GroupSpecBean> = emptyList()
        private set

    /**
     * Filled in init, so the non-null assertions below hold for the life of the object.
     */
    private val checkedSpecLiveData = MutableLiveData<HashMap<String, ChildSpecBean>>()

    private val dataChangedMutableLiveData = MutableLiveData<Boolean>()
    val dataChangedLiveData: LiveData<Boolean>
        get() = dataChangedMutableLiveData

    var enabled: Boolean = true
        private set

    init {
        checkedSpecLiveData.value = HashMap()
    }

    /**
     * Posts true every time, so observers learn that something changed but not what.
     */
    private fun postDataChanged() = dataChangedMutableLiveData.postValue(true)

    fun setGroupSpecList(list: List<GroupSpecBean>?) {
        // Null or empty input clears the groups, earlier picks and buyType.
        if (list == null || list.isEmpty()) {
            groupSpecList = emptyList()
            checkedSpecLiveData.value?.clear()
            buyType = null
            return
        } else {
            // Earlier picks are keyed by the old group names, so they are cleared along with
            // buyType.
            groupSpecList = list
            checkedSpecLiveData.value?.clear()
            buyType = null
        }
    }

    fun isChecked(groupName: String, specBean: ChildSpecBean): Boolean {
        if (checkedSpecLiveData.value!!.containsKey(groupName)) {
            // Matches by ChildSpecBean equality, not by name.
            return checkedSpecLiveData.value!![groupName] == specBean
        }
        return false
    }

    fun getCheckedSpecMap(): Map<String, ChildSpecBean> = checkedSpecLiveData.value!!

    fun setEnabled(isEnabled: Boolean) {
        this.enabled = isEnabled
    }

    /**
     * A spec is available when it shares at least one SKU code with the spec chosen in every other group.
     */
    fun isSpecAvailable(groupName: String, childSpecBean: ChildSpecBean): Boolean {
        // The group being tested is skipped, and so is any group with no pick. Example: Color has
        // Red picked with SKUs [A,B], and Size L has [C]. They share no code, so L is unavailable.
        groupSpecList.forEach {
            if (it.getName() != groupName) {
                checkedSpecLiveData.value!![it.getName()]?.let { selectedSpec ->
                    if (childSpecBean.skuCodeList.none { code -> selectedSpec.skuCodeList.contains(code) })
                        return false
                }
            }
        }
        return true
    }

    fun getSelectionText(): String {
        val builder = StringBuilder()
        // With no picks and groups Color and Size, the result is "请选择 Color Size".
        if (checkedSpecLiveData.value!!.size == 0) {
            builder.append("请选择")
            groupSpecList.forEach {
                builder.append(" ${it.getName()}")
            }
            return builder.toString()
        } else {
            // Names only the first group that has no pick. The labelled return ends the forEach
            // early.
            run breaking@{
                groupSpecList.forEach {
                    if (!checkedSpecLiveData.value!!.containsKey(it.getName())) {
                        builder.append("请选择").append(" ${it.getName()}")
                        return@breaking
                    }
                }
            }
            // The builder holds text only if some group had no pick.
            if (builder.isNotEmpty()) {
                return builder.toString()
            }
            builder.append("已选:")
            // Follows HashMap order, which need not match the order of the groups.
            checkedSpecLiveData.value!!.forEach {
                builder.append(" ${it.value.name}")
            }
            return builder.toString()
        }
    }

    /**
     * Returns the first SKU code shared by all checked specs, or null if there is none.
     */
    fun getCommonSkuCode(): String? {
        // Example: picks with SKUs [A,B] and [B,C] give B. Candidates are tried in the order of
        // the first pick's list.
        val commonList = checkedSpecLiveData.value?.values?.toList() ?: return null
        val size = commonList.size
        if (size == 0) return null

        commonList[0].skuCodeList.forEach {
            var common = true
            for (index in 1 until size) {
                if (!commonList[index].skuCodeList.contains(it)) {
                    common = false
                    break
                }
            }
            if (common) {
                return it
            }
        }

        return null
    }

    fun toggleSpec(groupName: String, specBean: ChildSpecBean) {
        val selectSet = checkedSpecLiveData.value ?: return
        // Tapping the spec that is already picked clears its group's pick. Any other spec replaces
        // the group's pick.
        if (selectSet.containsKey(groupName) && selectSet[groupName] == specBean) {
            selectSet.remove(groupName)
        } else {
            selectSet[groupName] = specBean
        }
        postDataChanged()
    }
}
