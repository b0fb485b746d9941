/*
 * Builds a horizontal row of chain slots, getting each slot's view from a subclass through
 * createChainView. setUsers clears the row and builds count slots in index order. Each slot is
 * paired with the user at the same list position, when there is one, and that user's numeric
 * status is converted to a JoinState. The one result code is passed unchanged to every slot, and
 * only the final slot is flagged as the last item.
 */
package com.priririx.tech.base.views.chain

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.priririx.tech.base.bean.ActiveUserBean
import com.priririx.tech.base.bean.local.ChainUserInfo
import com.priririx.tech.base.bean.local.JoinState

/**
 * @ClassName: ChainUserContainer
 * @Description:续接人员排列容器
 */
abstract class ChainUserContainer : LinearLayout {
    constructor(context: Context?) : super(context) {
        orientation = HORIZONTAL
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        orientation = HORIZONTAL
    }

    /**
     * Slots are appended wrap-content in order, so after setUsers each child's index equals its
     * slot index.
     */
    private fun addUserView(info: ChainUserInfo, isLastItem: Boolean, result: Int) {
        val itemView = createChainView(info, isLastItem, result)
        addView(itemView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Within one setUsers call with count of at least 1, isLastItem is true for exactly one call,
     * the final slot.
     */
    abstract fun createChainView(info: ChainUserInfo, isLastItem: Boolean, result: Int): View
    /**
     * count fixes the slot total, whatever the list size. With count 4 and 2 users, slots 0 and 1
     * show those users, and slots 2 and 3 are empty NONE slots. Users past count are dropped. A
     * count of 0 or less leaves the row empty.
     */
    fun setUsers(count: Int, users: List<ActiveUserBean>?, result: Int) {
        removeAllViews()
        if (count <= 0) {
            return
        }
        val beans = users ?: emptyList()
        val joinUserSize = beans.size
        val lastIndex = count - 1
        // Stops before lastIndex so the final slot is always built separately, with isLastItem
        // true.
        for (i in 0 until lastIndex) {
            if (i < joinUserSize) {
                val bean = beans[i]
                val info = createUserInfo(bean.icon, i, toJoinState(bean.status))
                addUserView(info, false, result)
            } else {
                val info = createUserInfo(null, i, JoinState.NONE)
                addUserView(info, false, result)
            }
        }
        if (lastIndex < joinUserSize) {
            val bean = beans[lastIndex]
            val info = createUserInfo(bean.icon, lastIndex, toJoinState(bean.status))
            addUserView(info, true, result)
        } else {
            val info = createUserInfo(null, lastIndex, JoinState.NONE)
            addUserView(info, true, result)
        }
    }

    /**
     * Callers pass the user's icon as userName.
     */
    private fun createUserInfo(userName: String?, index: Int, joinState: JoinState): ChainUserInfo {
        return ChainUserInfo(userName, index, joinState)
    }

    /**
     * Status 2 becomes FAIL and 3 becomes SUCCESS. Any other code, including 0 and 1, becomes
     * NONE.
     */
    private fun toJoinState(status: Int): JoinState {
        return when (status) {
            2 -> JoinState.FAIL
            3 -> JoinState.SUCCESS
            else -> JoinState.NONE
        }
    }
}
