package com.priririx.tech.module.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.base.app.activity.NetErrorActivity
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.login.livedata.LoginViewModel
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.ymd.BuildConfig
import com.priririx.tech.ymd.signInThroughPresenter
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Sign-in tests: the stand-in server in-process, a test clock for Rx timers, debounces and throttles, and ARouter
 * reset after each test. Two test routes stand for the app's gated pages (extras 1: signed in, 16: bound mobile).
 */
abstract class LoginTestBase {
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val clock = TestScheduler()
    protected val loginService: LoginService get() = ARouter.getInstance().navigation(LoginService::class.java)

    @Before
    fun setUp() {
        // a test class before this one may have left ARouter started on its own application
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        ARouter.init(app)
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        StubServer.start(URL(BuildConfig.SERVER_URL).port)
        // the sign-in state lives in a process-wide view model: start each test signed out
        loginService.doLogout()
        ARouter.getInstance().addRouteGroup { atlas ->
            for ((path, extras) in listOf("/login_test/signed_in" to 1, "/login_test/bound_mobile" to 16)) {
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, NetErrorActivity::class.java, path, "login_test", null, -1, extras)
            }
        }
        advance(0)
    }

    @After
    fun tearDown() {
        StubServer.stop()
        RxJavaPlugins.reset()
        ARouter.openDebug()
        ARouter.getInstance().destroy()
    }

    /** moves the Rx clock on and runs what the main looper has due */
    protected fun advance(millis: Long) {
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** waits for server answers and ARouter's interceptor thread, letting the main looper's time run */
    protected fun <T : Any> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            clock.triggerActions()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    protected fun awaitStarted(activity: Class<out Activity>): Intent =
        await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == activity.name } }

    /** a screen the user is on (the top activity that dialogs and re-login open from) */
    protected fun hostScreen(): NetErrorActivity = Robolectric.buildActivity(NetErrorActivity::class.java).setup().get()

    /** the outcome of a request subscribed as the app does: the answer or the YmdError */
    protected fun <T : Any> call(request: Observable<T>): Any {
        var result: Any? = null
        request.subscribeWith(BaseObserver<T>({ result = it }, { result = it }))
        return await { result }
    }

    /** signs in with an SMS code through the login presenter, as the login page does */
    protected fun signIn(mobile: String) = signInThroughPresenter(mobile) { done -> await<Boolean> { true.takeIf { done() } } }

    /** the token LocalRepository keeps for the process-wide view model (whose first application outlives its test) */
    protected fun storedToken(): String = (LoginViewModel::class.java.getDeclaredField("localRepository")
        .apply { isAccessible = true }.get(LoginViewModel.obtain(app)) as LocalRepository).getToken()

    protected fun progressMessage(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.github.zenreren.android.core.R.id.tvMessage).text.toString()

    protected fun toastMessage(): String =
        ShadowToast.getLatestToast().view.findViewById<TextView>(com.github.zenreren.android.core.R.id.txt_message).text.toString()
}
