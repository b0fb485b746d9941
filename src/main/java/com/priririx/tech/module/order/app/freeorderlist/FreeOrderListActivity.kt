/*
 * Shows two tabs of free-order lists in a ViewPager. Each tab is a FreeOrderListFragment created
 * with a type flag, and the tab strip takes its labels from the adapter's titles.
 */
package com.priririx.tech.module.order.app.freeorderlist

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.module.order.R
import kotlinx.android.synthetic.main.order_activity_free_order_list.*

@Route(path = "/module_order/free_order/list", extras = 1)
class FreeOrderListActivity : YmdBaseActivity() {

	override fun initView() {
		super.initView()
		headBar.setTitle(getString(R.string.order_title_free_order_list))
	}

	override fun initData() {
		super.initData()
		// Title order matters, because getItem gives index 0 type 1 and index 1 type 0.
		val pagerAdapter = FreePagerAdapter(supportFragmentManager, listOf("我的免单", "我的未免单"))
		viewPager.adapter = pagerAdapter
		// With two pages, a limit of 2 keeps both fragments alive when switching tabs.
		viewPager.offscreenPageLimit = 2
		// The tab strip is linked after the adapter is set, since it reads the page count and
		// titles from that adapter.
		pager_tab.setViewPager(viewPager)
	}

	override fun getLayoutId(): Int = R.layout.order_activity_free_order_list

	private class FreePagerAdapter(
		fm: FragmentManager, private val titles: List<String>
	) : FragmentPagerAdapter(fm) {

		override fun getCount(): Int = titles.size

		/**
		 * Any position other than 0 maps to type 0.
		 */
		override fun getItem(position: Int): Fragment {
			return when (position) {
				0 -> FreeOrderListFragment.newInstance(1)
				else -> FreeOrderListFragment.newInstance(0)
			}
		}

		override fun getPageTitle(position: Int): CharSequence? {
			return titles[position]
		}
	}
}
