/*
 * Shows the welcome images in a pager and leaves once the user taps the last one. WelcomeAdapter
 * builds one image page per drawable id and adds a click handler only on the final page, which
 * calls onGetStarted. The activity's callback then turns off the welcome display in AppManager,
 * opens the main screen and finishes.
 */
package com.priririx.tech.ymd.app

import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.base.preference.AppManager
import com.priririx.tech.module.router.Router
import com.priririx.tech.ymd.R
import kotlinx.android.synthetic.main.activity_welcome.*

@Route(path = "/module/ymd_app/welcome")
class WelcomeActivity : YmdBaseActivity() {


    override fun initView() {
        super.initView()
        getTitleBar().gone()
        // With three pages, a limit of 3 keeps every page once it is created, instead of
        // destroying pages that go off screen.
        viewPager.setOffscreenPageLimit(3)
        viewPager.setAdapter(WelcomeAdapter(arrayOf(R.drawable.ic_welcome1, R.drawable.ic_welcome2, R.drawable.ic_welcome3), object
            : WelcomeAdapter.ActionCallback {
            override fun onGetStarted() {
                AppManager(this@WelcomeActivity).setWelcomeDisplay(false)
                Router.navigate("/module/ymd_app/main", this@WelcomeActivity)
                finish()
            }
        }))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    private class WelcomeAdapter(mDataList: Array<Int>, private val callback: ActionCallback) : PagerAdapter() {
        private val imageResIds: Array<Int>

        init {
            this.imageResIds = mDataList
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return imageResIds.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The view is inflated without attaching, because the adapter must add it to the
            // container itself below and return it as the page key.
            val itemView = LayoutInflater.from(container.context).inflate(R.layout.item_welcome, container, false)
            val imageView = itemView.findViewById<ImageView>(R.id.img_picture)
            imageView.setImageResource(imageResIds[position])
            // Only the last page leads on
            if (position >= imageResIds.size - 1) {
                imageView.rxClick {
                    callback.onGetStarted()
                }
            }
            container.addView(itemView)
            return itemView
        }


        override fun getItemPosition(`object`: Any): Int {
            // Every page is reported as changed, so a data-set change rebuilds all pages.
            return PagerAdapter.POSITION_NONE
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so the match is by
            // identity.
            return view === any
        }

        interface ActionCallback {

            fun onGetStarted()
        }
    }
}
