package com.priririx.tech.module.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.zenreren.android.core.views.refreshview.RefreshRecyclerView
import com.priririx.tech.base.app.activity.NetErrorActivity
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.OrderService
import com.priririx.tech.ymd.AppTest
import com.priririx.tech.ymd.ServiceCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Order
import stubserver.StubServer
import java.time.Duration

/** Order screens as the app opens them (OrderService or the routes), signed in as the seed's member 10001. */
abstract class OrderTestBase : AppTest() {
    protected val orderService: OrderService get() = ARouter.getInstance().navigation(OrderService::class.java)

    @Before
    fun signInAndWatch() {
        ServiceCalls.watch()
        signIn("13800138000")
        ServiceCalls.calls.clear()
    }

    /** the sign-in lives as long as the process: the tests after these start signed out */
    @After
    fun signOut() {
        ARouter.getInstance().navigation(LoginService::class.java).doLogout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** starts what [navigate] asks of the router from a plain screen, and builds the screen it started */
    protected fun <T : Activity> open(screen: Class<T>, navigate: (Activity) -> Unit): T {
        val host = Robolectric.buildActivity(NetErrorActivity::class.java).setup().get()
        navigate(host)
        return follow(host, screen)
    }

    /** builds the screen [from] started next */
    protected fun <T : Activity> follow(from: Activity, screen: Class<T>): T {
        var intent: Intent? = null
        waitFor { intent = shadowOf(from).nextStartedActivity; intent != null }
        assertEquals(screen.name, intent!!.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** like waitUntil, letting the main looper's clock run too (result messages close after a delay) */
    protected fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    protected fun order(id: String): Order = StubServer.store.orders.first { it.id == id }

    protected fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    protected fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** the goods rows a list screen shows now (not its footer) */
    protected fun rows(root: View): List<View> {
        val list: RecyclerView = root.findViewById<RefreshRecyclerView>(R.id.refreshRecyclerView).recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.txtGoodsName) != null }
    }

    /** the message of the progress dialog (showProgress / updateProgress) */
    protected fun progressMessage(): String? = ShadowDialog.getLatestDialog()
        ?.findViewById<TextView>(com.github.zenreren.android.core.R.id.tvMessage)?.text?.toString()

    protected fun tab(screen: FragmentActivity, position: Int): Fragment {
        var tab: Fragment? = null
        waitFor { tab = screen.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$position"); tab?.view != null }
        return tab!!
    }

    protected fun dialog(screen: FragmentActivity, tag: String): DialogFragment {
        var dialog: DialogFragment? = null
        waitFor { dialog = screen.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?; dialog?.view != null }
        return dialog!!
    }
}
