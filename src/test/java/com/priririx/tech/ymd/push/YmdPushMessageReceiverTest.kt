/*
 * Checks that the manifest lets the push intents find this package's receiver and service, exactly
 * one component each, and that the receiver logs a registration id it is given.
 */
package com.priririx.tech.ymd.push

import android.content.Intent
import com.priririx.tech.ymd.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

class YmdPushMessageReceiverTest : AppTest() {

    @Test
    fun thePushServiceFindsTheReceiverWhichLogsTheRegistration() {
        val app = RuntimeEnvironment.getApplication()
        val receivers = app.packageManager.queryBroadcastReceivers(
                Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.packageName).setPackage(app.packageName), 0)
        // Compares whole lists, so a second matching receiver would fail the test.
        assertEquals(listOf(YmdPushMessageReceiver::class.java.name), receivers.map { it.activityInfo.name })
        val services = app.packageManager.queryIntentServices(Intent("cn.jiguang.user.service.action").setPackage(app.packageName), 0)
        assertEquals(listOf(YmdPushService::class.java.name), services.map { it.serviceInfo.name })

        YmdPushMessageReceiver().onRegister(app, "1a0018970a9f3e2c")
        // ShadowLog captures android.util.Log output, so any logged message containing the id
        // passes.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("registrationId----------:1a0018970a9f3e2c") })
    }
}
