/*
 * Draws one participant slot: a crown on the first slot, a success or fail badge, and an avatar
 * with a cover frame. bindData picks the badge and placeholder from joinState, and loadPortrait
 * decides between a loaded image and the default portrait.
 */
package com.priririx.tech.module.chain.app.ref.detail.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.ext.hide
import com.priririx.tech.base.bean.local.ChainUserInfo
import com.priririx.tech.base.bean.local.JoinState
import com.priririx.tech.module.chain.R
import kotlinx.android.synthetic.main.chain_view_item_chain_user.view.*

/**
 * 接力用户显示 item 一个条目 包含 [用户头像] [用户状态 成功或者失败or没有状态]
 */
class ChainUserItemView : FrameLayout {
    // Each constructor inflates the item layout directly into this view.
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.chain_view_item_chain_user, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.chain_view_item_chain_user, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.chain_view_item_chain_user, this)
    }

    fun bindData(data: ChainUserInfo) {
        // Only index 0 gets the crown.
        if (data.index == 0) {
            imgCrown.show()
        } else {
            imgCrown.hide()
        }

        // SUCCESS and FAIL both show a badge and load the portrait. Any other state shows the
        // unknown-user image with no badge and no cover.
        when (data.joinState) {
            JoinState.SUCCESS -> {
                loadPortrait(data.userName)
                imgUserState.show()
                imgUserState.setImageResource(R.drawable.chain_ic_chain_success)
            }

            JoinState.FAIL -> {
                imgUserState.show()
                imgUserState.setImageResource(R.drawable.chain_ic_chain_fail)
                loadPortrait(data.userName)
            }

            else -> {
                imgUserState.gone()
                imgUserPortrait.setImageResource(R.drawable.chain_ic_unknown_user)
                coverFrameView.gone()
            }
        }
    }

    // userName is handed to load as the image source with radius 10. The cover frame shows only
    // with a loaded image; null or empty gives the default portrait without a cover.
    private fun loadPortrait(userName: String?) {
        if (userName.isNullOrEmpty()) {
            //加默认图
            imgUserPortrait.setImageResource(R.drawable.chain_ic_user_default_portrait)
            coverFrameView.gone()
        } else {
            //加载用户头像
            imgUserPortrait.load(userName, radius = 10)
            coverFrameView.show()
        }
    }

}
