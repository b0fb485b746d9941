/*
 * Walks each screen of the user module under Robolectric against the stub server, signed in as the
 * seed member 10001 through UserTestBase. A page is reached either by a UserService navigation
 * call or by starting the activity directly inside openFrom's lambda. It is then checked through
 * its views, the recorded ServiceCalls and the stub store. Most steps tap with tapNow and then
 * await a condition, because pages fill in only after server answers. Assertions on member read
 * what the server kept for the signed-in member.
 */
package com.priririx.tech.module.user

import android.app.Activity
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.login.LoginTestBase
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.user.bankcard.AddBankCardActivity
import com.priririx.tech.module.user.bankcard.BankCardDetailActivity
import com.priririx.tech.module.user.bankcard.MyBankCardActivity
import com.priririx.tech.base.views.holder.YmdEmptyView
import com.priririx.tech.module.user.favorite.FavoriteListActivity
import com.priririx.tech.module.user.personal.EditNicknameActivity
import com.priririx.tech.module.user.personal.MyProfileActivity
import com.priririx.tech.module.user.profile.UserProfileActivity
import com.priririx.tech.module.user.recharge.RechargeActivity
import com.priririx.tech.module.user.refund.RefundDetailActivity
import com.priririx.tech.module.user.refund.RefundListActivity
import com.priririx.tech.module.user.wallet.WalletActivity
import com.priririx.tech.module.user.walletrecord.WalletRecordDetailActivity
import com.priririx.tech.module.user.withdraw.SelectBankCardDialog
import com.priririx.tech.module.user.withdraw.WithdrawCashActivity
import com.priririx.tech.ymd.ServiceCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** One test per job of the user module, each from its entry (a UserService call or its route), signed in as the seed's member. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest : UserTestBase() {
    @Test
    fun profileShowsTheUserAndChangesGenderAndNickname() {
        val profile = openFrom(MyProfileActivity::class.java) { userService.navigateToUserInfoPage(it) }
        // The profile opens showing the seed member's stored nickname and gender.
        assertEquals(listOf("小美", "男"), listOf(profile.text(R.id.txt_nickname), profile.text(R.id.txt_gender)))

        profile.findViewById<View>(R.id.lay_sex).tapNow()
        // Gender is chosen in a ChooseGenderDialog. Picking woman updates the label and is stored
        // on the server as gender 2.
        profile.dialog(com.priririx.tech.module.user.personal.dialog.ChooseGenderDialog::class.java).findViewById<View>(R.id.btn_woman).tapNow()
        await { profile.text(R.id.txt_gender).takeIf { it == "女" } }
        assertEquals(2, member.gender)

        profile.findViewById<View>(R.id.lay_nickname).tapNow()
        // The nickname page is built from the started Intent and comes prefilled with the current
        // nickname.
        val edit = open(EditNicknameActivity::class.java, awaitStarted(EditNicknameActivity::class.java))
        assertEquals("小美", edit.text(R.id.et_nickname))
        edit.findViewById<EditText>(R.id.et_nickname).setText("新的昵称呀")
        edit.findViewById<View>(R.id.btn_save).tapNow()
        await { edit.isFinishing.takeIf { it } }
        // Saving returns RESULT_OK to the profile and changes both the server's record and the
        // nickname that UserService reports.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("新的昵称呀", member.nickName)
        assertEquals("新的昵称呀", userService.getNickName())
    }

    @Test
    fun favouritesListTheGoodsOpenOneAndCancelIt() {
        val list = openFrom(FavoriteListActivity::class.java) { userService.navigateToFavoritePage(it) }
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)
        val row = recycler.awaitRows(1)[0]
        // The seed member has one favourite, goods 3. Its name is compared with the store's goods
        // record rather than with a literal.
        assertEquals(StubServer.store.goods("3")!!.name, row.findViewById<TextView>(R.id.txtGoodsName).text.toString())

        // Clears the calls recorded while opening, so only the navigation caused by the row tap
        // remains.
        ServiceCalls.calls.clear()
        row.tapNow()
        assertEquals(listOf("GoodsService.navigateToGoodsDetailPage(FavoriteListActivity, 3, 3, 2001)"), ServiceCalls.calls)

        // The favourite icon cancels the favourite. The list then empties and the member's stored
        // favourites are empty too.
        row.findViewById<View>(R.id.imgFavorite).tapNow()
        await { recycler.rows().takeIf { it.isEmpty() } }
        assertTrue(member.favorites.isEmpty())
        // A local helper that flattens the window's whole view tree, so a shown YmdEmptyView can
        // be found wherever it sits.
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        assertTrue("the empty view, not the loading one", list.window.decorView.all().any { it is YmdEmptyView && it.isShown })
    }

    @Test
    fun favouritesShowTheListOnceLoaded() {
        val list = openFrom(FavoriteListActivity::class.java) { userService.navigateToFavoritePage(it) }
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)
        // A separate check that the recycler itself becomes shown once its first row arrives.
        recycler.awaitRows(1)
        assertTrue(recycler.isShown)
    }

    @Test
    fun walletShowsBalanceAndRecordsAndOpensARecord() {
        val wallet = openFrom(WalletActivity::class.java) { userService.navigateToWalletPage(it, false) }
        val recycler = wallet.findViewById<com.github.zenreren.android.core.views.refreshview.RefreshRecyclerView>(R.id.refreshRecyclerView).recyclerView
        // The seed member has three wallet records.
        val rows = recycler.awaitRows(3)
        assertEquals("128.50", wallet.text(R.id.txtWalletAmount))
        // Each row's texts are filtered down to the type label and the signed amount, so the order
        // of the other texts in a row doesn't matter. The credit shows with a plus sign and the
        // purchase with a minus sign.
        assertEquals(listOf("免单折现", "+10.00"), texts(rows[0]).filter { it == "免单折现" || it.endsWith("10.00") })
        assertEquals(listOf("购买商品", "-39.90"), texts(rows[2]).filter { it == "购买商品" || it.endsWith("39.90") })

        rows[2].findViewById<View>(R.id.walletRecordCellView).tapNow()
        val detail = open(WalletRecordDetailActivity::class.java, awaitStarted(WalletRecordDetailActivity::class.java))
        await { detail.findViewById<TextView>(R.id.txtRecordType) }
        // The record's detail shows its type, amount, combined pay channel, order number and trade
        // number.
        assertEquals(listOf("支付成功", "-39.90", "微信+余额", "R20260101001", "P20260101001"),
            listOf(R.id.txtRecordType, R.id.txtAmount, R.id.txtPayType, R.id.txtOrderNumber, R.id.txtTradeNumber).map { detail.text(it) })

        wallet.findViewById<View>(R.id.btnWithDraw).tapNow()
        awaitStarted(WithdrawCashActivity::class.java)
    }

    @Test
    fun withdrawTakesTheAmountToTheFirstCard() {
        // The withdraw page is started directly, so this test doesn't depend on the wallet.
        val withdraw = openFrom(WithdrawCashActivity::class.java) { it.startActivity(Intent(it, WithdrawCashActivity::class.java)) }
        // The amount field is prefilled with the whole balance, and the card field with the first
        // card's bank and its last four digits.
        await { withdraw.text(R.id.etAmount).takeIf { it == "128.50" } }
        await { withdraw.text(R.id.txtBankcard).takeIf { it == "招商银行 (5678)" } }
        // A lone dot is not an amount, so the button stays disabled.
        withdraw.findViewById<EditText>(R.id.etAmount).setText(".")
        advance(500)
        assertFalse(withdraw.findViewById<View>(R.id.btnWithDraw).isEnabled)
        // Withdrawing 28.5 from 128.50 leaves 100.00. The new fund record stores 28.50 with scene
        // 41 and type 2.
        withdraw.findViewById<EditText>(R.id.etAmount).setText("28.5")
        advance(500)
        withdraw.findViewById<View>(R.id.btnWithDraw).tapNow()
        await { withdraw.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).resultCode)
        assertEquals("100.00", member.balance)
        val record = StubServer.store.fundRecords.last()
        assertEquals(listOf("28.50", "41", "2"), listOf(record.amount, "${record.scene}", "${record.type}"))
    }

    @Test
    fun withdrawListsTheCardsAsThePageShowsThem() {
        val withdraw = openFrom(WithdrawCashActivity::class.java) { it.startActivity(Intent(it, WithdrawCashActivity::class.java)) }
        await { withdraw.text(R.id.txtBankcard).takeIf { it == "招商银行 (5678)" } }
        withdraw.findViewById<View>(R.id.laySelectNewBankcard).tapNow()
        // The card dialog's first row must match the card the page already shows; the test waits
        // until the dialog holds two rows.
        val cards = withdraw.dialog(SelectBankCardDialog::class.java).findViewById<RecyclerView>(R.id.rvBankcard)
        assertEquals("招商银行 (5678)", cards.awaitRows(2)[0].findViewById<TextView>(R.id.txtBankcard).text.toString())
    }

    @Test
    fun bankCardsListAddWithSmsCodeAndRemove() {
        val cards = openFrom(MyBankCardActivity::class.java) { it.startActivity(Intent(it, MyBankCardActivity::class.java)) }
        // The seed member has exactly one card, whose full number is shown.
        val rows = cards.findViewById<RecyclerView>(R.id.recyclerView).awaitRows(1)
        assertEquals("6225880012345678", rows[0].findViewById<TextView>(R.id.txtCardNumb).text.toString())

        val add = open(AddBankCardActivity::class.java, Intent(cards, AddBankCardActivity::class.java))
        // Waits for the bank list to load before the bank dialog is opened.
        add.awaitBanks()
        add.findViewById<View>(R.id.laySelectBank).tapNow()
        val banks = add.dialog(com.priririx.tech.module.user.bankcard.dialog.SelectBankDialog::class.java)
            .findViewById<RecyclerView>(R.id.rvBank)
        // Taps the second bank and checks that its name fills the bank field.
        banks.awaitRows(2)[1].tapNow()
        assertEquals("工商银行", add.text(R.id.txtBank))
        add.findViewById<EditText>(R.id.etBankBranchName).setText("西湖支行")
        add.findViewById<EditText>(R.id.etUserName).setText("李小美")
        add.findViewById<EditText>(R.id.etCardNumber).setText("6222020202020202020")
        add.findViewById<EditText>(R.id.etMobile).setText("13800138000")
        // Lets the form's input handling run before the code is sent.
        advance(500)
        add.findViewById<View>(R.id.btnSendCode).tapNow()
        // The code is read from the stub server's sent codes for that mobile and purpose, polled
        // until it exists.
        val code = await { StubServer.smsCode("13800138000", "BIND_BANK_CARD") }
        add.findViewById<EditText>(R.id.etAuthCode).setText(code)
        advance(500)
        add.findViewById<View>(R.id.btnSubmit).tapNow()
        await { add.isFinishing.takeIf { it } }
        val card = StubServer.store.bankCards.last()
        assertEquals(listOf("工商银行", "西湖支行", "李小美", "6222020202020202020"), listOf(card.bankName, card.bankAreaName, card.cardUserName, card.bankCardNo))

        // rows[0] is still the list's seed card, whose detail then opens.
        rows[0].tapNow()
        val detail = open(BankCardDetailActivity::class.java, awaitStarted(BankCardDetailActivity::class.java))
        assertEquals("招商银行", detail.text(R.id.txtBankName))
        detail.findViewById<View>(R.id.action_menu_more).performClick()
        advance(500)
        // The card is removed through the more menu's action dialog. Afterwards only the newly
        // added card remains for member 10001.
        detail.dialog(com.priririx.tech.module.user.bankcard.dialog.BankCardActionDialog::class.java).findViewById<View>(R.id.lay_item).tapNow()
        await { detail.isFinishing.takeIf { it } }
        assertEquals(listOf("工商银行"), StubServer.store.bankCards.filter { it.memberId == "10001" }.map { it.bankName })
    }

    @Test
    fun refundsListAndDetailShowAmountsByChannel() {
        val list = openFrom(RefundListActivity::class.java) { userService.navigateToRefundPage(it, false) }
        val recycler = list.findViewById<com.github.zenreren.android.core.views.refreshview.RefreshRecyclerView>(R.id.refreshRecyclerView).recyclerView
        val rows = recycler.awaitRows(2)
        // A refund still in progress shows its channel without any amounts.
        assertEquals(listOf("退款中", "(微信)"), listOf(R.id.txtRefundState, R.id.txtPayType).map { rows[0].findViewById<TextView>(it).text.toString() })
        // A finished refund paid through two channels shows the total of 25.50 and each part,
        // 20.00 plus 5.50.
        assertEquals(listOf("已退款", "25.50", "(支付宝￥20.00、余额￥5.50)", "白色 500ml "),
            listOf(R.id.txtRefundState, R.id.txtRefundAmount, R.id.txtPayType, R.id.txtDesc).map { rows[1].findViewById<TextView>(it).text.toString() })

        rows[1].findViewById<View>(R.id.btnSeeDetail).tapNow()
        val detail = open(RefundDetailActivity::class.java, awaitStarted(RefundDetailActivity::class.java))
        await { detail.text(R.id.txt_refund_numb).takeIf { it == "RF20260105001" } }
        assertEquals(listOf("25.50", "已退款", "￥20.00", "￥5.50"),
            listOf(R.id.txt_refund_amount, R.id.txt_refund_state, R.id.txt_ali_pay_refund_amount, R.id.txt_balance_refund_amount).map { detail.text(it) })
        // This refund has no WeChat part, so its row in the detail is hidden.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.lay_wx_refund).visibility)
    }

    @Test
    fun rechargeAsksForAnAmountFirst() {
        val recharge = openFrom(RechargeActivity::class.java) { it.startActivity(Intent(it, RechargeActivity::class.java)) }
        // Confirming with no amount chosen gives a toast and leaves the six amount choices on
        // screen.
        recharge.findViewById<View>(R.id.btn_confirm).tapNow()
        assertEquals("请选择充值金额", toastMessage())
        assertEquals(6, recharge.findViewById<RecyclerView>(R.id.recyclerView).rows().size)
    }

    @Test
    fun peopleProfileShowsTheUsersFourTabs() {
        val people = openFrom(UserProfileActivity::class.java) { userService.navigateToUserProfilePage("10002", "阿强", "", it) }
        // The page is opened for user 10002, and its title is built from the name passed to the
        // navigation call.
        assertEquals("阿强的云免单", people.getTitleBar().title.toString())
        assertEquals(4, people.findViewById<android.support.v4.view.ViewPager>(R.id.viewPager).adapter!!.count)
    }
}
