/*
 * Shows a paged product image banner with a one-based "current/total" counter and an optional
 * prize flag overlay. Each constructor inflates the same layout and configures the banner the same
 * way: auto-play off, a tap opens PhotoViewActivity on the image list at the tapped position, and
 * a page change rewrites the counter. bindData is the entry point. It shows or hides the prize
 * flag, moves the counter clear of it, refills imageUrls, resets the counter and hands the list to
 * the banner. The listeners and bindData share imageUrls, so taps and page changes always reflect
 * the most recent bindData call.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.ext.getDpResValue
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.image.photoview.PhotoViewActivity
import com.github.zenreren.android.core.image.photoview.SimplePageChangListener
import com.github.zenreren.android.core.views.banner.LzyBanner
import com.ms.banner.holder.BannerViewHolder
import com.ms.banner.holder.HolderCreator
import com.priririx.tech.module.goods.R
import java.util.Locale

class GoodsBannerView : FrameLayout {
    /**
     * bindData clears and refills this list in place and never replaces it, so the click listener
     * set up in the constructors reads the current images. The counter size also comes from this
     * list.
     */
    private val imageUrls = ArrayList<String>()
    /**
     * Filled with a one-based position and the total, so zero-based page 2 of 5 images shows
     * "3/5".
     */
    private val indicatorFormat = "%d/%d"

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.goods_view_goods_banner, this)
        findViewById<LzyBanner>(R.id.banner)
                .setAutoPlay(false)
                .setBannerStyle(0)
                .setOnBannerClickListener {
                    // it is the tapped page position, and the viewer opens on the whole list
                    // starting at that image.
                    PhotoViewActivity.start(this.context, imageUrls, it)
                }
                .setOnPageChangeListener(object : SimplePageChangListener() {
                    override fun onPageSelected(i: Int) {
                        // i is the zero-based index of the newly selected page.
                        setIndicatorText(i)
                    }
                })

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.goods_view_goods_banner, this)
        findViewById<LzyBanner>(R.id.banner)
                .setAutoPlay(false)
                .setBannerStyle(0)
                .setOnBannerClickListener {
                    PhotoViewActivity.start(this.context, imageUrls, it)
                }
                .setOnPageChangeListener(object : SimplePageChangListener() {
                    override fun onPageSelected(i: Int) {
                        setIndicatorText(i)
                    }
                })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.goods_view_goods_banner, this)
        findViewById<LzyBanner>(R.id.banner)
                .setAutoPlay(false)
                .setBannerStyle(0)
                .setOnBannerClickListener {
                    PhotoViewActivity.start(this.context, imageUrls, it)
                }
                .setOnPageChangeListener(object : SimplePageChangListener() {
                    override fun onPageSelected(i: Int) {
                        setIndicatorText(i)
                    }
                })
    }

    /**
     * Builds the counter text from a zero-based page index and the current size of imageUrls. With
     * no images it shows "0/0" instead of a position.
     */
    private fun setIndicatorText(i: Int) {
        // Without this guard an empty list would format as "1/0".
        if (imageUrls.isEmpty()) {
            findViewById<TextView>(R.id.txtCountIndicator)
                    .setText("0/0")
            return
        }
        // The format uses a fixed locale, so the digits do not depend on the device locale. For
        // example, i = 0 with 4 images gives "1/4".
        findViewById<TextView>(R.id.txtCountIndicator)
                .setText(String.format(Locale.CHINA, indicatorFormat, i + 1, imageUrls.size))
    }

    /**
     * Call this after construction, once per data change. hasPrize decides whether the prize flag
     * appears; prizeImg and prizeName are only read when it is true, and prizeImg is passed to
     * bindPrize as its amount text.
     */
    fun bindData(list: List<String>, prizeImg: String?, prizeName: String?, hasPrize: Boolean) {
        if (hasPrize) {
            findViewById<GoodsChainFlagView>(R.id.chainFlagView)
                    .show()
            findViewById<GoodsChainFlagView>(R.id.chainFlagView)
                    .bindPrize(prizeImg.nullToEmpty(), prizeName.nullToEmpty())
            val layoutParams = findViewById<TextView>(R.id.txtCountIndicator).layoutParams as ViewGroup.MarginLayoutParams
            // A 44dp bottom margin lifts the counter above the visible prize flag.
            layoutParams.bottomMargin = context.getDpResValue(R.dimen.dp_44)
            findViewById<TextView>(R.id.txtCountIndicator).layoutParams = layoutParams
        } else {
            findViewById<GoodsChainFlagView>(R.id.chainFlagView)
                    .gone()
            val layoutParams = findViewById<TextView>(R.id.txtCountIndicator).layoutParams as ViewGroup.MarginLayoutParams
            // With the flag gone, the counter drops back to a 12dp margin. It must be reset here,
            // because a previous bind with a prize may have left it at 44dp.
            layoutParams.bottomMargin = context.getDpResValue(R.dimen.dp_12)
            findViewById<TextView>(R.id.txtCountIndicator).layoutParams = layoutParams
        }
        // Clear first so a rebind replaces the old images instead of appending to them.
        imageUrls.clear()
        imageUrls.addAll(list)
        // The counter changes only on page selection, so it is set by hand to the first page, or
        // to "0/0" for an empty list.
        setIndicatorText(0)
        // Pages are set before start(). Each page view comes from a new BannerHolder.
        findViewById<LzyBanner>(R.id.banner)
                .setPages(imageUrls, HolderCreator {
                    return@HolderCreator BannerHolder()
                })
                .start()
    }

    /**
     * Creates one image page. The banner must call createView before onBind, because imgBanner is
     * only assigned in createView.
     */
    private class BannerHolder : BannerViewHolder<String> {
        /**
         * If onBind ran before createView, reading this would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var imgBanner: ImageView
        override fun onBind(context: Context?, position: Int, data: String?) {
            this.imgBanner.load(data, placeholder = R.drawable.pic_default)
        }

        override fun createView(context: Context?): View {
            // The view is inflated with no parent, so the root's layout attributes are not
            // resolved against a parent here.
            val view = LayoutInflater.from(context)
                    .inflate(R.layout.goods_item_goods_banner, null)
            imgBanner = view.findViewById(R.id.imgBanner)
            return view
        }

    }


}
