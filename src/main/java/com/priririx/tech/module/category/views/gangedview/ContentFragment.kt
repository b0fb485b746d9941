/*
 * Shows the groups from GangDataViewModel as one flat grid: each group becomes a full-width header
 * row followed by one cell per child, built by wrapGangData into gangWrapperDataList, which both
 * the adapter and the span lookup read. When the groups LiveData emits, the list is rebuilt and
 * the grid returns to the top. As the user scrolls, the group of the first visible row is reported
 * through OnScrollCheckListener, and scrollToGroup moves the grid to a group header on request.
 * The scrolling flag stops those reports during a programmatic smooth scroll, and item clicks and
 * pull-to-refresh go out through the callbacks given to setCallbacks.
 */
package com.priririx.tech.module.category.views.gangedview

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.github.zenreren.android.core.views.refreshview.RefreshRecyclerView
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.priririx.tech.base.app.fragment.YmdFragment
import com.priririx.tech.module.category.R
import com.priririx.tech.module.category.views.gangedview.data.GangWrapperData
import com.priririx.tech.module.category.views.gangedview.data.IGangedChild
import com.priririx.tech.module.category.views.gangedview.data.IGangedGroup
import kotlinx.android.synthetic.main.category_fragment_ganged_right_content.*

class ContentFragment : YmdFragment(), RecyclerAdapter.OnClickListener<GangWrapperData>, PullToRefreshBase.OnRefreshListener<RecyclerView> {
    private lateinit var mLayoutManager: GridLayoutManager
    private lateinit var mAdapter: ContentAdapter

    private var actionCallback: ActionCallback? = null
    private lateinit var mGangDataViewModel: GangDataViewModel

    // Group index last reported through scrollCallback; updateCurrentGroup compares against it so
    // each change is reported once.
    private var currentGroup: Int = 0
    private var topGroupIndex: Int = 0
    // True from smoothScrollTo until the list goes idle; while it is set, onScrolled does not call
    // updateCurrentGroup, so the menu is not reselected for each group passed on the way to the
    // target.
    private var scrolling: Boolean = false

    private var scrollCallback: OnScrollCheckListener? = null
    private var refreshCallback: OnRefreshListener? = null

    override fun getLayoutId(): Int {
        return R.layout.category_fragment_ganged_right_content
    }

