/*
 * Shows orders in a tabbed pager, one OrderListFragment per order class type, with the pager_tab
 * strip linked to the pager. Injected route arguments choose the first tab and what back does,
 * while new intents and activity results go to the fragment of the visible page, found by its tag.
 */
package com.priririx.tech.module.order.app.orderlist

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
import com.priririx.tech.module.order.app.orderlist.bean.OrderClassType
import com.priririx.tech.module.router.provider.AppService
import kotlinx.android.synthetic.main.order_activity_order_list.*

/**
 * 订单列表
 */
@Route(path = "/module_order/order/list", extras = 16)
class OrderListActivity : YmdBaseActivity() {

    @Autowired
    lateinit var mAppService: AppService

    @JvmField
    @Autowired(name = "arg_index")
    var currentTab = 0
    @JvmField
    @Autowired(name = "arg_from_h5")
    var fromH5 = false


    private fun refreshFragment(index: Int) {
        // Looks up the page fragment by the tag built for this index; a missing fragment or one of
        // another type is ignored.
        val fragment = supportFragmentManager.findFragmentByTag(viewPager.getFragmentTag(index))
        (fragment as? OrderListFragment)?.reloadData()
    }

    // Each tab's fragment is created from its class type's type code, and the tab title comes from
    // the type's name.
    private class OrderPagerAdapter(fragmentManager: FragmentManager, private val classTypes: List<OrderClassType>) : FragmentPagerAdapter(fragmentManager) {

        override fun getCount(): Int {
            return classTypes.size
        }

        override fun getItem(position: Int): Fragment {
            return OrderListFragment.create(classTypes[position].type)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return classTypes[position].name
        }
    }

    // The order of this list sets the page indexes used by arg_index: index 0 is 全部 and index 4 is
    // 待评价.
    private fun setupGuideFloatWindow(): List<OrderClassType> {
        val classTypes = ArrayList<OrderClassType>()
        classTypes.add(OrderClassType(-1, "全部"))
        classTypes.add(OrderClassType(7, "填地址"))
        classTypes.add(OrderClassType(0, "待付款"))
        classTypes.add(OrderClassType(2, "待收货"))
        classTypes.add(OrderClassType(8, "待评价"))
        return classTypes
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_order_list
    }

    fun setCurrentTab(index: Int) {
        viewPager.currentItem = index
    }

    override fun initView() {
        super.initView()
        // With five pages, a limit of four keeps every page fragment attached, so tag lookups can
        // reach any tab.
        viewPager.offscreenPageLimit = 4
        viewPager.adapter = OrderPagerAdapter(supportFragmentManager, setupGuideFloatWindow())
        pager_tab.setViewPager(viewPager)
        // This is set after the adapter so that the index refers to pages that exist.
        viewPager.currentItem = currentTab
    }

    override fun initListeners() {
        super.initListeners()
    }

    override fun configureHeadBar(headBar: HeadBar) {
        super.configureHeadBar(headBar)
        headBar.title = getString(R.string.order_title_order_list)
    }

    override fun onBackPressed() {
        // When opened from a web page, back goes to the main page and closes this screen instead
        // of returning to the previous one.
        if (fromH5) {
            mAppService.navigateToMainPage(this)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the visible tab reloads, and the other tabs keep the data they already loaded.
        refreshFragment(viewPager.currentItem)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentByTag(viewPager.getFragmentTag(viewPager.currentItem))
        // The result goes only to the visible page's fragment; if no fragment is found, it is
        // dropped.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

}
