/*
 * Shows a relay's rule text, its participant row and up to two action buttons, chosen from the
 * viewer's role and the relay's state. bindDetail is the entry point. It writes the rule sentence
 * and hands the count, records and status to chainUserGroupView. It then calls updateButtons,
 * which hides both buttons and hands off to one role binder. Each binder shows its buttons, sets
 * their text and attaches click handlers. A click may check login, navigate through Router or
 * mChainService, or open a share dialog on the host activity.
 */
package com.priririx.tech.module.chain.app.ref.detail.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.base.constant.Constant
import com.priririx.tech.base.constant.TakePrizeType
import com.priririx.tech.base.share.YmdShareUtils
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.bean.ChainDetailBean
import com.priririx.tech.module.chain.ext.shareChainActive
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.router.provider.YmdService
import kotlinx.android.synthetic.main.chain_view_chain_detail_state_ref.view.*

/**
 * 接力详情状态
 */
class ChainStateView : FrameLayout {
    // Injected by Router.inject in every constructor, before any click handler can read
    // it.
    @Autowired
    lateinit var mUserService: UserService

    @Autowired
    lateinit var mYmdService: YmdService

    // Opens the goods detail page: with relay, order and product ids when joining, or with only
    // the product id when starting again.
    @Autowired
    lateinit var mChainService: ChainService

    // Read only by checkLogin, which gates the join-purchase click.
    @Autowired
    lateinit var mLoginService: LoginService


    // Every constructor injects, inflates and hides both buttons, so no action shows until
    // bindDetail has run updateButtons.
    constructor(context: Context) : super(context) {
        Router.inject(this)
        inflate(R.layout.chain_view_chain_detail_state_ref)
        btnRed.gone()
        btnWhite.gone()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        inflate(R.layout.chain_view_chain_detail_state_ref)
        btnRed.gone()
        btnWhite.gone()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        inflate(R.layout.chain_view_chain_detail_state_ref)
        btnRed.gone()
        btnWhite.gone()
    }

    /**
     * 检查是否登录
     */
    private fun checkLogin(): Boolean {
        // When not logged in, it opens the login page and returns false, so the calling click
        // stops there.
        if (!mLoginService.isLogin()) {
            mLoginService.navigateToLoginPage()
            return false
        }
        return true
    }


    fun bindDetail(data: ChainDetailBean) {
        // Takes the entry at index dominosNum; the same word fills both places in the rule
        // sentence.
        val dominosCnt = Constant.chineseNumbers[data.dominosNum]

        // Only TakePrizeType.ALL gives the prize to every member; any other type gives it to the
        // initiator alone.
        val ruleDesc = when (data.takePrizeType) {
            TakePrizeType.ALL.type -> {
                "${dominosCnt}人均免单成功，则挑战成功，${dominosCnt}人都可拿奖"
            }
            else -> {
                "${dominosCnt}人均免单成功，则挑战成功，发起者拿奖"
            }
        }

        txtChainRuleDesc.setTxt(ruleDesc)

        // The group view gets the raw count, records and status and lays out the slots itself.
        chainUserGroupView.setUsers(data.dominosNum, data.recordList, data.status)

        //更新按钮状态
        updateButtons(data)
    }


    /**
     * 参与者的按钮
     */
    private fun bindHelperRole(data: ChainDetailBean) {
        // An ongoing relay leads to a login-checked join purchase; in any other state the helper
        // is offered a relay of their own.
        if (data.isOngoing()) {
            //进行中 按钮就是 参与接力购买
            btnRed.show()
            btnRed.setTxt("参与接力购买")
            btnRed.rxClick {
                if (checkLogin()) {
                    // Nullable order and product ids are passed as empty strings.
                    mChainService.navigateToChainGoodsDetailPage(data.id, data.dominosOrderId.nullToEmpty(), data.productId.nullToEmpty(), getActivity())
                }
            }
        } else {
            btnRed.show()
            btnRed.setTxt("我也要发起接力")
            btnRed.rxClick {
                //发起其他接力
                Router.navigate("/module_chain/chain/list", getActivity())
            }
        }
    }

    /**
     * 确认是否显示加入
     * 1 判断是队长还是队员
     * 2 队长还是队员的 流程是不一样的
     */
    private fun updateButtons(data: ChainDetailBean) {
        // Both buttons are hidden first because the view can be bound again. Without this, the
        // white button from a succeeded-sponsor binding would stay visible under another state.
        btnRed.gone()
        btnWhite.gone()


        //如果无货 或者下架 统一显示 发起其他接力
        if (data.isOffSale() || data.isNoStock()) {
            btnRed.show()
            btnRed.setTxt("发起其他接力")
            btnRed.rxClick {
                Router.navigate("/module_chain/chain/list", getActivity())
            }
            return
        }

        when {
            // Order matters: a sponsor is checked before a joiner, and anyone else is treated as a
            // helper.
            data.isSponsor() -> {
                // 队长
                bindSponsorRole(data)
            }
            data.isJoiner() -> {
                // 已加入
                // 显示发起其他接力
                bindJoinerRole(data)
            }
            else -> {
                // 队员
                bindHelperRole(data)
            }
        }

    }

    //发起者的角色
    private fun bindSponsorRole(data: ChainDetailBean) {
        // Ongoing lets the sponsor invite. Succeeded adds a second button. Any other state offers
        // to start again with the same product.
        if (data.isOngoing()) {
            //1 自己发起的 并且可以接着接力 显示 [邀请好友接力]
            btnRed.show()
            btnRed.setTxt("邀请好友接力")
            btnRed.rxClick {
                showShareDialog(data)
            }
        } else if (data.isSucceed()) {
            //如果是完成的  显示 [分享给好友 ] [发起其他接力]
            btnRed.show()
            btnWhite.show()
            btnRed.setTxt("分享给好友")
            btnWhite.setTxt("发起其他接力")
            btnRed.rxClick {
                showShareDialog(data)
            }
            btnWhite.rxClick {
                //发起其他接力
                Router.navigate("/module_chain/chain/list", getActivity())
            }
        } else {
            btnRed.show()
            btnRed.setTxt("再次发起接力")
            btnRed.rxClick {
                val productId = data.productId
                // Navigation happens only with a non-empty product id; null or empty shows a
                // toast.
                if (!productId.isNullOrEmpty()) {
                    mChainService.navigateToChainGoodsDetailPage(data.productId.nullToEmpty(), getActivity())
                } else {
                    showToast("商品id不能为空")
                }

            }
        }
    }

    /**
     * 显示分享
     */
    private fun showShareDialog(data: ChainDetailBean) {
        (getActivity() as? YmdBaseActivity)?.let {
            // Runs only when the host activity is a YmdBaseActivity; otherwise the click does
            // nothing. The dialog's callback starts the share.
            it.showShareActiveDialog {
                shareChain(data)
            }
        }
    }

    //如果是已加入的 显示我也要发起接力
    private fun bindJoinerRole(data: ChainDetailBean) {
        // Same action as a helper sees on a relay that is no longer ongoing.
        btnRed.show()
        btnRed.setTxt("我也要发起接力")
        btnRed.rxClick {
            //发起其他接力
            Router.navigate("/module_chain/chain/list", getActivity())
        }
    }


    /**
     * 发起分享
     */
    private fun shareChain(data: ChainDetailBean) {
        // Nothing is shared when no activity is found.
        getActivity()?.let {
            YmdShareUtils.shareChainActive(it, data)
        }
    }

}
