/*
 * Drives the receive-address screens, opened through ReceiveAddressService, in Robolectric. Every
 * test signs in and checks the screens against the live address list StubServer keeps for the
 * member. Helpers click views and then advance the clock, find visible text anywhere in a view
 * tree, and sum up each list row as its name plus "*" when it is the default. startedForResult
 * waits for the next screen launched for a result, and open builds that screen from the launch
 * intent. This is how each test moves from the list to the add, edit or select screens and feeds
 * results back.
 */
package com.priririx.tech.module.address

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.zenreren.android.core.views.address.AddressDialogFragment
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.module.login.LoginTestBase
import com.priririx.tech.module.router.provider.ReceiveAddressService
import kotlinx.android.synthetic.main.addr_activity_add_address.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The address screens as the address service opens them, signed in as the seed's member 10001 (two addresses). */
@RunWith(RobolectricTestRunner::class)
class AddressTest : LoginTestBase() {
    /**
     * ARouter is looked up again on each access.
     */
    private val service get() = ARouter.getInstance().navigation(ReceiveAddressService::class.java)
    /**
     * This is StubServer's own list for the member. Tests change it directly to set up a case and
     * read it back to check what a save did.
     */
    private val stored get() = StubServer.store.member("10001")!!.addresses

    private fun View.texts(): List<String> = when (this) {
        is TextView -> if (isShown) listOf(text.toString()) else emptyList()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.tap() {
        // Advancing 600 ms after each click keeps consecutive taps more than 500 ms apart, which
        // is the window in which taps on one view count once.
        performClick()
        advance(600)
    }

    private fun View.tapText(text: String) {
        // Searches depth first and returns the first visible TextView whose text equals the given
        // text exactly. A missing match fails the test through the !! below.
        fun find(view: View): View? = when {
            view is TextView && view.isShown && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        find(this)!!.tap()
    }

    /** each row's name and whether it shows the default mark */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.map {
        // For example, a default row sums up as its name followed by "*".
        it.findViewById<TextView>(R.id.txt_title).text.toString() +
            (if (it.findViewById<View>(R.id.txt_indicator).visibility == View.VISIBLE) "*" else "")
    }

    /**
     * setup takes the activity through create, start and resume before it is returned.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** the next screen opened for a result (skipping those opened otherwise, which Robolectric lists there too) */
    private fun startedForResult(from: Activity, type: Class<out Activity>) =
        await { shadowOf(from).nextStartedActivityForResult?.takeIf { it.intent.component?.className == type.name } }

    /**
     * Opens the list the way the app does. The service starts MyAddressActivity from hostScreen,
     * and the test builds that activity from the captured intent.
     */
    private fun browse(): MyAddressActivity {
        signIn("13800138000")
        service.browseReceiveAddress(hostScreen())
        return open(MyAddressActivity::class.java, awaitStarted(MyAddressActivity::class.java))
    }

    private fun MyAddressActivity.list() = findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun theListShowsTheMembersAddressesDefaultFirst() {
        val screen = browse()
        // Rows appear only after the addresses load, so the test waits for both before comparing.
        await { rows(screen.list()).takeIf { it.size == 2 } }
        assertEquals(listOf("李小美*", "李大明"), rows(screen.list()))
        assertEquals("浙江省杭州市西湖区文三路100号",
            screen.list().getChildAt(0).findViewById<TextView>(R.id.txt_address).text.toString())
    }

    @Test
    fun addingPicksTheRegionSavesAndTheListReloads() {
        val screen = browse()
        await { rows(screen.list()).takeIf { it.size == 2 } }
        // The add action launches AddAddressActivity for a result, and the test opens it from that
        // request's intent.
        screen.findViewById<View>(R.id.action_menu_add_address).tap()
        val request = startedForResult(screen, AddAddressActivity::class.java)
        val add = open(AddAddressActivity::class.java, request.intent)
        add.et_name.setText("王五")
        add.et_mobile.setText("13700137000")
        add.txt_city.tap()
        // The region picker is found by its class name tag. The picks are tapped in order,
        // province, then city, then district, and txt_city joins them with "-".
        val picker = add.supportFragmentManager.findFragmentByTag(AddressDialogFragment::class.java.name) as AddressDialogFragment
        val root = picker.dialog.window!!.decorView
        root.tapText("广东省")
        root.tapText("深圳市")
        root.tapText("南山区")
        assertEquals("广东省-深圳市-南山区", add.txt_city.text.toString())
        add.et_street.setText("科技园1号")
        // Switching on the default makes the saved address the only default, so the earlier two
        // drop to 0.
        add.sw_default.tap()
        add.findViewById<View>(R.id.action_menu_save).tap()

        await { add.takeIf { it.isFinishing } }
        val saved = stored.last()
        assertEquals(listOf("王五", "13700137000", "广东省", "深圳市", "南山区", "科技园1号", "1"),
            with(saved) { listOf(receiverName, receiverPhone, receiverProvince, receiverCity, receiverRegion, receiverDetailAddress, "$isDefault") })
        assertEquals(listOf(0, 0, 1), stored.map { it.isDefault })
        // The result carries the saved bean under "req_result_data". Passing it back to the list
        // screen makes it reload three rows, with the new default first.
        val result = shadowOf(add).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        assertEquals(saved.id, result.getParcelableExtra<ReceiveAddressBean>("req_result_data")!!.id)

        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result)
        await { rows(screen.list()).takeIf { it.size == 3 } }
        assertEquals(listOf("王五*", "李小美", "李大明"), rows(screen.list()))
    }

    @Test
    fun theFirstAddressAddedReplacesTheEmptyView() {
        // The first address is kept aside so it can be put back later, as if an add had reached
        // the server, without filling in the form.
        val first = stored.first()
        stored.clear()
        val screen = browse()
        val empty = screen.findViewById<View>(R.id.placeHolderView)
        await { empty.takeIf { it.isShown } }
        screen.findViewById<View>(R.id.btn_add_address).tap()
        val request = startedForResult(screen, AddAddressActivity::class.java)
        stored.add(first)
        // An empty result Intent is enough here, because the list reloads from the server rather
        // than from the returned bean.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        await { rows(screen.list()).takeIf { it.size == 1 } }
        assertFalse(empty.isShown)
    }

    @Test
    fun aMobileTheServerRefusesLeavesTheFormToCorrect() {
        val screen = browse()
        screen.findViewById<View>(R.id.action_menu_add_address).tap()
        val add = open(AddAddressActivity::class.java, startedForResult(screen, AddAddressActivity::class.java).intent)
        add.et_name.setText("王五")
        // This mobile number is accepted by the form but refused by the server. The server's
        // message shows as the progress message, and the form stays open for a correction.
        add.et_mobile.setText("23912340003")
        add.txt_city.tap()
        val picker = add.supportFragmentManager.findFragmentByTag(AddressDialogFragment::class.java.name) as AddressDialogFragment
        listOf("广东省", "深圳市", "南山区").forEach { picker.dialog.window!!.decorView.tapText(it) }
        add.et_street.setText("科技园1号")
        add.findViewById<View>(R.id.action_menu_save).tap()
        await { progressMessage().takeIf { it == "请输入正确的手机号" } }
        assertTrue(add.et_mobile.isShown)
    }

    @Test
    fun aPickerOpenWhenTheScreenTurnsClosesAndTheFormStays() {
        val screen = browse()
        screen.findViewById<View>(R.id.action_menu_add_address).tap()
        // The controller is kept so that recreate can simulate a configuration change. Idling the
        // main looper then runs the pending work before the checks.
        val add = Robolectric.buildActivity(AddAddressActivity::class.java, startedForResult(screen, AddAddressActivity::class.java).intent).setup()
        add.get().txt_city.tap()
        add.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(add.get().supportFragmentManager.findFragmentByTag(AddressDialogFragment::class.java.name))
        assertFalse(add.get().isFinishing)
    }

    @Test
    fun editingSavesTheChangesAndDeletingRemovesTheAddress() {
        val screen = browse()
        await { rows(screen.list()).takeIf { it.size == 2 } }
        // The second row's edit button opens EditAddressActivity, whose region field shows
        // province, city and district joined with "-".
        screen.list().getChildAt(1).findViewById<View>(R.id.txt_edit).tap()
        val request = startedForResult(screen, EditAddressActivity::class.java)
        val edit = open(EditAddressActivity::class.java, request.intent)
        assertEquals("上海市-上海市-浦东新区", edit.findViewById<TextView>(R.id.txt_city).text.toString())
        edit.findViewById<TextView>(R.id.et_street).text = "世纪大道9号"
        edit.findViewById<View>(R.id.sw_default).tap()
        edit.findViewById<View>(R.id.action_menu_save).tap()
        await { edit.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // Each entry reads id:isDefault:street. The edited address becomes the default, and the
        // other loses it.
        assertEquals(listOf("201:0:文三路100号", "202:1:世纪大道9号"), stored.map { "${it.id}:${it.isDefault}:${it.receiverDetailAddress}" })

        // The same request intent reopens the edit screen, and confirming the dialog's positive
        // button deletes the address.
        val again = open(EditAddressActivity::class.java, request.intent)
        again.findViewById<View>(R.id.lay_delete_address).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        await { again.takeIf { it.isFinishing } }
        assertEquals(listOf("201"), stored.map { it.id })
    }

    @Test
    fun choosingForAnOrderHandsTheTappedAddressBack() {
        signIn("13800138000")
        val order = hostScreen()
        // The request code 1003 passes through to the launch for a result.
        service.selectReceiveAddress(order, 1003)
        val request = startedForResult(order, SelectAddressActivity::class.java)
        assertEquals(1003, request.requestCode)
        val select = open(SelectAddressActivity::class.java, request.intent)
        val list = select.findViewById<RecyclerView>(R.id.recyclerView)
        await { rows(list).takeIf { it.size == 2 } }
        // Tapping a row returns the bean at once. Its address joins province, city, district and
        // street with no separators.
        list.getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        val bean = shadowOf(select).resultIntent.getParcelableExtra<ReceiveAddressBean>("req_result_data")!!
        assertEquals("202 李大明 上海市上海市浦东新区世纪大道8号", "${bean.id} ${bean.name} ${bean.address}")
    }
}
