/*
 * Checks the limits behind the user module's jobs under Robolectric, with the stub server and the
 * seed member, whose balance is 128.50. Withdrawal is exercised through WithdrawCashActivity and
 * WalletActivity. The bank card is exercised through AddBankCardActivity, with a code fetched from
 * StubServer, and the nickname through EditNicknameActivity. Refund sums are checked by calling
 * RefundBean directly, with no page at all. Each UI step taps and then awaits the page or the
 * store, because the answers arrive asynchronously.
 */
package com.priririx.tech.module.user

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.priririx.tech.module.user.bankcard.AddBankCardActivity
import com.priririx.tech.module.user.bean.RefundBean
import com.priririx.tech.module.user.personal.EditNicknameActivity
import com.priririx.tech.module.user.wallet.WalletActivity
import com.priririx.tech.module.user.walletrecord.WalletRecordDetailActivity
import com.priririx.tech.module.user.withdraw.WithdrawCashActivity
import com.priririx.tech.ymd.ServiceCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The rules the user module's jobs rest on: withdrawal limits, the bank card's code, the nickname, refund sums. */
@RunWith(RobolectricTestRunner::class)
class UserRulesTest : UserTestBase() {

    /**
     * Types the amount, lets the form's input handling run for 500 ms, and returns whether the
     * withdraw button is now enabled.
     */
    private fun WithdrawCashActivity.amount(text: String): Boolean {
        findViewById<EditText>(R.id.etAmount).setText(text)
        advance(500)
        return findViewById<View>(R.id.btnWithDraw).isEnabled
    }

    @Test
    fun withdrawalNeedsAnAmountWithinTheBalanceAndOnlyOnceADay() {
        val withdraw = openFrom(WithdrawCashActivity::class.java) { it.startActivity(Intent(it, WithdrawCashActivity::class.java)) }
        await { withdraw.text(R.id.txtBankcard).takeIf { it.isNotEmpty() } }
        await { withdraw.text(R.id.etAmount).takeIf { it == "128.50" } }
        // Zero, one cent over the balance and an empty field each disable the button. Only the
        // exact balance enables it.
        assertEquals(listOf(false, false, false, true), listOf("0", "128.51", "", "128.50").map { withdraw.amount(it) })
        withdraw.findViewById<View>(R.id.btnWithDraw).tapNow()
        await { withdraw.isFinishing.takeIf { it } }
        // Withdrawing the whole balance leaves 0.00.
        assertEquals("0.00", member.balance)

        // a second one on the same day: the wallet warns and opens no page, and the server refuses one asked for anyway
        member.balance = "50.00"
        ServiceCalls.calls.clear()
        val wallet = open(WalletActivity::class.java, Intent(withdraw, WalletActivity::class.java))
        val rows = wallet.findViewById<com.github.zenreren.android.core.views.refreshview.RefreshRecyclerView>(R.id.refreshRecyclerView)
            .recyclerView.awaitRows(4)
        assertEquals("128.50", texts(rows[0]).last())
        wallet.findViewById<View>(R.id.btnWithDraw).tapNow()
        await { lastToastText()?.takeIf { it == "已超过当天提现次数" } }
        // A real-time pause followed by a clock advance lets any late page start surface before
        // the next check.
        Thread.sleep(500)
        advance(1000)
        // Drains every Intent the app recorded as started and asserts that none of them opened the
        // withdraw page.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == WithdrawCashActivity::class.java.name })
        // Opening the withdraw page anyway gets a server refusal shown as a progress message. The
        // page stays open and the balance is unchanged.
        val again = open(WithdrawCashActivity::class.java, Intent(wallet, WithdrawCashActivity::class.java))
        await { again.text(R.id.etAmount).takeIf { it == "50.00" } }
        await { again.text(R.id.txtBankcard).takeIf { it.isNotEmpty() } }
        again.findViewById<View>(R.id.btnWithDraw).tapNow()
        await { progressMessage().takeIf { it == "已超过当天提现次数" } }
        assertFalse(again.isFinishing)
        assertEquals("50.00", member.balance)

        // the pending withdrawal's detail
        rows[0].findViewById<View>(R.id.walletRecordCellView).tapNow()
        val detail = open(WalletRecordDetailActivity::class.java, awaitStarted(WalletRecordDetailActivity::class.java))
        assertEquals(listOf("提现中", "128.50"), await { detail.findViewById<android.widget.TextView>(R.id.txtState) }.let {
            listOf(detail.text(R.id.txtState), detail.text(R.id.txtAmount)) })
    }

