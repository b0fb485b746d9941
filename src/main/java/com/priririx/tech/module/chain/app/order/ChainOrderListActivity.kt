/*
 * Shows a titled screen with two swipeable pages of chain orders. The first page lists orders the
 * user started, and the second lists orders the user joined. initView attaches an adapter built
 * from the fixed title list to the ViewPager, then binds the PagerTab strip to that same pager so
 * tabs and pages stay in step. When the screen is destroyed, RxTimer.clearAll() is called.
 */
package com.priririx.tech.module.chain.app.order

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.rxjava.utils.RxTimer
import com.github.zenreren.android.core.views.pagertab.PagerTab
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.app.ref.list.CreatorChainOrderListFragment
import com.priririx.tech.module.chain.app.ref.list.JoinerChainOrderListFragment

@Route(path = "/module_chain/chain/order", extras = 1)
class ChainOrderListActivity : YmdBaseActivity() {

    override fun getLayoutId(): Int = R.layout.chain_activity_order_list

    override fun initView() {
        super.initView()
        headBar.setTitle(getString(R.string.chain_title_chain_order))
        val pageTitles = listOf(
            "发起接力",
            "参与接力"
        )
        findViewById<ViewPager>(R.id.viewPager).apply {
            adapter = FreePagerAdapter(
                supportFragmentManager,
                pageTitles
            )
            // The limit equals the page count, so both list fragments stay alive while swiping
            // instead of being rebuilt each time.
            offscreenPageLimit = pageTitles.size
        }
        findViewById<PagerTab>(R.id.pager_tab).setViewPager(findViewById(R.id.viewPager))
    }

    override fun onDestroy() {
        super.onDestroy()
        RxTimer.clearAll()
    }

    /**
     * The page count and the titles come from titles.
     */
    private class FreePagerAdapter(fm: FragmentManager, private val titles: List<String>) : FragmentPagerAdapter(fm) {
        override fun getPageTitle(position: Int): CharSequence? = titles[position]

        override fun getCount(): Int = titles.size

        override fun getItem(position: Int): Fragment {
            // Only position 0 gets the creator list. Every other position gets a joiner list,
            // including any extra title added later.
            return when (position) {
                0 -> CreatorChainOrderListFragment()
                else -> JoinerChainOrderListFragment()
            }
        }
    }
}
