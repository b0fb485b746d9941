package com.priririx.tech.ymd

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shipped R pieces hold numbers that compiled code embeds: aapt's R classes must carry the same ones. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun pinnedNumbersResolveToTheirNames() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("action_bar", res.getResourceEntryName(2131296269))
        assertEquals(2131296269, R.id.action_bar)
    }
}
