/*
 * Runs ListPresenter paging and FilePresenter uploads against StubServer under Robolectric.
 * SelectionView turns each view callback into a short string, and the tests wait on the number of
 * entries before comparing them in order. SelectionPresenter notes every page number it asks for
 * when it builds a request. This lets the paging test check that a failed loadMore, made while
 * StubServer is stopped, asks for the same page again after a restart. The upload test first
 * stores a session token through LoginViewModel, then uploads two generated pictures in one order
 * and then in reverse.
 */
package com.priririx.tech.base.mvp

import android.content.Context
import com.github.zenreren.android.app.ILzyError
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.github.zenreren.android.core.network.retrofit.RetrofitHelper
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.login.livedata.LoginViewModel
import com.priririx.tech.ymd.AppTest
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import retrofit2.http.GET
import retrofit2.http.Query
import stubserver.StubServer
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.util.Collections
import javax.imageio.ImageIO

class PresentersTest : AppTest() {

    /**
     * Read from Robolectric on each access rather than kept in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The home page's selection: a paged list the stand-in serves */
    interface SelectionApi {
        // pageNum and pageSize are filled from ListPresenter's page and pageSize when createApi
        // builds the request.
        @GET("homeProduct/product/selection")
        fun selection(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<YmdResponse<ListResultBean<Map<String, Any>>>>
    }

    class SelectionView : IRefreshView<List<Map<String, Any>>> {
        /**
         * The presenter's callbacks append here while the test polls the size and reads the
         * contents, so the list is synchronized.
         */
        val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun showLoading() { calls += "loading" }
        override fun showError(e: ILzyError) { calls += "error ${e.code}" }
        /**
         * Each entry records the item count and the hasMore flag, so "data 10 true" means ten
         * items with more pages to come.
         */
        override fun showData(data: List<Map<String, Any>>, hasMore: Boolean) { calls += "data ${data.size} $hasMore" }
        override fun showRefreshData(data: List<Map<String, Any>>, hasMore: Boolean) { calls += "refresh ${data.size} $hasMore" }
        override fun showRefreshError(e: ILzyError) { calls += "refresh error ${e.code}" }
        override fun showMoreData(data: List<Map<String, Any>>, hasMore: Boolean) { calls += "more ${data.size} $hasMore" }
        override fun showMoreError(e: ILzyError) { calls += "more error ${e.code}" }
    }

    class SelectionPresenter(context: Context, view: SelectionView) : ListPresenter<SelectionView, Map<String, Any>>(context, view) {
        val pagesAsked: MutableList<Int> = Collections.synchronizedList(mutableListOf())
        /**
         * The page is recorded when the request is built, so retries appear as repeated numbers.
         */
        override fun createApi() = RetrofitHelper.create(SelectionApi::class.java).selection(page, pageSize).also { pagesAsked += page }
    }

    @Test
    fun listPagesGoOnFromOneAndAFailedLoadMoreAsksForTheSamePageAgain() {
        val view = SelectionView()
        val presenter = SelectionPresenter(app, view)
        presenter.start()
        // start is expected to give exactly two calls: the loading state, then the first page.
        waitUntil { view.calls.size == 2 }
        assertEquals(listOf("loading", "data 10 true"), view.calls)

        // With StubServer stopped, the request cannot connect, and the error reaches showMoreError
        // with code -2.
        StubServer.stop()
        presenter.loadMore()
        waitUntil { view.calls.size == 3 }
        assertEquals("more error -2", view.calls[2])
        // Restarting on the port taken from baseUrl keeps the base URL used by RetrofitHelper
        // valid.
        StubServer.start(URL(StubServer.baseUrl).port)
        presenter.loadMore()
        waitUntil { view.calls.size == 4 }
        // The second page holds every selection goods that is listed, less the ten on page one,
        // and hasMore is false. For example, 14 such goods give "more 4 false".
        assertEquals("more ${StubServer.store.goods.count { it.selection && it.listed() } - 10} false", view.calls[3])
        // Page 1 comes from start and page 2 from the failed loadMore. Page 2 comes again from the
        // retry, which shows the failure did not advance the page.
        assertEquals(listOf(1, 2, 2), presenter.pagesAsked)

        // refresh starts again from the first page, so it shows ten items with more to come.
        presenter.refresh()
        waitUntil { view.calls.size == 5 }
        assertEquals("refresh 10 true", view.calls[4])
    }

    class PictureUpload(context: Context) : FilePresenter<Unit>(context, Unit) {
        @Volatile var result: String? = null
        /**
         * Makes the protected doUploadFile callable from the test.
         */
        fun upload(files: List<String>) = doUploadFile(files)
        override fun onUploadError(message: String) { result = "error $message" }
        /**
         * urls is a single comma-joined string, which the test splits.
         */
        override fun onUploadSuccess(urls: String?) { result = urls }
    }

    /**
     * Draws a 64x48 image filled with one colour and saves it as a PNG in the cache dir. The
     * different colours give the two pictures different contents.
     */
    private fun picture(name: String, rgb: Int): String {
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color(rgb); fillRect(0, 0, 64, 48); dispose() }
        val file = File(app.cacheDir, name)
        ImageIO.write(image, "png", file)
        return file.path
    }

    @Test
    fun picturesAreCompressedUploadedOnceEachAndJoinedInOrder() {
        val session = StubServer.newSession(StubServer.store.members[0].id)
        // Uploading needs a signed-in token, and saveToken completes later, so the test waits
        // until getToken returns the head followed by the token.
        LoginViewModel.obtain(app).saveToken(StubServer.TOKEN_HEAD, session.token)
        waitUntil { LoginViewModel.obtain(app).getToken() == StubServer.TOKEN_HEAD + session.token }
        val files = listOf(picture("a.png", 0xff0000), picture("b.png", 0x00ff00))

        val upload = PictureUpload(app)
        upload.upload(files)
        waitUntil { upload.result != null }
        val urls = upload.result!!.split(",")
        assertEquals(2, urls.size)
        // Each URL is baseUrl + "file/img/" + a stored file key. Sets are compared here because
        // the order is checked by the second upload.
        assertEquals(StubServer.store.files.keys.map { StubServer.baseUrl + "file/img/" + it }.toSet(), urls.toSet())
        // The PNGs arrive at the server as image/jpeg, which shows the presenter compresses them
        // before sending.
        assertTrue(StubServer.store.files.values.all { it.contentType == "image/jpeg" })

        // Clearing result makes the next waitUntil wait for the second upload rather than reuse
        // the first answer.
        upload.result = null
        upload.upload(files.reversed())
        waitUntil { upload.result != null }
        // Reversed input gives the same URLs in reversed order. The store still holds two files,
        // so the second run added none.
        assertEquals(urls.reversed().joinToString(","), upload.result)
        assertEquals(2, StubServer.store.files.size)
    }
}
