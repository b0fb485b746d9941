/*
 * Profile screen for one user, registered under an ARouter path. The title shows the injected
 * name, and the header shows the injected portrait. A four-tab pager shows fragments built by the
 * assist, chain and order services, each keyed by the injected user id. The injected fields must
 * be filled before initView runs.
 */
package com.priririx.tech.module.user.profile

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.utils.RxTimer
import com.github.zenreren.android.core.views.HeadBar
import com.github.zenreren.android.core.views.pagertab.PagerTab
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.OrderService
import com.priririx.tech.module.user.R

// 个人详情页（个人主页）
@Route(path = "/module_user/people_profile")
class UserProfileActivity : YmdBaseActivity() {

    /**
     * Set by ARouter injection. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var mAssistService: AssistService

    @Autowired
    lateinit var mChainService: ChainService

    @Autowired
    lateinit var mOrderService: OrderService

    @Autowired(name = "arg_uid")
    @JvmField var userId: String? = null

    @Autowired(name = "arg_name")
    @JvmField var userName: String? = null

    @Autowired(name = "arg_portrait")
    @JvmField var userPortrait: String? = null

    override fun getLayoutId(): Int = R.layout.acc_activity_user_profile

    override fun configureHeadBar(headBar: HeadBar) {
        headBar.setBackgroundResource(R.color.color_red)
        headBar.setTitleColor(R.color.white)
        headBar.setBackIcon(R.drawable.ic_nav_white_back)
    }

    override fun initView() {
        super.initView()

        // A null userName appears as the literal text "null", because string templates render null
        // that way.
        headBar.title = "${userName}的云免单"
        findViewById<ImageView>(R.id.img_portrait).load(userPortrait, true, placeholder = R.drawable.ic_default_portrait)
        val titles = listOf("TA的助力", "TA的接力", "TA的免单", "TA的未免单")
        val pager = findViewById<ViewPager>(R.id.viewPager)
        // A limit equal to the page count (4) keeps every created page alive on either side.
        // Switching tabs then never destroys a fragment.
        pager.offscreenPageLimit = titles.size
        pager.adapter = PageAdapter(supportFragmentManager, titles)
        // This looks up the same ViewPager again, so the tab strip follows the adapter set just
        // above.
        findViewById<PagerTab>(R.id.pager_tab).setViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

    override fun onDestroy() {
        super.onDestroy()
        RxTimer.clearAll()
    }

    override fun isTranslucentStatusBar(): Boolean = true
    override fun isLightStatusBarEnabled(): Boolean  = false

    /*
     * PageAdapter
     */
    private inner class PageAdapter(fragmentManager: FragmentManager, private val titles: List<String>) : FragmentPagerAdapter(fragmentManager) {
        /**
         * The count comes from titles, so getItem must give a fragment for each index from 0 to
         * titles.size - 1.
         */
        override fun getCount(): Int = titles.size

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // A null userId is passed as an empty string to every service.
                0 -> mAssistService.findUserAssistFragment(userId.nullToEmpty())
                1 -> mChainService.findUserChainFragment(userId.nullToEmpty())
                // Position 2 and the final branch (position 3) differ only in the first argument,
                // 1 versus 0, matching the third and fourth titles.
                2 -> mOrderService.findFreeOrderFragment(1, userId.nullToEmpty())
                else -> mOrderService.findFreeOrderFragment(0, userId.nullToEmpty())
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            // The pager asks only for indexes below getCount, so this lookup stays in range.
            return titles[position]
        }
    }
}
