/*
 * Shows a vertical list of active users, each with a portrait, nickname, time and action, and
 * swaps to an empty-state layout when there is nothing to show. `setup` is the only entry point:
 * its first call creates the adapter and attaches it to `rv_friend`, and later calls pass the new
 * list to that same adapter. `setup` also picks between the list and the empty layout. Tapping a
 * portrait opens that user's profile through the injected `UserService`.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.bean.ActiveUserBean
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.UserService
import kotlinx.android.synthetic.main.assist_view_assist_detail_top_list.view.*

class AssistDetailTopListView : FrameLayout {

    // Null until the first `setup` call. After that it is reused rather than rebuilt.
    private var mAdapter: TopListAdapter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Inflation must happen before `rv_friend` is touched, because the synthetic view accessors
    // look the views up inside this inflated layout.
    init {
        Router.inject(this)
        View.inflate(context, R.layout.assist_view_assist_detail_top_list, this)
        rv_friend.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // With nested scrolling off, the list hands scroll gestures to an enclosing scrolling
        // parent instead of scrolling on its own.
        rv_friend.isNestedScrollingEnabled = false
    }

    fun setup(list: List<ActiveUserBean>?) {
        // Only the first call builds an adapter. Later calls hand the new list to the existing
        // one, so `rv_friend.adapter` is set once.
        if (mAdapter == null) {
            mAdapter = TopListAdapter(list)
            rv_friend.adapter = mAdapter
        } else {
            mAdapter?.setData(list)
        }

        // Visibility follows the argument, not the adapter. `setup(null)` and `setup(emptyList())`
        // both show `lay_empty_friend` and hide `rv_friend`.
        if (list == null || list.isEmpty()) {
            lay_empty_friend.show()
            rv_friend.gone()
        } else {
            lay_empty_friend.gone()
            rv_friend.show()
        }
    }

    // This is `lateinit` and is read only inside the portrait click handler, so it must be set
    // before any portrait is tapped, or Kotlin throws `UninitializedPropertyAccessException`.
    @Autowired
    lateinit var mUserService: UserService


    // Declared inner so rows can reach `mUserService`. Every position uses the same cell layout.
    private inner class TopListAdapter(list: List<ActiveUserBean>?) : RecyclerAdapter<ActiveUserBean>(list) {
        override fun getLayoutId(position: Int): Int {
            return R.layout.assist_cell_assist_top_list
        }

        override fun createViewHolder(root: View, position: Int): ViewHolder {
            return TopListHolder(root)
        }

        inner class TopListHolder(root: View) : ViewHolder(root) {
            private val portraitView = root.findViewById<ImageView>(R.id.imgPortrait)
            private val nameView = root.findViewById<TextView>(R.id.txtName)
            private val stateView = root.findViewById<TextView>(R.id.txtState)
            private val timeView = root.findViewById<TextView>(R.id.txtTime)
            /**
             * Called per row. It fills the four views from the item at `position` and attaches the
             * portrait click handler.
             */
            override fun onBindItem(position: Int) {
                val data = mDataList[position]
                portraitView.load(data.userIcon, isCircle = true,
                        placeholder = R.drawable.ic_default_portrait)
                nameView.setTxt(data.nickname)
                timeView.setTxt(data.createTime)
                stateView.setTxt(data.action)
                // The lambda captures this bind's `data`, so the opened profile matches the item
                // the row was last bound to.
                portraitView.rxClick {
                    // Nullable bean fields pass through `nullToEmpty` before reaching the service.
                    // `getActivity()` supplies the hosting activity for navigation.
                    mUserService.navigateToUserProfilePage(data.memberId.nullToEmpty(), data.nickname.nullToEmpty(),
                            data.userIcon.nullToEmpty(), getActivity())
                }
            }
        }
    }
}
