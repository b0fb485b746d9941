package com.priririx.tech.ymd

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.zenreren.android.app.ILzyError
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.goods.views.GoodsFeedView
import com.priririx.tech.module.login.app.presenter.LoginContract
import com.priririx.tech.module.login.app.presenter.LoginPresenter
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.URL

/**
 * The app as the manifest starts it (AppContext), talking to the server stand-in on the port of
 * BuildConfig.SERVER_URL; ARouter is reset after each test so that the next one initialises it again.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun startServer() = StubServer.start(URL(BuildConfig.SERVER_URL).port)

    @After
    fun stopServerAndResetRouter() {
        StubServer.stop()
        ARouter.openDebug()
        ARouter.getInstance().destroy()
    }

    /** The text of the last toast (the app's toasts are a view with txt_message) */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view
            ?.findViewById<TextView>(com.github.zenreren.android.core.R.id.txt_message)?.text?.toString()

    /** A tap: the app's click handlers (rxClick) run on the main looper after the click */
    fun View.tap() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the condition holds: answers arrive on OkHttp's, Rx's and ARouter's threads. */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Signs in as the app does: the login presenter asks the stand-in for a code and signs in with it */
    fun signIn(mobile: String) = signInThroughPresenter(mobile) { waitUntil(condition = it) }
}

/** The login page's sign-in: the presenter asks the stand-in for a code and signs in with it, each step awaited by [wait] */
fun signInThroughPresenter(mobile: String, wait: (() -> Boolean) -> Unit) {
    var state = ""
    val presenter = LoginPresenter(RuntimeEnvironment.getApplication(), object : LoginContract.View {
        override fun showSendCodeLoading() {}
        override fun onSendCodeSuccess() { state = "sent" }
        override fun onSendCodeError(error: ILzyError) { state = error.message }
        override fun showLoginLoading() {}
        override fun onLoginSuccess() { state = "in" }
        override fun onLoginError(error: ILzyError) { state = error.message }
    })
    presenter.sendAuthCode(mobile)
    wait { state == "sent" }
    presenter.mobileLogin(mobile, StubServer.smsCode(mobile)!!, null, null)
    wait { state == "in" }
}

/** The latest deals a goods page's strip shows, row by row: "name content" each */
fun Activity.latestDeals(): List<String> {
    val strip = findViewById<GoodsFeedView>(R.id.feedView).findViewById<ViewGroup>(R.id.marqueeView)
    return (0 until strip.childCount).flatMap { row ->
        listOf(R.id.userView1, R.id.userView2, R.id.userView3).map { strip.getChildAt(row).findViewById<View>(it) }
            .filter { it.visibility == View.VISIBLE }
            .map { "${it.findViewById<TextView>(R.id.txtUserName).text} ${it.findViewById<TextView>(R.id.txtFeedContent).text}" }
    }
}
