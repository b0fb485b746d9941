/*
 * Exercises the pay result path. LazyPayService delivers success, failure and cancel as a local
 * broadcast to callbacks that an activity registers. A second test runs the WeChat entry screen,
 * which opens a result activity on resume, forwards the payment answer once that activity exists,
 * and then finishes. Broadcasts arrive on the main looper, so each check idles it first, and every
 * call is logged as a status:extra string in order.
 */
package com.github.zenreren.android.core.pay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.github.zenreren.android.core.ext.sendLocalBroadcast
import com.github.zenreren.android.core.pay.app.ReceivePayResultActivity
import com.github.zenreren.android.core.pay.app._WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LazyPayServiceTest {
    /**
     * Shared log of callbacks; JUnit builds a fresh test instance per test method, so each test
     * starts empty.
     */
    private val results = mutableListOf<String>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun registeredActivityHearsEachStatusUntilUnregistered() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        LazyPayService.register(activity, { results += "ok:$it" }, { results += "fail:$it" }, { results += "cancel:$it" })
        // A second register keeps the first callbacks.
        LazyPayService.register(activity) { results += "other:$it" }
        LazyPayService.sendSucceeded(activity, "a")
        LazyPayService.sendFailed(activity, "b")
        LazyPayService.sendCanceled(activity, "c")
        // A broadcast without a status counts as failed.
        activity.sendLocalBroadcast(Intent("receiver.action.pay_result"))
        // Broadcasts are queued on the main looper; nothing reaches the callbacks until it is
        // idled.
        idle()
        // After unregistering, the later success must not be logged, which the final list checks.
        LazyPayService.unregister(activity)
        LazyPayService.sendSucceeded(activity, "d")
        idle()
        // The broadcast without a status arrives with a null extra and lands in the failure
        // callback.
        assertEquals(listOf("ok:a", "fail:b", "cancel:c", "fail:null"), results)
    }

    /**
     * Records what the result screen hears, in order, for the second test.
     */
    class ResultActivity : ReceivePayResultActivity() {
        val results = mutableListOf<String>()
        override fun onSucceeded(extra: String?) { results += "ok:$extra" }
        override fun onFailed(extra: String?) { results += "fail:$extra" }
        override fun onCanceled(extra: String?) { results += "cancel:$extra" }
    }

    class WXEntryActivity : _WXPayEntryActivity() {
        override fun createWXAPI(): IWXAPI = WXAPIFactory.createWXAPI(this, "wx_test")
        /**
         * Tells the entry screen which activity to open and hand the answer to.
         */
        override fun getPayActivityClass() = ResultActivity::class.java
    }

    @Test
    fun weChatAnswerWaitsForTheResultScreenThenReachesIt() {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup()
        // The entry screen opens the result screen on resume.
        assertEquals(ResultActivity::class.java.name, shadowOf(entry.get()).nextStartedActivity.component!!.className)
        // A user-cancel answer carrying an order extra; the extra is expected to reach the result
        // screen unchanged.
        entry.get().onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; extData = "order-1" })
        idle()
        // With no result screen alive yet, the entry screen holds on instead of finishing.
        assertTrue(!entry.get().isFinishing)

        // Creating the result screen lets the held answer through on the next idle, after which
        // the entry screen finishes.
        val result = Robolectric.buildActivity(ResultActivity::class.java).setup().get()
        idle()
        assertEquals(listOf("cancel:order-1"), result.results)
        assertTrue(entry.get().isFinishing)
    }
}
