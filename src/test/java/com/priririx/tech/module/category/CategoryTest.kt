/*
 * Drives the category tab and the child goods page in Robolectric against StubServer, checking
 * what the screens show. openCategoryTab builds the fragment from the class CategoryService
 * reports, hosts it in a bare HostActivity, and the menu and content helpers then reach into its
 * two child fragments by their class-name tags. Tests use waitUntil to let the server's answer be
 * bound before reading rows, and they idle the main looper after scrolls and clicks so posted work
 * has run before assertions. openWomensWear adds goods to StubServer's store before the tab loads,
 * so the detail page sees them on its first request.
 */
package com.priririx.tech.module.category

import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.zenreren.android.core.views.HeadBar
import com.github.zenreren.android.core.views.placeview.PlaceHolderView
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.github.zenreren.android.core.views.refreshview.RefreshRecyclerView
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.base.views.holder.YmdFailView
import com.priririx.tech.module.category.app.detail.CategoryDetailActivity
import com.priririx.tech.module.category.bean.CategoryGoodsBean
import com.priririx.tech.module.category.views.gangedview.ContentFragment
import com.priririx.tech.module.category.views.gangedview.MenuFragment
import com.priririx.tech.module.router.provider.CategoryService
import com.priririx.tech.ymd.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Goods
import stubserver.StubServer
import java.net.URL
import java.time.Duration

class CategoryTest : AppTest() {

    /** Hosts the tab as MainActivity does: a YmdBaseActivity with the class CategoryService names. */
    class HostActivity : YmdBaseActivity() {
        override fun getLayoutId() = -1
    }

    private fun openCategoryTab(): Fragment {
        // Class.newInstance needs an accessible no-argument constructor on whatever class the
        // service returns.
        val fragment = ARouter.getInstance().navigation(CategoryService::class.java).findHomeFragmentClass().newInstance()
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view exists when the caller looks
        // for it; a plain commit would wait for the looper.
        host.supportFragmentManager.beginTransaction().add(R.id.lay_content, fragment).commitNow()
        return fragment
    }

    /**
     * Child fragments are looked up by their class names as tags; the !! make a missing fragment
     * or view fail the test at once.
     */
    private fun Fragment.menu() = (childFragmentManager.findFragmentByTag(MenuFragment::class.java.name)!!.view!!)
        .findViewById<RecyclerView>(R.id.rv_menu)

    private fun Fragment.content() = (childFragmentManager.findFragmentByTag(ContentFragment::class.java.name)!!.view!!)
        .findViewById<RefreshRecyclerView>(R.id.refreshRecyclerView)

    /**
     * Only works for bound rows: a position with no view holder, such as one scrolled off screen,
     * throws.
     */
    private fun RecyclerView.text(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    /**
     * Assumes the list uses a LinearLayoutManager; any other manager fails the cast.
     */
    private fun RecyclerView.firstVisible() = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    /**
     * Lists the positions whose check flag is visible, which needs a view holder for every
     * position, so all menu rows must be on screen, as the three groups here are.
     */
    private fun RecyclerView.checked() = (0 until adapter!!.itemCount).filter {
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.v_check_flag_kf).visibility == View.VISIBLE
    }

