/*
 * Builds a two-tab FragmentTabHost through TabMenuBuilder inside a Robolectric activity, taps the
 * tab views in order and checks which listener each tap reaches. The host gets a content frame and
 * is set up with its generated id before the builder adds any tab. The main looper is then
 * drained, and the shared events list records change and repeat-click callbacks in the order they
 * fire.
 */
package com.github.zenreren.android.core.views.tabhost

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentTabHost
import android.view.View
import android.widget.FrameLayout
import android.widget.TabHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Robolectric's TabHost keeps the tab views as its own children, not the tab widget's. */
@RunWith(RobolectricTestRunner::class)
class TabMenuBuilderTest {

    class HomeFragment : Fragment()
    class MineFragment : Fragment()

    @Test
    fun tappingTheOpenTabAgainIsReportedAndAnotherTabOpensIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tabHost = FragmentTabHost(activity)
        activity.setContentView(tabHost)
        /**
         * FragmentTabHost.setup needs the id of a container inside the host, so the frame gets a
         * generated id and is added to the host first.
         */
        val content = FrameLayout(activity).apply { id = View.generateViewId() }
        tabHost.addView(content)
        tabHost.setup(activity, activity.supportFragmentManager, content.id)

        val events = ArrayList<String>()
        TabMenuBuilder(activity, tabHost)
            .addTab("首页", ColorDrawable(), HomeFragment::class.java)
            .addTab("我的", ColorDrawable(), MineFragment::class.java)
            .setOnTabChangeListener(TabHost.OnTabChangeListener { events.add("open $it") })
            .setOnTabRepeatClickListener(object : TabMenu.OnTabRepeatClickListener {
                override fun onTabRepeatClick(tabId: String?, position: Int) {
                    events.add("again $tabId $position")
                }
            })
            .build()
        /**
         * Runs the main-thread work queued by setup and build, so that tab 0 is current before any
         * tap.
         */
        shadowOf(Looper.getMainLooper()).idle()

        val menus = (0 until tabHost.childCount).map { tabHost.getChildAt(it) }.filterIsInstance<TabMenu>()
        menus[0].performClick()
        menus[1].performClick()
        menus[1].performClick()
        /**
         * Trace: tab 0 is open after build, so the first tap is reported as a repeat at position
         * 0. The second tap opens tab 1 through the change listener only. The third tap is a
         * repeat at position 1.
         */
        assertEquals(listOf("again 首页 0", "open 我的", "again 我的 1"), events)
        assertEquals(1, tabHost.currentTab)
    }
}
