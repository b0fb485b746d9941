/*
 * Exercises the settings page, and the feedback page reached from it, under Robolectric with the
 * stub server. openSettings opens the page through SettingService from the host screen and builds
 * the started Intent into an activity. It then runs pending work with advance(0) and clears
 * ServiceCalls. Confirmations go through the latest AlertDialog that ShadowDialog reports.
 * Outcomes are checked in the UI, through progress and toast messages and whether the page is
 * finishing, and in the stub server's store.
 */
package com.priririx.tech.module.setting

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.login.LoginTestBase
import com.priririx.tech.module.login.app.LoginActivity
import com.priririx.tech.module.router.provider.SettingService
import com.priririx.tech.module.setting.app.feedback.FeedbackActivity
import com.priririx.tech.module.setting.app.settings.SystemSettingActivity
import com.priririx.tech.ymd.ServiceCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/** The settings page as the personal tab opens it: sign-out and feedback. */
@RunWith(RobolectricTestRunner::class)
class SettingTest : LoginTestBase() {

    /**
     * ServiceCalls.watch() comes before the navigation, and the list is cleared only after setup,
     * so assertions see only the calls that later taps cause.
     */
    private fun openSettings(): SystemSettingActivity {
        ServiceCalls.watch()
        ARouter.getInstance().navigation(SettingService::class.java).navigateToSettingPage(hostScreen())
        val intent = awaitStarted(SystemSettingActivity::class.java)
        return Robolectric.buildActivity(SystemSettingActivity::class.java, intent).setup().get()
            .also { advance(0); ServiceCalls.calls.clear() }
    }

    /**
     * The click is followed by a 500 ms advance so the handlers and dialogs it posts exist before
     * the test reads them.
     */
    private fun View.tap() {
        performClick()
        advance(500)
    }

    /**
     * Fills both fields, then advances 1 s. The counter and the submit button's enabled state are
     * read only after that.
     */
    private fun FeedbackActivity.type(content: String, mobile: String) {
        findViewById<EditText>(R.id.et_content).setText(content)
        findViewById<EditText>(R.id.et_mobile).setText(mobile)
        advance(1000)
    }

    @Test
    fun signOutEndsTheSessionOnTheServerAndInTheApp() {
        signIn("13800138000")
        // The token is kept before sign-out so the test can later show that the server no longer
        // maps it to a member.
        val token = storedToken()
        val settings = openSettings()
        assertEquals("1.0", settings.findViewById<TextView>(R.id.txt_version).text.toString())

        settings.findViewById<View>(R.id.lay_exit).tap()
        // Sign-out asks for confirmation first, and only the positive button goes ahead.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // The page finishes only after the server answers, hence the await.
        await { settings.isFinishing.takeIf { it } }
        assertEquals("退出成功", progressMessage())
        assertNull(StubServer.memberOf(token))
        // Exactly one call is recorded, the logout, and afterwards the login service reports the
        // member signed out.
        assertEquals(listOf("LoginService.doLogout()"), ServiceCalls.calls)
        assertFalse(loginService.isLogin())
    }

    @Test
    fun clearingTheCacheEmptiesTheCacheFolderOnceConfirmed() {
        val settings = openSettings()
        // Plants a file in a nested folder under the cache dir, so clearing must remove nested
        // content and not only top-level files.
        val cached = File(settings.cacheDir, "image_manager_disk_cache/picture").apply { parentFile!!.mkdirs(); writeText("x") }
        settings.findViewById<View>(R.id.lay_clear_cache).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // This is checked right after the tap, with no await, so the deletion must finish within
        // the tap's 500 ms advance.
        assertFalse(cached.exists())
        assertEquals("缓存已清理", toastMessage())
    }

    @Test
    fun feedbackIsKeptWithTheMobileAndThePageCloses() {
        signIn("13800138000")
        val settings = openSettings()
        settings.findViewById<View>(R.id.lay_feedback).tap()
        // Builds the feedback page from the Intent that the settings tap started, then lets its
        // setup run for 1 s.
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, awaitStarted(FeedbackActivity::class.java))
            .setup().get().also { advance(1000) }
        val submit = feedback.findViewById<View>(R.id.btn_submit)
        // With empty content and an empty mobile the submit button starts disabled.
        assertFalse(submit.isEnabled)

        feedback.type("物流太慢了", "13800138000")
        // The counter shows the content's five characters against a limit of 200.
        assertEquals("5/200", feedback.findViewById<TextView>(R.id.txt_count).text.toString())
        assertTrue(submit.isEnabled)
        submit.tap()
        await { feedback.isFinishing.takeIf { it } }
        assertEquals("提交成功", progressMessage())
        // single() also asserts that exactly one opinion was stored, under the signed-in member's
        // id 10001.
        val opinion = StubServer.store.opinions.single()
        assertEquals(listOf("10001", "物流太慢了", "13800138000"), listOf(opinion.memberId, opinion.content, opinion.phone))
    }

    @Test
    fun feedbackNeedsSigningInFirst() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.lay_feedback).tap()
        // Signed out, the feedback tap opens login with the feedback route as its destination.
        val login = awaitStarted(LoginActivity::class.java)
        assertEquals("/module_setting/feedback", login.getStringExtra("arg_dest_path"))
    }

    @Test
    fun feedbackMobileIsCheckedForLengthHereAndForFormOnTheServer() {
        signIn("13800138000")
        // This time the feedback page is built without an Intent, not through settings.
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get().also { advance(1000) }
        val submit = feedback.findViewById<View>(R.id.btn_submit)

        // Seven digits keep submit disabled and bring a toast asking for 11 digits.
        feedback.type("包装破损", "1380013")
        assertFalse(submit.isEnabled)
        assertEquals("请输入11位手机号码", toastMessage())

        // twelve digits pass the length check; the server refuses them and the page keeps the input
        feedback.type("包装破损", "138001380001")
        assertTrue(submit.isEnabled)
        submit.tap()
        // The server's refusal arrives as a progress message. The page stays open and nothing is
        // stored.
        await { progressMessage().takeIf { it == "请输入正确的手机号" } }
        assertFalse(feedback.isFinishing)
        assertTrue(StubServer.store.opinions.isEmpty())
    }
}
