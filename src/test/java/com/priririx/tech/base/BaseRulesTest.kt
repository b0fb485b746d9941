package com.priririx.tech.base

import android.app.Activity
import com.priririx.tech.base.bean.AppUpgradeInfo
import com.priririx.tech.base.receiver.ReceiverManager
import com.priririx.tech.ymd.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class BaseRulesTest : AppTest() {

    @Test
    fun orderBroadcastsReachTheMatchingCallback() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val heard = mutableListOf<String>()
        ReceiverManager.registerOrderReceiver(screen, { heard += "created $it" }, { heard += "canceled $it" })
        ReceiverManager.sendOrderCreated(screen, "o1")
        ReceiverManager.sendOrderCanceled(screen, "o2")
        waitUntil { heard.size == 2 }
        assertEquals(listOf("created o1", "canceled o2"), heard)
        ReceiverManager.unregisterReceivers(screen)
    }

    @Test
    fun onlyAHigherVersionNumberIsNew() {
        val app = RuntimeEnvironment.getApplication()
        fun info(versionNo: Int) = AppUpgradeInfo("", "", "", versionNo, 0)
        assertFalse(info(1).hasNewVersion(app))
        assertTrue(info(2).hasNewVersion(app))
    }
}
