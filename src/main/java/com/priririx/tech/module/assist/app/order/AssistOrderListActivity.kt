/*
 * Hosts a two-page pager of the user's assist orders. The first page lists the orders the user
 * started and the second lists the orders the user joined. Tab titles come from a fixed list.
 */
package com.priririx.tech.module.assist.app.order

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.rxjava.utils.RxTimer
import com.github.zenreren.android.core.views.HeadBar
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.module.assist.R

import kotlinx.android.synthetic.main.assist_activity_assist_order_list.*

@Route(extras = 1, path = "/module_assist/order/self")
class AssistOrderListActivity : YmdBaseActivity() {
    override fun getLayoutId(): Int = R.layout.assist_activity_assist_order_list

    override fun initView() {
        super.initView()
        val titles = listOf("发起助力", "参与助力")
        viewPager.adapter = FreePagerAdapter(supportFragmentManager, titles)
        // The limit equals the page count, so with two pages both fragments stay alive while
        // swiping.
        viewPager.offscreenPageLimit = titles.size
        pager_tab.setViewPager(viewPager)
    }

    override fun configureHeadBar(headBar: HeadBar) {
        super.configureHeadBar(headBar)
        headBar.setTitle(getString(R.string.assist_title_my_assist_order))
    }

    override fun onDestroy() {
        super.onDestroy()
        RxTimer.clearAll()
    }

    // The page count follows the titles list, but getItem only tells position 0 apart from every
    // other position. A third title would therefore produce a second joiner page.
    private class FreePagerAdapter(fragmentManager: FragmentManager, private val titles: List<String>) :
            FragmentPagerAdapter(fragmentManager) {
        override fun getCount(): Int = titles.size

        override fun getItem(position: Int): Fragment =
                if (position == 0) CreatorAssistOrderListFragment() else JoinerAssistOrderListFragment()

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}
