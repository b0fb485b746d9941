/*
 * Checks the sign-in rules that apply across screens. It covers which server error codes end the
 * session, that a signed-out user is routed to sign-in before any mobile check, how a WeChat
 * authorisation answer reaches the login page, and what BindMobileDialog refuses. Error codes are
 * fed through YmdErrorCodeInterceptor on a client whose last interceptor answers locally, so no
 * request leaves the process. All tests build on LoginTestBase's clock, StubServer and route
 * setup.
 */
package com.priririx.tech.module.login

import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.base.net.YmdError
import com.priririx.tech.base.net.interceptor.YmdErrorCodeInterceptor
import com.priririx.tech.module.login.app.LoginActivity
import com.priririx.tech.module.login.livedata.LoginViewModel
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.user.dialog.BindMobileDialog
import com.priririx.tech.ymd.BuildConfig
import com.priririx.tech.ymd.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginRulesTest : LoginTestBase() {

    @Test
    fun reLoginCodesSignOutAndOpenTheLoginPageOtherCodesOnlyFail() {
        // Re-login opens the login page from a top screen, so one must exist.
        hostScreen()
        // Codes 401, 403, 404 and 406 are expected to sign out; 500 only fails the request.
        for (code in listOf(401, 403, 404, 406, 500)) {
            // Each pass signs in afresh with its own token, since the pass before may have signed
            // out.
            LoginViewModel.obtain(app).saveToken("Bearer ", "t$code")
            advance(0)
            // the server's answer carries the code in its body
            val client = OkHttpClient.Builder().addInterceptor(YmdErrorCodeInterceptor()).addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), """{"code":$code,"message":"服务器消息"}""")).build()
            }.build()
            // The cast fails the test if execute returns normally. A request that does not throw
            // counts as a missed rule.
            val error = runCatching { client.newCall(Request.Builder().url(BuildConfig.SERVER_URL + "member/fund").build()).execute() }
                .exceptionOrNull() as YmdError
            assertEquals(code, error.code)
            // For the only code that does not force re-login, the server's own message is kept,
            // the session survives and no screen starts.
            if (code == 500) {
                assertEquals("服务器消息", error.message)
                assertTrue(loginService.isLogin())
                assertNull(shadowOf(app).nextStartedActivity)
            } else {
                // Re-login codes replace the server message with a fixed one, open the login page
                // and sign out.
                assertEquals("请重新登录", error.message)
                awaitStarted(LoginActivity::class.java)
                assertFalse(loginService.isLogin())
            }
        }
    }

    @Test
    fun signedOutUserIsSentToSignInBeforeTheMobileCheck() {
        // The route needs both sign-in and a mobile. Reaching the login page with the route in
        // arg_dest_path shows that sign-in is checked first.
        Router.navigate("/login_test/bound_mobile")
        assertEquals("/login_test/bound_mobile", awaitStarted(LoginActivity::class.java).getStringExtra("arg_dest_path"))
    }

    @Test
    fun weChatAnswerIsHandedToTheLoginPageWhichSignsInThroughTheServer() {
        // The controller is kept, not the activity, so new intents can be delivered to the
        // existing page.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A success answer without an auth code must still be treated as a failed authorisation.
        entry.onResp(SendAuth.Resp().apply { errCode = 0 })
        login.newIntent(awaitStarted(LoginActivity::class.java))
        assertEquals("微信授权失败", toastMessage())

        // With a code, the page tries to sign in through the server. That sign-in fails, so the
        // retry message is shown and the user stays signed out.
        entry.onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code" })
        login.newIntent(awaitStarted(LoginActivity::class.java))
        await { progressMessage().takeIf { it == "微信授权失败，请重试" } }
        assertFalse(loginService.isLogin())
    }

    @Test
    fun bindDialogRefusesAMissingOrShortMobileAndAMissingCode() {
        val host: FragmentActivity = hostScreen()
        // Opens the dialog directly through UserService, bypassing any route check.
        ARouter.getInstance().navigation(UserService::class.java).navigateToBindMobile()
        // The view is null until the dialog is added and inflated, so await polls for it.
        val root = await { host.supportFragmentManager.findFragmentByTag(BindMobileDialog::class.java.name)?.view }
        // Taps a dialog view, runs the due work, and returns the latest toast's text.
        fun tap(id: Int): String {
            root.findViewById<View>(id).performClick()
            advance(500)
            return toastMessage()
        }
        // With no number, both send and confirm refuse with the same message.
        assertEquals("请输入手机号", tap(R.id.btnSendCode))
        assertEquals("请输入手机号", tap(R.id.btnConfirm))
        // Ten digits triggers the format message on both buttons.
        root.findViewById<EditText>(R.id.etMobile).setText("1390000000")
        assertEquals("手机号格式不正确", tap(R.id.btnSendCode))
        assertEquals("手机号格式不正确", tap(R.id.btnConfirm))
        root.findViewById<EditText>(R.id.etMobile).setText("13900000000")
        // With a valid number, only confirm checks for the missing code.
        assertEquals("请输入短信验证码", tap(R.id.btnConfirm))
    }
}
