/*
 * Shows one favorite row by binding a FavoriteBean into the name, cover, free-order-rate and price
 * views, and handles two kinds of tap. The init block registers the view for lifecycle events,
 * injects mGoodsService through the router, inflates the layout and sets up the clicks, so the
 * listeners exist before the first bind. bind stores the bean and holder that the click handlers
 * read later. Tapping the heart image sends a delete request tagged with this view and, on
 * success, removes the row through the stored holder. Tapping anywhere else opens the goods detail
 * page.
 */
package com.priririx.tech.module.user.favorite

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.arch.exts.tag
import com.github.zenreren.android.arch.lifemvp.block.ILifecycleEvent
import com.github.zenreren.android.arch.network.RxNet
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.registerLifecycle
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.bravh.IDataBinder
import com.github.zenreren.android.core.views.recycler.bravh.SimpleHolder
import com.priririx.tech.base.api.BaseRemoteApi
import com.priririx.tech.base.views.goods.GoodsCoverView
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.GoodsService
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.FavoriteBean
import kotlinx.android.synthetic.main.acc_item_view_favorite.view.*

class FavoriteItemView(context: Context) : LinearLayout(context),
    IDataBinder<FavoriteBean>, ILifecycleEvent, LifecycleObserver {

    init {
        registerLifecycle(this)
        Router.inject(this)
        orientation = VERTICAL
        inflate(R.layout.acc_item_view_favorite)
        initClickListeners()
    }

    // Stays null until bind runs; both click handlers check it, so a tap before binding does
    // nothing.
    private var bean: FavoriteBean? = null
    // Set in bind and read in the success path of doCancelFavorite to remove this row; reading it
    // before any bind throws.
    private lateinit var mHolder: SimpleHolder<FavoriteBean>

    // Filled by Router.inject in init; only the whole-row click uses it.
    @Autowired
    lateinit var mGoodsService: GoodsService

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreateEvent() {
        super.onCreateEvent()
    }

    override fun onDestroyEvent() {
        super.onDestroyEvent()
        // Cancels the requests RxNet holds under this view; doCancelFavorite tags its delete
        // request with the same view.
        RxNet.instance.cancelRequests(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPauseEvent() {
        super.onPauseEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResumeEvent() {
        super.onResumeEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStartEvent() {
        super.onStartEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStopEvent() {
        super.onStopEvent()
    }

    private fun initClickListeners() {
        imgFavorite.rxClick {
            bean?.run {
                // A null productId is sent as an empty string.
                doCancelFavorite(productId.nullToEmpty(), productType)
            }
        }
        rxClick {
            bean?.run {
                // 2001 is the request code; the list refreshes in onActivityResult
                mGoodsService.navigateToGoodsDetailPage(getActivity(), productId.nullToEmpty(), productType, 2001)
            }
        }
    }

    override fun bind(holder: SimpleHolder<FavoriteBean>, data: FavoriteBean) {
        mHolder = holder
        bean = data
        // The top spacer shows only for the row at adapter position 0. Item views are reused, so
        // the else branch must hide it again when the view is bound to a later row.
        if (holder.adapterPosition == 0) {
            topSpace.show()
        } else {
            topSpace.gone()
        }
        txtGoodsName.setTxt(data.productName)
        goodsCoverView.bind(GoodsCoverView.Bean(data.productCoverPic, data.getState()))
        // For example, a freeOrderRate of 30 is shown as "30%免单率".
        txtFreeRate.setTxt("${data.freeOrderRate}%免单率")
        txtGoodsPrice.setTxt(data.productSalePrice)
    }

    // The ongoing, success and fail handlers are all attached before start. On success the
    // progress text changes and its callback then removes this row through mHolder. On failure the
    // errMsg from the error is shown.
    private fun doCancelFavorite(productId: String, productType: Int) {
        val req = RxNet.instance.create(BaseRemoteApi::class.java).deleteFavorite(productId, productType).tag(this)
        req.ongoing {
            showProgress(context.getString(R.string.acc_cancel_favorite_going))
        }
        req.success {
            updateProgress("取消成功", true) {
                mHolder.remove()
            }
        }
        req.fail {
            updateProgress(it.errMsg, false)
        }
        req.start()
    }
}