    /**
     * Depth-first search from this view down, itself included, returning the first view of the
     * type or null when none matches.
     */
    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(type) }.firstOrNull()
        else -> null
    }

    @Test
    fun groupsInTheMenuAndTheirChildrenInTheContentScrollTogether() {
        val tab = openCategoryTab()
        val menu = tab.menu()
        val content = tab.content().recyclerView
        // The content interleaves each group's title with its children; waiting for all nine rows
        // ensures the answer is bound before any row is read.
        waitUntil { content.adapter!!.itemCount == 9 }

        assertEquals(listOf("服饰", "数码", "家居"), (0..2).map { menu.text(it, R.id.txt_name_kf) })
        assertEquals(listOf("服饰", "女装", "男装", "数码"), (0..3).map { content.text(it, R.id.txt_name) })
        // At the start the first group is checked, matching the content's first visible title.
        assertEquals(listOf(0), menu.checked())

        // scrolling the content until 数码 is at the top selects it in the menu
        content.scrollBy(0, content.findViewHolderForAdapterPosition(3)!!.itemView.top)
        // Idling lets work posted by the scroll run before the first visible row and the menu
        // check are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Scrolling by row 3's top offset brings that row exactly to the top, so 数码 at position 3
        // is first visible.
        assertEquals(3, content.firstVisible())
        assertEquals(listOf(1), menu.checked())

        // a group in the menu scrolls its title to the top of the content
        menu.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // idleFor advances the clock by three seconds, letting a smooth scroll finish, which a
        // single idle would not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(0, content.firstVisible())
        assertEquals(listOf(0), menu.checked())
    }

    /** 女装 with 14 goods, opened from its cell in the category tab, showing its first page */
    private fun openWomensWear(): CategoryDetailActivity {
        // The twelve added goods join those the store already holds under 女装, making the 14 that
        // give a full page of 10 and a second page of 4.
        repeat(12) { StubServer.store.goods.add(Goods("t$it", "连衣裙$it", "11", salePrice = "59.00", freeOrderRate = 30)) }
        val content = openCategoryTab().content().recyclerView
        waitUntil { content.adapter!!.itemCount == 9 }

        // Position 1 is 女装, the first child under the 服饰 title.
        content.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val app = RuntimeEnvironment.getApplication()
        // peek leaves the intent in place, so the next line can still take it with
        // nextStartedActivity.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CategoryDetailActivity::class.java.name, intent.component!!.className)

        // not made visible: a goods cell injects GoodsService, whose module is not in the build yet
        val detail = Robolectric.buildActivity(CategoryDetailActivity::class.java, intent).create().start().resume().get()
        // The first page holds 10 goods; waiting on the data list rather than the item count
        // leaves out any header or footer rows.
        waitUntil { detail.goods().size == 10 }
        return detail
    }

    private fun CategoryDetailActivity.list() = findViewById<RefreshRecyclerView>(R.id.refreshRecyclerView)

    private fun CategoryDetailActivity.goods() = (list().recyclerView.adapter as RecyclerAdapter<*>).getData()

    @Test
    fun aChildOpensItsGoodsTenAPage() {
        val detail = openWomensWear()
        val list = detail.list()
        val goods = detail.goods()
        assertEquals("女装", detail.findViewById<HeadBar>(R.id.headBar_lzy).title)
        // BOTH offers refresh and load-more while a further page remains.
        assertEquals(PullToRefreshBase.Mode.BOTH, list.mode)
        assertEquals("纯棉印花T恤", (goods[0] as CategoryGoodsBean).getGoodsName())

        // the page's load-more hook appends page 2 (the last) and stops offering more
        detail.onPullUpToRefresh(list)
        // Page 2 brings the remaining 4, taking the shown goods from 10 to 14.
        waitUntil { goods.size == 14 }
        // Once the last page is back, only pull-to-refresh from the start is left.
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, list.mode)
    }

    @Test
    fun goodsTakenOffBeforeTheNextPageLeaveTheShownPageInPlace() {
        val detail = openWomensWear()
        val list = detail.list()
        val goods = detail.goods()

        // four are taken off meanwhile, so the next page comes back empty
        StubServer.store.goods.removeAll { it.id in listOf("t0", "t1", "t2", "t3") }
        detail.onPullUpToRefresh(list)
        // The goods count stays the same, so the mode change is what shows the empty answer was
        // handled.
        waitUntil { list.mode == PullToRefreshBase.Mode.PULL_FROM_START }
        assertEquals(10, goods.size)
        // The empty placeholder stays hidden: the list still holds its first page, only the next
        // page came back empty.
        assertEquals(View.GONE, detail.window.decorView.find(PlaceHolderView::class.java)!!.visibility)
    }

    @Test
    fun aFailedFirstLoadOffersARetryThatLoads() {
        // Stopping the server before the tab opens makes its first request fail, so the fail view
        // shows and the ganged view stays hidden.
        StubServer.stop()
        val tab = openCategoryTab()
        val fail = tab.view!!.find(YmdFailView::class.java)!!
        waitUntil { fail.isShown }
        assertFalse(tab.view!!.findViewById<View>(R.id.gangedView).isShown)

        // Restarting on the port of SERVER_URL lets the app's configured address reach the server
        // again.
        StubServer.start(URL(com.priririx.tech.ymd.BuildConfig.SERVER_URL).port)
        // Clicking the fail view is the retry; nine content rows then show that everything loaded.
        fail.performClick()
        val content = tab.content().recyclerView
        waitUntil { content.adapter!!.itemCount == 9 }
        assertTrue(content.isShown)
    }
}
