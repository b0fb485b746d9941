/*
 * Shows a marquee of feed entries, three per row, under a title chosen by an integer state.
 * setupFeeds sets the title and description, then groupFeeds rebuilds userWrappers into triples.
 * That list is handed to FeedViewFactory, the factory is attached to the marquee on the first call
 * only, and flipping starts. The factory inflates one row per triple and fills three
 * GoodsFeedItemViews; a missing second or third feed is passed as null, so that item view hides
 * itself.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.gongwen.marqueen.MarqueeFactory
import com.gongwen.marqueen.MarqueeView
import com.priririx.tech.base.bean.local.IFeed
import com.priririx.tech.base.ext.toWanString
import com.priririx.tech.module.goods.R
import kotlinx.android.synthetic.main.goods_view_active.view.*

class GoodsFeedView : FrameLayout {
    private lateinit var marqueeView: MarqueeView<View, UserWrapper>
    private lateinit var factory: FeedViewFactory

    // Set once the factory has been attached; later setupFeeds calls only refresh the factory's
    // data.
    private var factoryAttached = false
    // One list instance is cleared and refilled by groupFeeds, and the same instance is passed to
    // factory.setData on every call.
    private val userWrappers = arrayListOf<UserWrapper>()

    fun startMarquee() {
        // Returns without flipping when grouping produced no rows, for example after a null or
        // empty feed list.
        if (userWrappers.isEmpty()) return
        marqueeView.startFlipping()
    }

    // States 2 and 3 hide the description. State 5 and every other value show "已免单…件", with count
    // formatted by toWanString. For example, state 2 gives the title "正在接力" and no description.
    fun setupFeeds(feeds: List<IFeed>?, state: Int, count: Int) {
        val stateDesc = when (state) {
            2 -> {
                txtFeedDesc.gone()
                "正在接力"
            }
            3 -> {
                txtFeedDesc.gone()
                "正在助力"
            }
            5 -> {
                txtFeedDesc.show()
                txtFeedDesc.setTxt("已免单${count.toWanString()}件")
                "正在抢购"
            }
            else -> {
                txtFeedDesc.show()
                txtFeedDesc.setTxt("已免单${count.toWanString()}件")
                "正在免单"
            }
        }
        txtFeedTitle.setTxt(stateDesc)
        groupFeeds(feeds)
        factory.setData(userWrappers)
        // Later calls skip this branch and rely on setData alone to update the existing factory.
        if (!factoryAttached) {
            marqueeView.setMarqueeFactory(factory)
            factoryAttached = true
        }
        startMarquee()
    }

    // user1 is always set; secondFeed and thirdFeed are null only in a final row that has fewer
    // than three feeds.
    class UserWrapper(
            val user1: IFeed,
            val secondFeed: IFeed?,
            val thirdFeed: IFeed?
    )

    class FeedViewFactory(context: Context) : MarqueeFactory<View, UserWrapper>(context) {
        private val inflater = LayoutInflater.from(mContext)

        override fun generateMarqueeItemView(data: UserWrapper): View {
            // Inflated without a parent; the marquee adds the returned row itself.
            val root = inflater.inflate(R.layout.goods_item_feed_marquee, null)

            val userView1 = root.findViewById<GoodsFeedItemView>(R.id.userView1)
            val userView2 = root.findViewById<GoodsFeedItemView>(R.id.userView2)
            val userView3 = root.findViewById<GoodsFeedItemView>(R.id.userView3)
            userView1.setup(data.user1)
            userView2.setup(data.secondFeed)
            userView3.setup(data.thirdFeed)

            return root
        }

    }

    // Splits the feeds into rows of three for the marquee.
    private fun groupFeeds(feeds: List<IFeed>?) {
        // Cleared first, so a null or empty input leaves no rows and startMarquee then does
        // nothing.
        userWrappers.clear()
        feeds?.let {
            if (it.isEmpty()) return@let
            // The copy gives the loop a fixed snapshot to index into.
            val feedList = ArrayList(it)
            val count = feedList.size
            // Rounds up: 7 feeds give (7 + 2) / 3 = 3 rows, namely [0,1,2], [3,4,5] and
            // [6,null,null].
            val groupCount = (count + 2) / 3

            for (i in 0 until groupCount) {
                var index = i * 3
                val firstFeed = feedList[index++]
                // index advances past the second feed only when one exists; the third read leaves
                // it unchanged because the next row recomputes it from i.
                val secondFeed = run { if (index < count) feedList[index++] else null }
                val thirdFeed = run { if (index < count) feedList[index] else null }

                userWrappers.add(UserWrapper(firstFeed, secondFeed, thirdFeed))
            }
        }
    }

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.goods_view_active, this)

        marqueeView = findViewById(R.id.marqueeView)
        // Every constructor sets marqueeView and factory, which setupFeeds and startMarquee need
        // before use.
        factory = FeedViewFactory(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.goods_view_active, this)

        marqueeView = findViewById(R.id.marqueeView)
        factory = FeedViewFactory(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.goods_view_active, this)

        marqueeView = findViewById(R.id.marqueeView)
        factory = FeedViewFactory(context)
    }
}
