/*
 * Exercises the search page opened through CategoryService, with StubServer answering hot words,
 * suggestions and paged results. openSearch first refreshes SearchRepository and waits for its
 * current hot word to be present or absent as asked, then starts the page from a bare host
 * activity and builds it from the intent that host started. Tests type into the box, click hot
 * words or the search button, and wait on the result adapter's data or on the last toast. Stopping
 * and restarting StubServer between steps makes single requests fail.
 */
package com.priririx.tech.module.category

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.github.zenreren.android.core.views.refreshview.RefreshRecyclerView
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.priririx.tech.base.search.SearchRepository
import com.priririx.tech.module.category.app.search.SearchActivity
import com.priririx.tech.module.category.bean.AutoCompleteBean
import com.priririx.tech.module.router.provider.CategoryService
import com.priririx.tech.ymd.AppTest
import com.priririx.tech.ymd.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.Goods
import stubserver.StubServer
import java.net.URL

class SearchTest : AppTest() {

    /**
     * Opens the page as the home search bar does, once MainActivity has fetched the hot words. It is not
     * made visible: a result cell injects GoodsService, whose module is not in the build yet.
     */
    private fun openSearch(hotWords: Boolean = true): SearchActivity {
        SearchRepository.instance.refresh()
        // With hotWords false the wait only checks that no current word is held, so callers clear
        // the store's hot words first.
        waitUntil { (SearchRepository.instance.getCurrent() != null) == hotWords }
        // A plain Activity is enough as host, since only the intent it starts is used.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().navigation(CategoryService::class.java).navigateToSearchPage(host)
        return Robolectric.buildActivity(SearchActivity::class.java, shadowOf(host).nextStartedActivity)
            .create().start().resume().get()
    }

    /** Twelve more goods whose names hold 耳机: a search for it finds 14, two pages of 10. */
    private fun addEarphones() = repeat(12) { StubServer.store.goods.add(Goods("e$it", "运动耳机$it", "22")) }

    private fun SearchActivity.results() = findViewById<RefreshRecyclerView>(R.id.rvSearchResult)

    private fun SearchActivity.found() = (results().recyclerView.adapter as RecyclerAdapter<*>).getData()

    /**
     * Hot words are the flow layout's children in order, so index 1 is the second word shown.
     */
    private fun SearchActivity.hotWord(index: Int) = findViewById<ViewGroup>(R.id.flowHotKey).getChildAt(index)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun hotWordsSuggestionsForTheTypedTextAndResultsTenAPage() {
        addEarphones()
        val search = openSearch()
        // Four children means the page has bound every hot word the store gives.
        waitUntil { search.findViewById<ViewGroup>(R.id.flowHotKey).childCount == 4 }
        assertEquals(listOf("T恤", "耳机", "四件套", "炒锅"), (0..3).map { search.hotWord(it).text(R.id.txtName) })

        Thread.sleep(400) // the box drops the first text that settles, the empty one it starts with
        search.findViewById<EditText>(R.id.etSearchKey).setText("耳")
        val suggestions = search.findViewById<RecyclerView>(R.id.rvAutoCompleteResult)
        @Suppress("UNCHECKED_CAST")
        val rows = (suggestions.adapter as RecyclerAdapter<AutoCompleteBean>).getData()
        // Suggestions come only after the box's text settles, so the test waits for rows instead
        // of reading at once.
        waitUntil { rows.isNotEmpty() }
        // While suggestions show, the hot word block is hidden.
        assertEquals(View.GONE, search.findViewById<View>(R.id.layHotSearch).visibility)
        assertEquals(View.VISIBLE, suggestions.visibility)
        // The suggestion pairs the matched name with its goods count, the 14 that addEarphones
        // brings the search to.
        assertEquals("耳机" to "14", rows[0].productName to rows[0].qty)

        // a hot word searches itself; the page's load-more hook appends page 2 (the last)
        search.hotWord(1).performClick()
        // The hot word click fills the search key and loads page one, 10 goods.
        waitUntil { search.found().size == 10 }
        assertEquals("耳机", search.text(R.id.txtSearchKey))
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.laySearchResult).visibility)
        assertEquals(PullToRefreshBase.Mode.BOTH, search.results().mode)
        search.onPullUpToRefresh(search.results())
        waitUntil { search.found().size == 14 }
        // After page 2 adds the last 4, load-more is no longer offered.
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, search.results().mode)
    }

    @Test
    fun anEmptyBoxSearchesTheHotWordShownAsItsHint() {
        val search = openSearch()
        val hint = search.findViewById<EditText>(R.id.etSearchKey).hint.toString()
        // The hint is a hot word's text, so its stored count can be read before the search.
        val count = StubServer.store.hotWords.first { it.word == hint }.count

        search.findViewById<View>(R.id.btnSearch).performClick()
        waitUntil { search.found().isNotEmpty() }
        assertEquals(hint, search.text(R.id.txtSearchKey))
        // The store counts searches per word, so one more shows that the hint was sent as the
        // keyword.
        assertEquals(count + 1, StubServer.store.hotWords.first { it.word == hint }.count)
    }

    @Test
    fun anEmptyBoxWithNoHotWordAsksForAKeyword() {
        // With no hot words there is no hint for an empty box to fall back on.
        StubServer.store.hotWords.clear()
        val search = openSearch(hotWords = false)
        search.findViewById<View>(R.id.btnSearch).performClick()
        waitUntil { lastToast() == "请输入搜索关键字" }
        // No search went out, so the result list stays empty.
        assertEquals(0, search.found().size)
    }

    @Test
    fun aFailedSearchIsToldAndAFailedPageIsAskedForAgain() {
        val search = openSearch()
        // Stopped after the page opened: hot words are loaded, but the search itself fails.
        StubServer.stop()
        search.findViewById<EditText>(R.id.etSearchKey).setText("耳机")
        search.findViewById<View>(R.id.btnSearch).performClick()
        waitUntil { lastToast() == "搜索失败，请重试" }

        StubServer.start(URL(BuildConfig.SERVER_URL).port)
        // The earphones are added after each start because the expected 14 assume exactly these
        // twelve on top of the store's own goods.
        addEarphones()
        search.hotWord(1).performClick()
        waitUntil { search.found().size == 10 }
        // Stopping after page one makes the load-more request fail, with a toast of its own
        // distinct from the search failure.
        StubServer.stop()
        search.onPullUpToRefresh(search.results())
        waitUntil { lastToast() == "获取失败，请重试" }

        StubServer.start(URL(BuildConfig.SERVER_URL).port)
        addEarphones()
        // Asking again after the failure brings page 2 and reaches 14, so the failed request did
        // not move the page on.
        search.onPullUpToRefresh(search.results())
        waitUntil { search.found().size == 14 }
    }
}
