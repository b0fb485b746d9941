/*
 * Hosts two tabbed fragment pages of prize orders in a ViewPager, with titles from a fixed
 * two-item list. An activity result with request code 2001 is forwarded to both pages. Any other
 * result goes only to the page currently shown. Each page is found through the fragment manager by
 * its pager fragment tag. When the activity is opened with the arg_from_h5 extra set, back
 * navigates to the main page through AppService and finishes the activity instead of the normal
 * back behavior.
 */
package com.priririx.tech.module.order.app.prizeorderlist

import com.github.zenreren.android.core.views.HeadBar
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.getFragmentTag
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.module.order.R
import com.priririx.tech.module.router.provider.AppService
import kotlinx.android.synthetic.main.order_activity_prize_order_list.*

@Route(path = "/module_order/prize_order/list", extras = 0b10000)
class PrizeOrderListActivity : YmdBaseActivity() {

    @JvmField
    @Autowired(name = "arg_from_h5")
    var fromH5: Boolean = false

    @Autowired
    lateinit var mAppService: AppService

    override fun getLayoutId(): Int {
        return R.layout.order_activity_prize_order_list
    }

    override fun initView() {
        super.initView()

        val pageTitles = listOf("待处理", "已处理")
        viewPager.adapter = FreePagerAdapter(supportFragmentManager, pageTitles)
        // An offscreen limit equal to the title count (2) keeps both page fragments loaded, so a
        // page that is not shown can still be found by tag.
        viewPager.offscreenPageLimit = pageTitles.size
        pager_tab.setViewPager(viewPager)
    }

    override fun configureHeadBar(headBar: HeadBar) {
        super.configureHeadBar(headBar)
        headBar.setTitle(getString(R.string.order_title_prize_order_list))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 2001, pages 0 and 1 both get the result regardless of which one is
        // visible; a page whose fragment is not found is skipped by the null-safe call in
        // dispatchActivityResult.
        if (requestCode == 2001) {
            dispatchActivityResult(0, requestCode, resultCode, data)
            dispatchActivityResult(1, requestCode, resultCode, data)
        } else {
            val selectedFragment =
                supportFragmentManager.findFragmentByTag(viewPager.getFragmentTag(viewPager.currentItem))
            selectedFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun dispatchActivityResult(
        fragmentIndex: Int,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        val fragment = supportFragmentManager.findFragmentByTag(viewPager.getFragmentTag(fragmentIndex))
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (fromH5) {
            mAppService.navigateToMainPage(this)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private class FreePagerAdapter(
        fragmentManager: FragmentManager,
        private val pageTitles: List<String>
    ) : FragmentPagerAdapter(fragmentManager) {

        /**
         * Position 0 builds UnreceivedOrderListFragment and every other position (here only 1)
         * builds ReceivedOrderListFragment, so the title list must stay in the same order as this
         * mapping.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> UnreceivedOrderListFragment()
                else -> ReceivedOrderListFragment()
            }
        }

        override fun getCount(): Int {
            return pageTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return pageTitles[position]
        }
    }
}
