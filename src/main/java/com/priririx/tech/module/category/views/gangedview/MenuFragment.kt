/*
 * Shows a vertical RecyclerView menu of IGangedGroup items whose contents come from a
 * GangDataViewModel scoped to the parent fragment, so any other fragment that fetches it from the
 * same parent sees the same groups. handleArguments must run before initData, which reads the view
 * model, and initView must run before the first emission reaches the adapter. Other code drives
 * selection through selectPosition, which scrolls only when needed. Clicks are reported through
 * ActionCallback.
 */
package com.priririx.tech.module.category.views.gangedview

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.app.fragment.YmdFragment
import com.priririx.tech.module.category.R
import com.priririx.tech.module.category.views.gangedview.data.IGangedGroup
import kotlinx.android.synthetic.main.category_fragment_ganged_left_menu.*

class MenuFragment : YmdFragment(), RecyclerAdapter.OnClickListener<IGangedGroup> {


    override fun getLayoutId(): Int {
        return R.layout.category_fragment_ganged_left_menu
    }

    // Created in initView; the observer, selectedPosition, selectPosition and onItemClick all need
    // initView to have run first, or the lateinit access throws.
    private lateinit var adapter: MenuAdapter

    private var actionCallback: ActionCallback? = null

    // The same list instance is given to MenuAdapter and refilled in place by the observer before
    // being passed again through setData.
    private val groups = ArrayList<IGangedGroup>()
    // Assigned in handleArguments from the parent fragment's ViewModel store.
    private lateinit var groupViewModel: GangDataViewModel

    override fun initData() {
        super.initData()
        // Observed with this fragment as lifecycle owner; a null emission is ignored and the
        // previous list stays shown.
        groupViewModel.groups.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            groups.clear()
            groups.addAll(it)
            adapter.setData(groups)
        })
    }

    override fun initView() {
        super.initView()
        rv_menu.layoutManager = LinearLayoutManager(context!!)
        adapter = MenuAdapter(groups, this)
        rv_menu.adapter = adapter
    }

    val selectedPosition: Int
        get() = adapter.getSelectedPosition()


    // Forwards index to the adapter unchecked, then scrolls only if the row is off screen.
    fun selectPosition(index: Int) {
        adapter.selectItem(index)
        ensureVisible(index)
    }

    // With rows 3 to 8 visible, index 10 or 1 triggers a smooth scroll, while index 5 does
    // nothing.
    private fun ensureVisible(index: Int) {
        val layoutManager = rv_menu.getLayoutManager() as LinearLayoutManager
        val firstVisiblePotion = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePotion = layoutManager.findLastVisibleItemPosition()
        if (index < firstVisiblePotion || index > lastVisiblePotion) {
            rv_menu.smoothScrollToPosition(index)
        }
    }


    // Until this is set, clicks are dropped because of the safe call in onItemClick.
    fun setActionCallback(actionCallback: ActionCallback) {
        this.actionCallback = actionCallback
    }


    override fun handleArguments(arguments: Bundle?) {
        super.handleArguments(arguments)
        // Throws if this fragment is not nested inside another fragment, because the view model is
        // keyed to the parent.
        val parentFragment = this.parentFragment!!
        groupViewModel = ViewModelProviders.of(parentFragment).get(GangDataViewModel::class.java)
    }

    override fun onItemClick(holder: RecyclerAdapter.ViewHolder, data: IGangedGroup) {
        // Reports the adapter's selected position; the clicked `data` argument is not forwarded.
        actionCallback?.onActionSelected(adapter.getSelectedPosition())
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The Int passed in is the adapter's selected position, whatever the parameter is named.
    interface ActionCallback {
        fun onActionSelected(itemId: Int)
    }

}
