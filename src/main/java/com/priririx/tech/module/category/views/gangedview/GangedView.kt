/*
 * Lays out a left menu fragment and a right content fragment side by side and keeps them in step.
 * addFragments must run before anything else: it finds or creates both fragments and links them. A
 * menu selection scrolls the content to that group, and a group change while the content scrolls
 * selects the matching menu row. Content clicks are reduced to id and name and, together with
 * refresh events, handed to the caller's ActionCallback.
 */
package com.priririx.tech.module.category.views.gangedview

import android.content.Context
import android.support.v4.app.FragmentManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.priririx.tech.module.category.R
import com.priririx.tech.module.category.views.gangedview.data.GangWrapperData

class GangedView : LinearLayout {

    private lateinit var menuFragment: MenuFragment
    private lateinit var contentFragment: ContentFragment

    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        View.inflate(context, R.layout.layout_ganged_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        View.inflate(context, R.layout.layout_ganged_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        View.inflate(context, R.layout.layout_ganged_view, this)
    }

    interface ActionCallback {
        fun onChildClick(id: String, name: String)
        fun onGroupClick(id: String, name: String)
        fun onRefresh(refreshBase: PullToRefreshBase<RecyclerView>)
    }

    private fun setMenuClicked(index: Int) {
        contentFragment.scrollToGroup(index)
    }

    /**
     * Returns early when the menu already shows this row, so no redundant selection is pushed to
     * it.
     */
    private fun selectMenuItem(index: Int) {
        if (index == menuFragment.selectedPosition) {
            return
        }
        menuFragment.selectPosition(index)
    }

    /**
     * fragmentManager should be a fragment's child manager, because ContentFragment takes its
     * ViewModel from parentFragment. Fragments are looked up by their class-name tag, so ones the
     * manager restored are reused rather than duplicated, and only new ones are added. Callbacks
     * are set again in both cases, since they are plain fields that a restored instance does not
     * carry.
     */
    fun addFragments(fragmentManager: FragmentManager, actionCallback: ActionCallback) {
        val restoredMenu = fragmentManager.findFragmentByTag(MenuFragment::class.java.name) as? MenuFragment
        val restoredContent = fragmentManager.findFragmentByTag(ContentFragment::class.java.name) as? ContentFragment
        (restoredMenu ?: MenuFragment()).also {
            menuFragment = it
            menuFragment.setActionCallback(object : MenuFragment.ActionCallback {
                override fun onActionSelected(index: Int) {
                    setMenuClicked(index)
                }
            })
        }
        if (restoredMenu == null) {
            fragmentManager.beginTransaction().add(R.id.lay_ganged_menu, menuFragment, MenuFragment::class.java.name).commit()
        }
        (restoredContent ?: ContentFragment()).also {
            contentFragment = it
            contentFragment.setCallbacks(object : ContentFragment.ActionCallback {
                override fun onChildClick(data: GangWrapperData) {
                    actionCallback.onChildClick(data.id, data.name)
                }

                override fun onGroupClick(data: GangWrapperData) {
                    actionCallback.onGroupClick(data.id, data.name)
                }
            }, object : ContentFragment.OnRefreshListener {
                override fun onRefresh(pullToRefreshBase: PullToRefreshBase<RecyclerView>) {
                    actionCallback.onRefresh(pullToRefreshBase)
                }

            }, object : ContentFragment.OnScrollCheckListener {
                override fun onGroupChanged(currentGroup: Int) {
                    selectMenuItem(currentGroup)
                }
            })
        }
        if (restoredContent == null) {
            fragmentManager.beginTransaction().add(R.id.lay_ganged_content, contentFragment, ContentFragment::class.java.name).commit()
        }
    }
}
