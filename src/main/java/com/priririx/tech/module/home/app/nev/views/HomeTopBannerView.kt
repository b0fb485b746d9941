/*
 * Shows a template's items as an auto-playing carousel: each page loads an item image and, when
 * tapped, opens the item's target URL through YmdService. bindData copies the items into a shared
 * list, then configures and starts the banner, which creates a BannerHolder for each page to bind
 * its item. The view observes its host activity's lifecycle so that autoplay stops on pause and
 * restarts on resume. The observer is added in init and again on attach, and removed on detach.
 */
package com.priririx.tech.module.home.app.nev.views

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.ms.banner.holder.BannerViewHolder
import com.priririx.tech.module.home.R
import com.priririx.tech.module.home.bean.TemplateItemModel
import com.priririx.tech.module.home.bean.TemplateModel
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.YmdService
import kotlinx.android.synthetic.main.home_view_top_banner.view.*

/**
 * 主页头部栏目真正实现
 */
class HomeTopBannerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {
    @Autowired lateinit var mYmdService: YmdService

    // Holds the pages handed to the banner; each bindData clears it and refills it.
    private val items = ArrayList<TemplateItemModel>()

    // Declared inner so that it can reach mYmdService and the outer view's activity; createView
    // must run before onBind, because onBind uses img_banner, which is set there.
    inner class BannerHolder : BannerViewHolder<TemplateItemModel> {
        private lateinit var img_banner: ImageView
        override fun onBind(context: Context, position: Int, data: TemplateItemModel) {
            img_banner.load(data.imageUrl, radius = 4, placeholder = R.drawable.pic_default)
            img_banner.rxClick {
                val targetUrl = data.targetUrl
                if (targetUrl.isNullOrEmpty()) {
                    return@rxClick
                }
                mYmdService.navigateToWebPage(this@HomeTopBannerView.getActivity(), data.title.nullToEmpty(), data.targetUrl.nullToEmpty())
            }
        }

        // 轮播图子界面布局文件
        override fun createView(context: Context): View {
            // Inflated with no parent, so the view is returned unattached.
            val view = LayoutInflater.from(context).inflate(R.layout.home_cell_banner_child, null)
            img_banner = view.findViewById(R.id.img_banner)
            return view
        }
    }

    init {
        Router.inject(this)
        setBackgroundColor(Color.WHITE)
        View.inflate(context, R.layout.home_view_top_banner, this)
        // The observer is registered only when the activity is a LifecycleOwner; the second
        // addObserver in onAttachedToWindow is ignored by LifecycleRegistry if this observer is
        // already registered.
        getActivity()?.let {
            if (it is LifecycleOwner) {
                it.lifecycle.addObserver(this)
            }
        }
    }

    fun bindData(tpl: TemplateModel) {
        // The list is cleared first, but an empty template returns before setupBanner, so the
        // banner keeps the pages it was last started with.
        items.clear()
        val item = tpl.item
        if (item.isNullOrEmpty()) {
            return
        }
        items.addAll(item!!)
        setupBanner()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        banner.stopAutoPlay()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        banner.startAutoPlay()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (getActivity() as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    // Once detached, pause and resume events no longer drive autoplay until the view is attached
    // again.
    override fun onDetachedFromWindow() {
        (getActivity() as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        super.onDetachedFromWindow()
    }

    // Autoplay waits 5000 ms between pages, and the factory lambda makes a fresh BannerHolder for
    // each page.
    private fun setupBanner() {
        banner.setAutoPlay(true)
                .setPages(items) { BannerHolder() }
                .setBannerStyle(6)
                .setIndicatorGravity(6)
                .setIndicatorRes(R.drawable.ic_banner_indicator_selected, R.drawable.ic_banner_indicator_unselected)
                .setDelayTime(5000)
        banner.start()
    }
}
