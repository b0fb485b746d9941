/*
 * Inflates one chain member cell and binds a ChainUserInfo to it. The join state's value sets the
 * drawable level of both the portrait frame and state label backgrounds. The portrait shows either
 * an image loaded from userName or a fixed icon picked by state. Each constructor inflates the
 * layout first, so the synthetic views exist when bindUser runs.
 */
package com.priririx.tech.base.views.chain

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.priririx.tech.R
import com.priririx.tech.base.bean.local.ChainUserInfo
import com.priririx.tech.base.bean.local.JoinState
import kotlinx.android.synthetic.main.view_user_join_chain.view.*

/**
 * @ClassName: ChainUserView
 * @Description: 每个用户头像
 */
class ChainUserView : FrameLayout {
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_user_join_chain, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_user_join_chain, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        View.inflate(context, R.layout.view_user_join_chain, this)
    }

    fun bindUser(user: ChainUserInfo) {
        // Both backgrounds get the same level, so they always switch together.
        lay_user_portrait.background.level = user.joinState.value
        txt_user_state.background.level = user.joinState.value
        // A null or empty userName means there is no image source. SUCCESS and FAIL then get fixed
        // portraits, and any other state passes resource 0, which leaves no image set.
        if (user.userName.isNullOrEmpty()) {
            //设置角色头像
            img_user_portrait.setImageResource(
                when (user.joinState) {
                    JoinState.SUCCESS -> R.drawable.ic_user_portrait_join_chain_success
                    JoinState.FAIL -> R.drawable.ic_user_portrait_join_chain_fail
                    else -> 0
                }
            )
        }else{
            // userName holds the image source, filled from the user's icon by ChainUserContainer,
            // and is drawn with a corner radius of 4.
            img_user_portrait.load(user.userName, radius = 4)
        }
        //设置索引文字
        txt_user_state.setTxt(user.indexLabel)
    }
}
