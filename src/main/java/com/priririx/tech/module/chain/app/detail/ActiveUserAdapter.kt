/*
 * Shows a list of active-user records as rows with a portrait, action text, nickname and time, and
 * opens a user's profile page when a portrait is tapped. The adapter's init fills in the
 * UserService field through Router before any row is bound. Each Holder reads its bean from
 * mDataList by position and calls that service from its click handler.
 */
package com.priririx.tech.module.chain.app.detail

import android.view.View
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
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.UserService

internal class ActiveUserAdapter(list: MutableList<ActiveUserBean>?) :
    RecyclerAdapter<ActiveUserBean>(list) {

    @Autowired
    lateinit var mUserService: UserService

    /**
     * Running injection in init sets mUserService before any click handler can reach it; reading
     * the lateinit field while it is still unset would throw.
     */
    init {
        // Injects the @Autowired fields
        Router.inject(this)
    }

    override fun getLayoutId(type: Int): Int = R.layout.chain_cell_chain_detail_active_user

    override fun createViewHolder(root: View, type: Int): ViewHolder {
        return Holder(root)
    }

    internal inner class Holder(view: View) : ViewHolder(view) {

        private val spaceView: View = view.findViewById(R.id.spaceTop)
        private val stateView: TextView = view.findViewById(R.id.txtState)
        private val portraitView: ImageView = view.findViewById(R.id.imgPortrait)
        private val nickNameView: TextView = view.findViewById(R.id.txtNickName)
        private val timeView: TextView = view.findViewById(R.id.txtTime)

        override fun onBindItem(position: Int) {
            val bean = mDataList[position]

            // Both branches are needed because recycled views keep their last visibility, so only
            // row 0 ends up with the top spacer.
            if (position == 0) {
                spaceView.show()
            } else {
                spaceView.gone()
            }

            portraitView.load(
                bean.userIcon,
                true,
                placeholder = R.drawable.ic_default_portrait
            )

            stateView.setTxt(bean.actionDesc)
            nickNameView.setTxt(bean.nickname)
            timeView.setTxt(bean.createTime)

            // The handler is set again on each bind so it captures this row's bean. A tap on a row
            // with a null or empty memberId does nothing.
            portraitView.rxClick {
                if (bean.memberId.isNullOrEmpty()) {
                    return@rxClick
                }
                mUserService.navigateToUserProfilePage(bean.memberId.nullToEmpty(),
                    bean.nickname.nullToEmpty(),
                    bean.userIcon.nullToEmpty(), it.getActivity())
            }
        }
    }
}
