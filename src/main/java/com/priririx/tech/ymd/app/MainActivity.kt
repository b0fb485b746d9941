/*
 * Hosts the bottom-tab screen: three tabs, each showing a fragment class supplied by an injected
 * service. Tab changes and repeated taps go only to fragments that implement the matching
 * listener. The services come from ARouter field injection and must be set before initView builds
 * the tabs. Starting up also refreshes the search repository, starts the statistics service and
 * checks the app version. A new intent returns to the first tab, and back needs two presses to
 * leave.
 */
package com.priririx.tech.ymd.app

import android.content.Intent
import android.os.Bundle
import android.widget.TabHost
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mobstat.StatService
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.views.tabhost.TabMenu
import com.github.zenreren.android.core.views.tabhost.TabMenuBuilder
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.base.app.fragment.YmdFragment
import com.priririx.tech.base.search.SearchRepository
import com.priririx.tech.module.router.provider.CategoryService
import com.priririx.tech.module.router.provider.HomeService
import com.priririx.tech.module.router.provider.MyService
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.router.provider.YmdService
import com.priririx.tech.ymd.R
import kotlinx.android.synthetic.main.activity_main.*

@Route(path = "/module/ymd_app/main")
class MainActivity : YmdBaseActivity() {

    @Autowired
    lateinit var mHomeService: HomeService

    @Autowired
    lateinit var mMyService: MyService

    @Autowired
    lateinit var mYmdService: YmdService

    @Autowired
    lateinit var mUserService: UserService

    @Autowired
    lateinit var mCategoryService: CategoryService

    // Time of the last back press in milliseconds. It starts at zero, so the first press never
    // exits.
    private var lastBackPressTime = 0L

    // Exits only when back is pressed twice within two seconds
    private fun setupGuideFloatWindow() {
        val backPressTime = System.currentTimeMillis()
        // Example: a press at 10000 ms with the last at 0 shows the hint and stores 10000. A press
        // at 11500 then gives 1500, which is under 2000, so the screen finishes.
        if (backPressTime - lastBackPressTime < 2000) {
            lastBackPressTime = backPressTime
            finish()
        } else {
            lastBackPressTime = System.currentTimeMillis()
            showToast(String.format(getString(R.string.again_to_exit_current_app), getString(R.string.app_name)))
        }
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        SearchRepository.instance.refresh()
    }

    override fun initData() {
        super.initData()
        StatService.start(this)
        checkAppVersion()
    }

    override fun initListeners() {
        super.initListeners()
    }

    override fun initView() {
        super.initView()
        getTitleBar().gone()
        // Tab fragments are placed in the realTabContent container of the support fragment
        // manager, so the listeners below look them up there.
        tabhost.setup(this, supportFragmentManager, R.id.realTabContent)

        // Clearing the divider drawable removes the lines between tabs.
        tabhost.tabWidget.dividerDrawable = null
        val builder = TabMenuBuilder(this, tabhost)
        builder.setTextColor(R.color.bottom_menu_color)
        // Tabs are added in order, so the home tab is index 0, the one that onNewIntent switches
        // back to.
        builder.addTab(getString(R.string.tab_text_1), getDrawable(R.drawable.tab_menu_home_selector), mHomeService.findHomeFragmentClass())
        builder.addTab(getString(R.string.tab_text_2), getDrawable(R.drawable.tab_menu_book_selector), mCategoryService.findHomeFragmentClass())
        builder.addTab(getString(R.string.tab_text_3), getDrawable(R.drawable.tab_menu_member_selector), mMyService.findHomeFragmentClass())
        builder.setOnTabChangeListener(object : TabHost.OnTabChangeListener {

            override fun onTabChanged(tabId: String?) {
                // Fragments are found by using the tab id as their tag. A fragment not yet added
                // gives null, and only fragments implementing the listener are told. The tab host
                // attaches the tab's fragment in a transaction that runs first, so its view exists.
                supportFragmentManager.executePendingTransactions()
                val fragment = supportFragmentManager.findFragmentByTag(tabId)
                if (fragment != null && fragment is YmdFragment.OnTabClickListener) {
                    fragment.onTabClick()
                }
            }
        })
        // A tap on the tab that is already selected goes to its fragment. Pending transactions are
        // not run first here, because that fragment was attached when its tab was chosen.
        builder.setOnTabRepeatClickListener(object : TabMenu.OnTabRepeatClickListener {
            override fun onTabRepeatClick(tabId: String?, currentPosition: Int) {
                val fragment = supportFragmentManager.findFragmentByTag(tabId)
                if (fragment != null && fragment is TabMenu.OnTabRepeatClickListener) {
                    fragment.onTabRepeatClick(tabId, currentPosition)
                }
            }
        })
        // Called after the text colour, all tabs and both listeners are set on the builder.
        builder.build()
    }

    override fun onBackPressed() {
        setupGuideFloatWindow()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Whenever this activity gets a new intent, the selection goes back to the home tab.
        tabhost.setCurrentTab(0)
    }
}
