package com.priririx.tech.ymd.app

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.views.tabhost.TabMenu
import com.priririx.tech.base.search.SearchRepository
import com.priririx.tech.module.home.app.nev.NewHomeFragment
import com.priririx.tech.ymd.AppTest
import com.priririx.tech.ymd.R
import com.priririx.tech.ymd.ServiceCalls
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.home_fragment_new_home.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

class MainActivityTest : AppTest() {

    @Test
    fun opensOnTheHomeTabOfThreeAndLeavesOnTheSecondBack() {
        ServiceCalls.watch()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen.get()

        val menus = (0 until activity.tabhost.childCount).map { activity.tabhost.getChildAt(it) }.filterIsInstance<TabMenu>()
        assertEquals(listOf("首页", "分类", "我的"), menus.map { (it.getChildAt(1) as TextView).text.toString() })
        assertEquals(listOf(R.drawable.tab_menu_home_selector, R.drawable.tab_menu_book_selector, R.drawable.tab_menu_member_selector),
            menus.map { shadowOf((it.getChildAt(0) as ImageView).drawable).createdFromResId })
        val home = activity.supportFragmentManager.findFragmentByTag("首页") as NewHomeFragment
        assertEquals(0, activity.tabhost.currentTab)

        // a tap on the open tab goes to its fragment, which scrolls up and refreshes
        waitUntil { home.refreshRecyclerView.recyclerView.adapter!!.itemCount > 1 }
        menus[0].performClick()
        assertTrue(home.refreshRecyclerView.isRefreshing)

        // the search bar shows the stand-in's hot words, the next one each time the tab opens again
        waitUntil { SearchRepository.instance.getCurrent() != null }
        reopenHomeTab(menus)
        val first = home.txt_hot_search.text.toString()
        reopenHomeTab(menus)
        val words = StubServer.store.hotWords.sortedByDescending { it.count }.map { it.word }
        assertTrue(first in words)
        assertEquals(words[(words.indexOf(first) + 1) % words.size], home.txt_hot_search.text.toString())

        activity.onBackPressed()
        assertEquals("再按一次退出Ymd", lastToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        // its personal tab watches the login state, which outlives the test
        screen.pause().stop().destroy()
    }

    private fun reopenHomeTab(menus: List<TabMenu>) {
        menus[2].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        menus[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
