/*
 * Checks how network answers become YmdError codes and messages. errorOf subscribes a BaseObserver
 * to a request and blocks until either callback fires, returning the error or null. signIn opens a
 * StubServer session for the first seeded member and waits until LoginViewModel holds its token.
 * The tests cover four cases: a server refusal and an HTTP 404, an expired token that is renewed,
 * a rejected token that signs the user out, and a stopped server or missing network.
 */
package com.priririx.tech.base.net

import android.content.Context
import android.net.ConnectivityManager
import com.github.zenreren.android.core.network.retrofit.RetrofitHelper
import com.priririx.tech.base.api.BaseRemoteRepository
import com.priririx.tech.module.login.livedata.LoginViewModel
import com.priririx.tech.ymd.AppTest
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET
import stubserver.StubServer

/** What the app makes of the server's answers: the interceptors of NetFactory and BaseObserver's error codes */
class NetRulesTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private val login get() = LoginViewModel.obtain(app)

    /**
     * StubServer serves nothing at this path, so the call fails with HTTP 404.
     */
    interface UnknownApi {
        @GET("no/such/endpoint")
        fun nothing(): Observable<BaseResponse>
    }

    /** Subscribes as the app does and waits for the answer: the YmdError the observer got, or null on success */
    private fun <T> errorOf(request: Observable<T>): YmdError? {
        var done = false
        var error: YmdError? = null
        // The first lambda is the success callback and ignores the value. The second receives the
        // YmdError. Both set done, which ends the wait.
        request.subscribeWith(BaseObserver<T>({ done = true }, { error = it; done = true }))
        waitUntil { done }
        return error
    }

    private fun signIn(): String {
        // getToken returns TOKEN_HEAD followed by the token, so the wait compares with that
        // concatenation.
        val token = StubServer.newSession(StubServer.store.members[0].id).token
        login.saveToken(StubServer.TOKEN_HEAD, token)
        waitUntil { login.getToken() == StubServer.TOKEN_HEAD + token }
        return token
    }

    @Test
    fun answersOtherThan200FailWithTheirCodeAndMessage() {
        // The ad endpoint answers without a sign-in, so this call is a plain success.
        assertNull(errorOf(BaseRemoteRepository.go().getVideoAd()))

        signIn()
        // An unknown goods id makes the server refuse with 500, and its code and message reach the
        // observer unchanged.
        val refused = errorOf(BaseRemoteRepository.go().addFavorite("no-such-goods", 1))!!
        assertEquals(500, refused.code)
        assertEquals("商品不存在", refused.message)

        // A request outside the app's repositories still goes through the same error mapping.
        val notFound = errorOf(RetrofitHelper.create(UnknownApi::class.java).nothing())!!
        assertEquals(404, notFound.code)
    }

    @Test
    fun aRejectedTokenSignsOutAndAnExpiredOneIsRenewed() {
        val token = signIn()
        // An expired token makes the server answer 405. The app then renews the session in the
        // background, so the stored token changes to one StubServer knows, and a retry succeeds.
        StubServer.expireToken(token)
        val expired = errorOf(BaseRemoteRepository.go().getWalletInfo())!!
        assertEquals(405, expired.code)
        assertEquals("请刷新重试", expired.message)
        waitUntil { login.getToken() != StubServer.TOKEN_HEAD + token }
        assertNotNull(StubServer.memberOf(login.getToken()!!))
        assertNull(errorOf(BaseRemoteRepository.go().getWalletInfo()))

        // Clearing every session makes any token unknown, so the server answers 401. The app then
        // clears the token and is no longer logged in.
        StubServer.store.sessions.clear()
        val rejected = errorOf(BaseRemoteRepository.go().getWalletInfo())!!
        assertEquals(401, rejected.code)
        assertEquals("请重新登录", rejected.message)
        waitUntil { login.getToken() == null }
        assertEquals(false, login.isLoggedIn)
    }

    @Test
    fun anUnreachableServerFailsWithMinus2AndNoNetworkWithMinus1001() {
        StubServer.stop()
        assertEquals(-2, errorOf(BaseRemoteRepository.go().getVideoAd())!!.code)

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the app report code -1001 with its own message, even though
        // the server is already stopped.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = errorOf(BaseRemoteRepository.go().getVideoAd())!!
        assertEquals(-1001, offline.code)
        assertEquals("无网络连接", offline.message)
    }
}
