/*
 * Shows one feed entry (portrait, content text, user name and time) and opens the poster's profile
 * page when the view is tapped. Each constructor injects the user service through Router, inflates
 * the item layout into this view and registers a click handler. setup stores the feed and fills
 * the inflated children. Because the click handler reads the stored feed only at tap time, each
 * call to setup changes where the next tap leads.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.hide
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.bean.local.IFeed
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.UserService
import kotlinx.android.synthetic.main.goods_view_item_goods_feed.view.*

class GoodsFeedItemView : FrameLayout {
    // Filled by Router.inject in every constructor; being lateinit, it throws if read before
    // injection.
    @Autowired
    lateinit var mUserService: UserService

    // Read by the click handler, so while it is null a tap does nothing.
    private var feed: IFeed? = null

    fun setup(feed: IFeed?) {
        this.feed = feed

        // A null feed clears only the three texts and hides the view; the portrait keeps whatever
        // image it last loaded.
        if (feed == null) {
            txtFeedContent.setTxt("")
            txtUserName.setTxt("")
            txtFeedTime.setTxt("")
            hide()
            return
        }

        imgPortrait.load(feed.getUserPortrait(), true, placeholder = R.drawable.ic_default_portrait)
        txtFeedContent.setTxt(feed.getFeedContent())
        txtUserName.setTxt(feed.getUserName())
        txtFeedTime.setTxt(feed.getFeedTime())
    }

    constructor(context: Context) : super(context) {
        Router.inject(this)
        // Must run before setup, because the synthetic child views resolve only after the layout
        // has been inflated into this view.
        View.inflate(context, R.layout.goods_view_item_goods_feed, this)
        rxClick {
            // The feed is read when the tap happens, not when the handler is registered.
            feed?.run {
                mUserService.navigateToUserProfilePage(getUserId(), getUserName(), getUserPortrait(), getActivity())
            }
        }
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        View.inflate(context, R.layout.goods_view_item_goods_feed, this)
        rxClick {
            feed?.run {
                mUserService.navigateToUserProfilePage(getUserId(), getUserName(), getUserPortrait(), getActivity())
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        View.inflate(context, R.layout.goods_view_item_goods_feed, this)
        rxClick {
            feed?.run {
                mUserService.navigateToUserProfilePage(getUserId(), getUserName(), getUserPortrait(), getActivity())
            }
        }
    }

}
