/*
 * Checks that a cancelled or refused sign-in response closes the entry activity and shows a toast,
 * and that the refused case includes its error code, -4 for ERR_AUTH_DENIED.
 */
package com.priririx.tech.ymd.wxapi

import com.priririx.tech.ymd.AppTest
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class WXEntryActivityTest : AppTest() {

    /**
     * Builds a fresh entry for each case and hands it a SendAuth response carrying only the given
     * code.
     */
    private fun signInAnswer(errCode: Int): WXEntryActivity {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendAuth.Resp().apply { this.errCode = errCode })
        return entry
    }

    @Test
    fun aCancelledOrRefusedWeChatSignInIsToldAndTheEntryCloses() {
        assertTrue(signInAnswer(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing)
        assertEquals("已取消授权", lastToast())

        assertTrue(signInAnswer(BaseResp.ErrCode.ERR_AUTH_DENIED).isFinishing)
        assertEquals("授权失败(-4)", lastToast())
    }
}
