/*
 * Drives LoginActivity through its real views under Robolectric, with StubServer issuing SMS
 * codes, tokens and members, and checks what the user sees and what ends up stored. The helpers
 * type, tap and open each advance the Rx test clock and idle the main looper after acting, so
 * timed reactions to a change run before the next step. sendCode links the screen to the server by
 * returning the code StubServer recorded for a number. Tests start signed out, as LoginTestBase
 * logs out in setUp, and some reach the signed-in state through the page and others through
 * signIn.
 */
package com.priririx.tech.module.login

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.base.api.BaseRemoteRepository
import com.priririx.tech.base.app.activity.NetErrorActivity
import com.priririx.tech.base.net.YmdError
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.login.app.LoginActivity
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.user.dialog.BindMobileDialog
import com.priririx.tech.ymd.BuildConfig
import com.priririx.tech.base.bean.UserBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : LoginTestBase() {

    /**
     * The default intent carries no extras. Callers that follow a gated route pass the intent
     * caught by awaitStarted, so the page receives the route it was opened for.
     */
    private fun openLogin(intent: Intent = Intent(app, LoginActivity::class.java)): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().also { advance(300) }

    /**
     * V is inferred from the caller, so a wrong type only fails, with a ClassCastException, where
     * the result is used.
     */
    private fun <V : View> LoginActivity.view(id: Int): V = findViewById(id)

    private fun LoginActivity.type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        // Lets debounced or timed reactions to the new text run before the caller's next step.
        advance(300)
    }

    private fun LoginActivity.tap(id: Int) {
        view<View>(id).performClick()
        // A longer step than typing, which also covers click handling that is spaced out in time.
        advance(500)
    }

    private fun LoginActivity.sendCode(mobile: String): String {
        type(R.id.etMobile, mobile)
        tap(R.id.btnSendCode)
        // Polls until StubServer holds a code for this number and the button shows the countdown
        // text. This proves the page accepted the send. await throws AssertionError after 20 s if
        // either never holds.
        return await { StubServer.smsCode(mobile)?.takeIf { view<TextView>(R.id.btnSendCode).text.endsWith("秒后重新获取") } }
    }

    @Test
    fun gatedRouteOpensTheLoginPageThenTheTargetAfterSigningIn() {
        // Signed out because of setUp, so this route must divert to the login page, and the
        // arg_from extra has to survive the detour.
        Router.navigate("/login_test/signed_in", null, Bundle().apply { putString("arg_from", "test") })
        // Reuses the exact intent the router started, so LoginActivity learns the destination.
        val login = openLogin(awaitStarted(LoginActivity::class.java))
        login.type(R.id.etAuthCode, login.sendCode("13800000001"))
        login.tap(R.id.btnLogin)
        // The test route is registered on NetErrorActivity, so its start means the original target
        // was reached with its extras.
        val target = awaitStarted(NetErrorActivity::class.java)
        assertEquals("test", target.getStringExtra("arg_from"))
        assertTrue(login.isFinishing)
    }

    @Test
    fun sendCodeCountsDownThenAllowsResending() {
        val login = openLogin()
        val code = login.sendCode("13800000002")
        assertEquals("验证码已发送", progressMessage())
        // Read right after sendCode, before the test clock has moved a full second past the send.
        assertEquals("59秒后重新获取", login.view<TextView>(R.id.btnSendCode).text.toString())
        assertFalse(login.view<View>(R.id.etMobile).isEnabled || login.view<View>(R.id.btnSendCode).isEnabled)
        // A full minute on the test clock ends the countdown without real waiting.
        advance(60_000)
        assertEquals("获取验证码", login.view<TextView>(R.id.btnSendCode).text.toString())
        assertTrue(login.view<View>(R.id.etMobile).isEnabled && login.view<View>(R.id.btnSendCode).isEnabled)
        login.tap(R.id.btnSendCode)
        // A second send must produce a new code. Polling until it differs from the first proves
        // the resend reached the server.
        await { StubServer.smsCode("13800000002")?.takeIf { it != code } }
    }

    @Test
    fun signingInStoresTokenAndUserAndRequestsCarryTheToken() {
        val login = openLogin()
        login.type(R.id.etAuthCode, login.sendCode("13800000003"))
        login.tap(R.id.btnLogin)
        // takeIf turns false into null, so await keeps polling until the page finishes.
        await { login.isFinishing.takeIf { it } }
        assertEquals("登录成功", progressMessage())

        val token = loginService.getTokenInfo()
        // The token must map to a member on the server whose phone is the number that signed in.
        val member = StubServer.memberOf(token)!!
        assertEquals("13800000003", member.phone)
        assertTrue(loginService.isLogin())
        // The in-memory token and the one LocalRepository keeps must match.
        assertEquals(token, storedToken())
        val user = app.getSharedPreferences("pref_user", 0)
        assertEquals(member.id, user.getString("uid", null))
        assertEquals("13800000003", user.getString("mobile", null))
        // HeaderInterceptor sends the token: the wallet answers only a signed-in member
        assertTrue(call(BaseRemoteRepository.go().getWalletInfo()) is YmdResponse<*>)
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val login = openLogin()
        val code = login.sendCode("13800000004")
        // Picks any code other than the one issued. For example, if the server sent 111111 the
        // test types 222222, otherwise 111111.
        login.type(R.id.etAuthCode, if (code == "111111") "222222" else "111111")
        login.tap(R.id.btnLogin)
        // The server's error text must reach the progress dialog, and the page must stay open and
        // signed out.
        await { progressMessage().takeIf { it == "验证码错误" } }
        assertFalse(login.isFinishing)
        assertFalse(loginService.isLogin())
    }

    @Test
    fun emptyOrShortMobileIsRefused() {
        val login = openLogin()
        login.type(R.id.etAuthCode, "123456")
        // Both an empty number and a 10-digit one keep both buttons disabled, even with a code
        // already typed.
        for (mobile in listOf("", "1380000000")) {
            login.type(R.id.etMobile, mobile)
            assertFalse(login.view<View>(R.id.btnSendCode).isEnabled)
            assertFalse(login.view<View>(R.id.btnLogin).isEnabled)
        }
        // Eleven digits is the length that enables both buttons.
        login.type(R.id.etMobile, "13800000000")
        assertTrue(login.view<View>(R.id.btnSendCode).isEnabled && login.view<View>(R.id.btnLogin).isEnabled)
    }

    @Test
    fun weChatButtonWithoutWeChatSaysSo() {
        val login = openLogin()
        // No WeChat app is installed in the test environment, so the tap must only show a toast
        // and keep the page open.
        login.tap(R.id.imgWxLogin)
        assertEquals("检测到您还未安装微信app", toastMessage())
        assertFalse(login.isFinishing)
    }

    @Test
    fun routeNeedingAMobileOpensTheBindDialogAndBindingStoresIt() {
        signIn("13800000005")
        // signed in with WeChat: no mobile stored
        val users = ARouter.getInstance().navigation(UserService::class.java)
        // Overwrites the user that signIn stored with one whose mobile is null, so the
        // bound-mobile route finds no number.
        users.saveUser(UserBean(StubServer.memberOf(loginService.getTokenInfo())!!.id, "微信用户", null, null, 1, null, 0))
        val host: FragmentActivity = hostScreen()
        // The host is the top screen, so the route's mobile check shows the dialog on it instead
        // of starting the target.
        Router.navigate("/login_test/bound_mobile", host)
        // The cast to a nullable type yields null until the dialog is added, so await keeps
        // polling.
        val dialog = await { host.supportFragmentManager.findFragmentByTag(BindMobileDialog::class.java.name) as BindMobileDialog? }
        val root = dialog.view!!

        root.findViewById<EditText>(R.id.etMobile).setText("13900000005")
        root.findViewById<View>(R.id.btnSendCode).performClick()
        advance(500)
        // Asks StubServer for the code it issued to the new number under BIND_MOBILE.
        val code = await { StubServer.smsCode("13900000005", "BIND_MOBILE") }
        root.findViewById<EditText>(R.id.etAuthCode).setText(code)
        root.findViewById<View>(R.id.btnConfirm).performClick()
        // The dialog's removal from the fragment manager marks a successful bind.
        await { (host.supportFragmentManager.findFragmentByTag(BindMobileDialog::class.java.name) == null).takeIf { it } }
        assertEquals("手机绑定成功", progressMessage())
        // Binding must update both the local user preferences and the server's member.
        assertEquals("13900000005", app.getSharedPreferences("pref_user", 0).getString("mobile", null))
        assertEquals("13900000005", StubServer.memberOf(loginService.getTokenInfo())!!.phone)

        // With a mobile now stored, the same route passes straight to its target.
        Router.navigate("/login_test/bound_mobile", host)
        awaitStarted(NetErrorActivity::class.java)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRetrySucceeds() {
        signIn("13800000006")
        val old = loginService.getTokenInfo()
        StubServer.expireToken(old)
        // The first call after expiry fails with 405 and is handed back to the caller as a
        // YmdError.
        val refused = call(BaseRemoteRepository.go().getWalletInfo()) as YmdError
        assertEquals(405, refused.code)
        // Renewal happens in the background after the 405, so the test waits for a token different
        // from the old one.
        val renewed = await { loginService.getTokenInfo().takeIf { it != old } }
        assertEquals(StubServer.memberOf(renewed)!!.phone, "13800000006")
        // The renewed token must belong to the same member and let the next request succeed.
        assertTrue(call(BaseRemoteRepository.go().getWalletInfo()) is YmdResponse<*>)
    }

    @Test
    fun unknownTokenSendsTheUserToSignInAgain() {
        signIn("13800000007")
        // Gives re-login a top screen to open the login page from.
        hostScreen()
        StubServer.start(URL(BuildConfig.SERVER_URL).port) // a fresh server knows no token
        // A 401 must fail the call, open the login page and clear the token to an empty string.
        assertEquals(401, (call(BaseRemoteRepository.go().getWalletInfo()) as YmdError).code)
        awaitStarted(LoginActivity::class.java)
        assertFalse(loginService.isLogin())
        assertEquals("", loginService.getTokenInfo())
    }

    @Test
    fun logoutClearsTheToken() {
        signIn("13800000008")
        val host = hostScreen()
        var signedIn: Boolean? = null
        // The observer is tied to the host's lifecycle. advance(0) then idles the main looper so
        // it receives the current state.
        loginService.observe(host) { signedIn = it }
        advance(0)
        assertEquals(true, signedIn)
        assertEquals(loginService.getTokenInfo(), storedToken())
        loginService.doLogout()
        // Logout must notify the observer and empty both the in-memory token and the stored one.
        advance(0)
        assertEquals(false, signedIn)
        assertFalse(loginService.isLogin())
        assertEquals("", loginService.getTokenInfo())
        assertEquals("", storedToken())
    }
}