    @Test
    fun theWalletOpenedFromAWebPageGoesBackToTheMainPage() {
        // With true as the second argument, back routes to the main page and finishes the wallet.
        val wallet = openFrom(WalletActivity::class.java) { userService.navigateToWalletPage(it, true) }
        ServiceCalls.calls.clear()
        wallet.onBackPressed()
        assertEquals(listOf("AppService.navigateToMainPage(WalletActivity)"), ServiceCalls.calls)
        assertTrue(wallet.isFinishing)
    }

    @Test
    fun aBankCardNeedsTheCodeSentToItsMobile() {
        val add = openFrom(AddBankCardActivity::class.java) { it.startActivity(Intent(it, AddBankCardActivity::class.java)) }
        add.awaitBanks()
        add.findViewById<View>(R.id.laySelectBank).tapNow()
        add.dialog(com.priririx.tech.module.user.bankcard.dialog.SelectBankDialog::class.java)
            .findViewById<android.support.v7.widget.RecyclerView>(R.id.rvBank).awaitRows(1)[0].tapNow()
        add.findViewById<EditText>(R.id.etBankBranchName).setText("西湖支行")
        add.findViewById<EditText>(R.id.etUserName).setText("李小美")
        add.findViewById<EditText>(R.id.etCardNumber).setText("6222020202020202020")
        // A code is filled in before any code is sent, so only the mobile can keep submit
        // disabled.
        add.findViewById<EditText>(R.id.etAuthCode).setText("000000")
        // A ten-digit mobile keeps submit disabled, and tapping send-code gives a toast about the
        // mobile.
        add.findViewById<EditText>(R.id.etMobile).setText("1380013800")
        advance(500)
        assertFalse(add.findViewById<View>(R.id.btnSubmit).isEnabled)
        add.findViewById<View>(R.id.btnSendCode).tapNow()
        assertEquals("请输入正确的手机号码", lastToastText())

        add.findViewById<EditText>(R.id.etMobile).setText("13800138000")
        advance(500)
        // An eleven-digit mobile enables submit.
        assertTrue(add.findViewById<View>(R.id.btnSubmit).isEnabled)
        add.findViewById<View>(R.id.btnSendCode).tapNow()
        val code = await { StubServer.smsCode("13800138000", "BIND_BANK_CARD") }
        // Enters a code that is sure to differ from the one sent: 111111 if the real code is
        // 000000, otherwise 000000.
        add.findViewById<EditText>(R.id.etAuthCode).setText(if (code == "000000") "111111" else "000000")
        advance(500)
        add.findViewById<View>(R.id.btnSubmit).tapNow()
        await { progressMessage().takeIf { it == "验证码错误" } }
        assertFalse(add.isFinishing)
        // Only the seed's single card is stored.
        assertEquals(1, StubServer.store.bankCards.size)
    }

    @Test
    fun aNicknameNeedsFourCharacters() {
        val edit = openFrom(EditNicknameActivity::class.java) { it.startActivity(Intent(it, EditNicknameActivity::class.java)) }
        // An empty name and a three-character name each bring their own toast, and the stored
        // nickname stays unchanged.
        for ((name, toast) in listOf("" to "请输入昵称", "小美呀" to "昵称最低4个字符")) {
            edit.findViewById<EditText>(R.id.et_nickname).setText(name)
            edit.findViewById<View>(R.id.btn_save).tapNow()
            assertEquals(toast, lastToastText())
        }
        assertEquals("小美", member.nickName)
    }

    @Test
    fun refundTotalsRoundHalfUpAndShowAmountsOnlyOnceRefunded() {
        // Builds a RefundBean with only the pay type, the status and the two amounts varying, and
        // 1 in a fixed field.
        fun refund(payType: Int, status: Int, online: String?, balance: String?) =
            RefundBean(null, null, null, null, null, 1, payType, online, balance, status, null)
        // 12.5 plus 3.005 gives 15.505, which rounds half up to 15.51.
        assertEquals("15.51", refund(12, 1, "12.5", "3.005").getTotalReturnAmount())
        // A null online amount adds nothing, so a balance of 3 totals 3.00.
        assertEquals("3.00", refund(22, 0, null, "3").getTotalReturnAmount())
        // Pay type 22 names WeChat and balance. Status 0 shows the names only. Status 1 adds the
        // amounts: the missing online part as 0.00 and the balance as given, 3.
        assertEquals(listOf("微信、余额", "微信￥0.00、余额￥3"),
            listOf(0, 1).map { refund(22, it, null, "3").getPayTypeNameWithAmount() })
    }
}
