/*
 * Base for the user module's screen tests: it builds activities with Robolectric, drives views by
 * tapping, lays out lists, and reads text back out of them. openFrom chains the main flow: it
 * starts recording router service calls, signs in, lets the test make its request from the host
 * screen, and then opens whatever activity that request started. The waiting helpers all poll
 * through await; awaitRows turns an AssertionError from its wait into one that also reports what
 * the list held.
 */
package com.priririx.tech.module.user

import android.app.Activity
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.login.LoginTestBase
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.user.bankcard.AddBankCardActivity
import com.priririx.tech.ymd.ServiceCalls
import org.robolectric.Robolectric
import stubserver.StubServer

/** The user module's screens from their entries, signed in as the seed's member 10001 through the login presenter. */
abstract class UserTestBase : LoginTestBase() {
    /**
     * A getter, so each read fetches the store's current record for 10001, and the !! fails the
     * test at once if that member is missing.
     */
    protected val member get() = StubServer.store.member("10001")!!
    /**
     * A getter, so each read asks ARouter again instead of keeping one instance.
     */
    protected val userService: UserService get() = ARouter.getInstance().navigation(UserService::class.java)

    /**
     * setup takes the activity through create, start and resume, then advance(300) runs before the
     * activity is handed back.
     */
    protected fun <A : Activity> open(cls: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(cls, intent).setup().get().also { advance(300) }

    /** signs in, asks the service for the page and opens what it started */
    protected fun <A : Activity> openFrom(cls: Class<A>, ask: (Activity) -> Unit): A {
        // Runs before sign-in and the request so the router calls they make are recorded; watch
        // also clears the records of earlier calls.
        ServiceCalls.watch()
        signIn("13800138000")
        ask(hostScreen())
        // The page is built from the very intent the request started, so whatever extras the
        // request put there reach the activity.
        return open(cls, awaitStarted(cls))
    }

    /**
     * Fails if the id is not found or its view is not a TextView.
     */
    protected fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    protected fun View.tapNow() {
        performClick()
        // Advances 1000 after the click so work the click posts can run before the test looks.
        advance(1000)
    }

    /** the rows a list shows, laid out */
    protected fun RecyclerView.rows(): List<View> {
        // A detached RecyclerView has no size, so it is measured at exactly 1080x4000 and laid out
        // before it binds any rows; only rows that fit in 4000 pixels become children, so a long
        // list gives fewer views than its adapter has items.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Depth-first, in child order: a TextView (a Button too) gives its own text, a ViewGroup joins
     * its children's texts, and any other view gives nothing.
     */
    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** the last toast, or null */
    protected fun lastToastText(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.let { toastMessage() }

    /**
     * Lays the list out again until at least count rows exist; a failed wait is rethrown with both
     * counts, for example "5 items, 0 rows" when the data arrived but no row was laid out.
     */
    protected fun RecyclerView.awaitRows(count: Int): List<View> = try {
        await { rows().takeIf { it.size >= count } }
    } catch (e: AssertionError) {
        throw AssertionError("${adapter?.itemCount} items, $childCount rows", e)
    }

    /** waits until the add-card page has the bank list to pick from */
    protected fun AddBankCardActivity.awaitBanks() =
        await { AddBankCardActivity::class.java.getDeclaredField("mBankList").apply { isAccessible = true }.get(this) }

    /**
     * Finds the dialog fragment only by its class name as the tag and waits until its view exists;
     * a dialog shown under another tag is never found.
     */
    protected fun FragmentActivity.dialog(cls: Class<out DialogFragment>): View =
        await { supportFragmentManager.findFragmentByTag(cls.name)?.view }

}