    override fun initData() {
        super.initData()
        // mGangDataViewModel is set in handleArguments, and mAdapter and mLayoutManager in
        // initView, so both must have run before this observer fires; a null value is ignored and
        // an empty list clears the grid.
        mGangDataViewModel.groups.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            topGroupIndex = 0
            currentGroup = 0
            scrolling = false
            gangWrapperDataList.clear()
            gangWrapperDataList.addAll(wrapGangData(it))
            mAdapter.setData(gangWrapperDataList)
            (refreshRecyclerView as RefreshRecyclerView).recyclerView.scrollToPosition(0)
            updateCurrentGroup()
        })
    }

    override fun initView() {
        super.initView()
        mLayoutManager = GridLayoutManager(context!!, spanCount)
        // Group headers take the whole row, children one cell each
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With spanCount 3, a header (index 1) fills a row and up to three children share
                // the next one; the lookup reads gangWrapperDataList by position, so it must stay
                // in step with the adapter's data.
                return if (gangWrapperDataList[position].index == 1) {
                    spanCount
                } else {
                    1
                }
            }
        }
        refreshRecyclerView.mode = PullToRefreshBase.Mode.PULL_FROM_START
        refreshRecyclerView.recyclerView.layoutManager = mLayoutManager
        refreshRecyclerView.recyclerView.addOnScrollListener(SimpleScrollListener())
        refreshRecyclerView.setOnRefreshListener(this)
        mAdapter = ContentAdapter(gangWrapperDataList, this)
        refreshRecyclerView.recyclerView.adapter = mAdapter
    }

    private inner class SimpleScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrolling = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!scrolling) {
                updateCurrentGroup()
            }
        }
    }

    private fun updateCurrentGroup() {
        // Only the first visible row decides the group, so once a header scrolls off the top its
        // children, which carry the same group number, keep that group current.
        val index = mLayoutManager.findFirstVisibleItemPosition()
        if (index == RecyclerView.NO_POSITION) { 
            return
        }
        val group = gangWrapperDataList[index].total
        // Rows whose total is -1 leave currentGroup unchanged and report nothing.
        if (group == -1) {
            return
        }
        if (group != currentGroup) {
            currentGroup = group
            scrollCallback?.onGroupChanged(currentGroup)
        }
    }

    private val gangWrapperDataList = arrayListOf<GangWrapperData>()
    // Flattens the groups into header and child rows in display order, giving each row 1 for a
    // header or 2 for a child plus the group position i, which updateCurrentGroup reads back as
    // total; two groups with 2 and 1 children give five rows: H0, C0, C0, H1, C1.
    private fun wrapGangData(groups: List<IGangedGroup>): List<GangWrapperData> {
        if (groups.isEmpty()) {
            return emptyList()
        }
        val list = arrayListOf<GangWrapperData>()
        for (i in 0 until groups.size) {
            val gangedGroup = groups[i]
            val gangWrapperData = GangWrapperData(gangedGroup.gid, gangedGroup.gname, gangedGroup.gImage, 1, i)
            list.add(gangWrapperData)
            for (j in 0 until gangedGroup.child.size) {
                // The cast throws if an element of child is not an IGangedChild.
                val child = gangedGroup.child[j] as IGangedChild
                list.add(GangWrapperData(child.gid, child.gname, child.gImage, 2, i))
            }
        }
        return list
    }


    private val spanCount = 3

    // Does nothing when the LiveData holds null; index must not exceed the group count, because
    // it[i] is read for every i below it. Child sizes 3, 2 and 4 with index 2 give delta 5 and
    // target position 7.
    fun scrollToGroup(index: Int) {
        val groups = mGangDataViewModel.groups.value
        groups?.let {
            // A header's position is its group index plus the children of all groups before it
            var delta = 0
            for (i in 0 until index) {
                delta += it[i].child.size
            }
            smoothScrollTo(index + delta)
        }
    }

    // Until this is called, clicks, refreshes and group changes are dropped by the null-safe
    // calls.
    fun setCallbacks(actionCallback: ActionCallback, onRefreshListener: OnRefreshListener, onScrollCheckListener: OnScrollCheckListener) {
        this.actionCallback = actionCallback
        this.scrollCallback = onScrollCheckListener
        this.refreshCallback = onRefreshListener
    }

    override fun handleArguments(arguments: Bundle?) {
        super.handleArguments(arguments)
        // The ViewModel is scoped to the parent fragment, so this fragment must be added through a
        // child fragment manager (parentFragment!! throws otherwise) and shares the instance with
        // anything else that asks that parent for it.
        mGangDataViewModel = ViewModelProviders.of(parentFragment!!).get(GangDataViewModel::class.java)
    }

    interface ActionCallback {
        fun onChildClick(wrapperData: GangWrapperData)
        fun onGroupClick(wrapperData: GangWrapperData)
    }

    override fun onItemClick(holder: RecyclerAdapter.ViewHolder, data: GangWrapperData) {
        // Headers (index 1) go to onGroupClick; every other row goes to onChildClick.
        if (data.index == 1) {
            actionCallback?.onGroupClick(data)
        } else {
            actionCallback?.onChildClick(data)
        }
    }

    interface OnRefreshListener {
        fun onRefresh(refreshBase: PullToRefreshBase<RecyclerView>)
    }

    override fun onRefresh(refreshBase: PullToRefreshBase<RecyclerView>) {
        refreshCallback?.onRefresh(refreshBase)
    }

    interface OnScrollCheckListener {
        fun onGroupChanged(currentGroup: Int)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun smoothScrollTo(index: Int) {
        // Set before the scroll starts, so the onScrolled calls it causes skip updateCurrentGroup
        // until the list goes idle.
        scrolling = true
        val smoothScroller = TopSmoothScroller(context!!)
        smoothScroller.targetPosition = index
        mLayoutManager.startSmoothScroll(smoothScroller)
    }
}
