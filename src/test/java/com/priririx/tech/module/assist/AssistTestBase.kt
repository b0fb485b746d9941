package com.priririx.tech.module.assist

import android.app.Activity
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.ymd.AppTest
import com.priririx.tech.ymd.ServiceCalls
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Assist screens opened as the app opens them (through AssistService), signed out or signed in through the login presenter. */
abstract class AssistTestBase : AppTest() {
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val assist: AssistService get() = ARouter.getInstance().navigation(AssistService::class.java)
    private val screens = ArrayList<ActivityController<out Activity>>()

    @Before
    fun watchServices() {
        ServiceCalls.watch()
        signOut()
    }

    /** the login state lives as long as the process: no screen of these tests outlives it, and the next test starts signed out */
    @After
    fun closeAndSignOut() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        signOut()
    }

    protected fun signOut() {
        ARouter.getInstance().navigation(LoginService::class.java).doLogout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** through the login screen's presenter: an SMS code, then the sign-in, which keeps the token and the user */

    /** the screen the app started (by route, on ARouter's thread when an interceptor runs), built and shown */
    protected fun <T : Activity> opened(type: Class<T>, navigate: () -> Unit): T {
        navigate()
        var intent: android.content.Intent? = null
        waitUntil { intent = shadowOf(app).nextStartedActivity; intent != null }
        check(intent!!.component!!.className == type.name) { "opened ${intent!!.component!!.className}" }
        return Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()
    }

    /** the rows of data shown (a list adds a header or a closing footer of its own) */
    protected fun RecyclerView.dataCount() = (adapter as RecyclerAdapter<*>).getData().size

    /** the row at this adapter position, scrolled into view */
    protected fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
