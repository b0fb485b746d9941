/*
 * Tests RxNet against a local JDK HttpServer with three endpoints: a normal reply, one slower than
 * the client's read timeout, and a 500. One test maps refused connections, timeouts and HTTP
 * errors to codes in the failure text. The other checks that ongoing comes before success and that
 * cancelRequests stops a tagged call's callbacks. Results are awaited by idling the main looper.
 */
package com.github.zenreren.android.arch.network

import android.os.Looper
import com.github.zenreren.android.arch.exts.tag
import com.sun.net.httpserver.HttpServer
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.GET
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RxNetTest {
    interface Api {
        @GET("ok") fun ok(): Observable<ResponseBody>
        @GET("slow") fun slow(): Observable<ResponseBody>
        @GET("broken") fun broken(): Observable<ResponseBody>
    }

    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, read back through server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.executor = Executors.newCachedThreadPool()
        // Length 0 sends a chunked body containing "ok".
        server.createContext("/ok") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("ok".toByteArray()) } }
        // Sleeps 1500 ms, well past the 300 ms read timeout, then answers with no body (-1).
        server.createContext("/slow") { Thread.sleep(1500); it.sendResponseHeaders(200, -1); it.close() }
        server.createContext("/broken") { it.sendResponseHeaders(500, -1); it.close() }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun api(port: Int): Api {
        val client = OkHttpClient.Builder().readTimeout(300, TimeUnit.MILLISECONDS).build()
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/").client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync()).build()
        RxNet.instance.init(RetrofitService.init(retrofit))
        return RxNet.instance.create(Api::class.java)
    }

    /**
     * Polls for up to 5 s, idling the main looper every 10 ms so callbacks posted to it can run.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun failureOf(call: Observable<ResponseBody>): String {
        var failure: String? = null
        call.tag(this).fail { failure = it.toString() }.start()
        awaitMain { failure != null }
        // Throws if no failure arrived within the 5 s limit.
        return failure!!
    }

    @Test
    fun failuresMapToCodes() {
        // Binding and then closing a socket yields a port nobody listens on, so the connection is
        // refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        assertTrue(failureOf(api(closedPort).ok()).contains("errCode=-2"))
        assertTrue(failureOf(api(server.address.port).slow()).contains("errCode=-3"))
        assertTrue(failureOf(api(server.address.port).broken()).startsWith("LzyError(errCode=-1, errMsg=HTTP 500"))
    }

    @Test
    fun startingShowsOngoingThenResultAndCancelDropsCallbacks() {
        val api = api(server.address.port)
        val events = mutableListOf<String>()
        api.ok().tag(this).ongoing { events += "ongoing" }.success { events += it.string() }.start()
        awaitMain { events.size == 2 }
        assertEquals(listOf("ongoing", "ok"), events)

        api.slow().tag(this).success { events += it.string() }.fail { events += "fail" }.start()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancels while the slow reply is still about 1500 ms away.
        RxNet.instance.cancelRequests(this)
        // 500 ms is past the 300 ms read timeout, so without the cancel the fail callback would
        // have added "fail" by now.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ongoing", "ok"), events)
    }
}
