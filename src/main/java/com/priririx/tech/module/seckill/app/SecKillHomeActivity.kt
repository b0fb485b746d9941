/*
 * Hosts three flash-sale lists in a tabbed ViewPager under the route /module_seckill/home. Tab
 * titles and fragments are matched by position, and fragments can call selectPage to switch tabs.
 * When the screen is opened with arg_from_h5, back opens the main page instead of the default back
 * action.
 */
package com.priririx.tech.module.seckill.app

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.seckill.R
import kotlinx.android.synthetic.main.sec_activity_home.*

/**
 * 作用：限时抢购主页
 */
@Route(path = "/module_seckill/home")
class SecKillHomeActivity : YmdBaseActivity() {
    @Autowired(name = "arg_from_h5")
    @JvmField
    var fromH5 = false
    @Autowired
    lateinit var mAppService: AppService
    override fun getLayoutId(): Int {
        return R.layout.sec_activity_home
    }

    override fun initView() {
        super.initView()
        headBar.title = getString(R.string.sec_title_flash_sale)
        setupViewPager()
    }

    override fun onBackPressed() {
        if (fromH5) {
            mAppService.navigateToMainPage(this)
            // The screen closes after the main page is requested, and the default back handling is
            // skipped.
            finish()
            return
        }
        super.onBackPressed()
    }

    private fun setupViewPager() {
        val list = listOf(
            getString(R.string.sec_title_started_flash_sale),
            getString(R.string.sec_title_pending_flash_sale),
            getString(R.string.sec_title_tomorrow_flash_sale)
        )
        // With three pages, this keeps every tab's fragment alive once it has been created.
        viewPager.offscreenPageLimit = list.size
        viewPager.adapter = SalePagerAdapter(
            supportFragmentManager,
            list
        )
        // The tab strip is bound after the adapter is set, so it sees the pages.
        pager_tab.setViewPager(viewPager)
    }

    fun selectPage(index: Int) {
        viewPager.currentItem = index
    }

    private class SalePagerAdapter(
        fragmentManager: FragmentManager,
        private val list: List<String>
    ) : FragmentPagerAdapter(fragmentManager) {
        override fun getCount(): Int {
            return list.size
        }

        /**
         * The order must match the title list: 0 is started, 1 is pending, and any other index is
         * tomorrow.
         */
        override fun getItem(i: Int): Fragment {
            return when (i) {
                0 -> StartedFragment()
                1 -> PendingFragment()
                else -> TomorrowFragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return list[position]
        }
    }
}
