/*
 * Opens the base module's dialogs and screens in the test app and drives them by taps, checking
 * what each one shows, starts or stores. Most tests host a dialog on a NetErrorActivity from
 * host() and reach it through a YmdService call or a YmdBaseActivity method. They then use shown
 * to wait until the fragment manager holds the dialog. Data comes from StubServer's store, started
 * activities are read from the application's shadow, and ServiceCalls records router service calls
 * for the new-user test.
 */
package com.priririx.tech.base

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.zenreren.android.core.share.bean.SHARE_MEDIA
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.priririx.tech.R
import com.priririx.tech.base.app.activity.NetErrorActivity
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.base.dialog.ActiveShareDialog
import com.priririx.tech.base.dialog.AppUpgradeDialog
import com.priririx.tech.base.dialog.Call400DialogFragment
import com.priririx.tech.base.dialog.NewUserRecommendDialog
import com.priririx.tech.base.dialog.PosterShareDialog
import com.priririx.tech.base.player.VideoPlayerDialog
import com.priririx.tech.base.preference.AppManager
import com.priririx.tech.base.views.holder.YmdNetErrorView
import com.priririx.tech.module.router.bean.PosterBean
import com.priririx.tech.module.router.provider.YmdService
import com.priririx.tech.ymd.AppTest
import com.priririx.tech.ymd.ServiceCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.AppVersion
import stubserver.StubServer

class BaseScreensTest : AppTest() {

    /**
     * A getter, so each read asks the environment again rather than keeping a value from
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private val ymdService get() = ARouter.getInstance().navigation(YmdService::class.java)

    /**
     * NetErrorActivity serves as a FragmentActivity that can host dialog fragments; two tests cast
     * it to YmdBaseActivity to reach its dialog methods.
     */
    private fun host(): FragmentActivity = Robolectric.buildActivity(NetErrorActivity::class.java).setup().get()

    /**
     * reified keeps T available for the is-check. The helper waits until a fragment of that type
     * is attached and then returns the first one.
     */
    private inline fun <reified T : DialogFragment> shown(activity: FragmentActivity): T {
        waitUntil { activity.supportFragmentManager.fragments.any { it is T } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** The screen that checks for a new version on start, as the main screen and the settings do */
    class UpgradeCheckScreen : YmdBaseActivity() {
        override fun getLayoutId() = R.layout.activity_net_error

        /**
         * checkAppVersion runs after the base initData, so the version request starts as soon as
         * the activity is set up.
         */
        override fun initData() {
            super.initData()
            checkAppVersion()
        }
    }

    @Test
    fun theNetErrorViewLeadsToTheNetErrorPage() {
        val plain = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The view needs only a Context; tapping its resolve link starts the net-error page even
        // though the view is never added to a window.
        YmdNetErrorView(plain).findViewById<View>(R.id.txt_resolve).tap()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The started intent is replayed to build the page, so the title comes from what the tap
        // sent.
        val page = Robolectric.buildActivity(NetErrorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("网络异常解决", page.getTitleBar().title.toString())
    }

    @Test
    fun aNewerVersionShowsTheUpgradeDialogWhichCannotBeDismissedWhenCompelled() {
        // The release notes carry an escaped backslash-n, and the dialog is expected to show a
        // real line break (checked below). The version is 2, above the installed one, so the
        // dialog appears.
        StubServer.store.appVersion = AppVersion("发现新版本", "1. 新功能\\n2. 修复问题", StubServer.baseUrl + "download/app.apk", 2, 1)
        val screen = Robolectric.buildActivity(UpgradeCheckScreen::class.java).setup().get()

        val dialog = shown<AppUpgradeDialog>(screen)
        assertEquals("1. 新功能\n2. 修复问题", dialog.view!!.findViewById<TextView>(R.id.txt_upgrade_info).text.toString())
        assertEquals(View.GONE, dialog.view!!.findViewById<View>(R.id.btn_cancel).visibility)
        assertFalse(shadowOf(dialog.dialog).isCancelable)
        dialog.view!!.findViewById<View>(R.id.btn_upgrade).tap()
        val browse = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals(StubServer.store.appVersion.downUrl, browse.dataString)
        // Tapping upgrade opens the download URL for viewing but leaves the dialog added, so the
        // compelled upgrade cannot be skipped.
        assertTrue(dialog.isAdded)
    }

    @Test
    fun the400DialogCopiesTheWeChatAccountAndDials() {
        val screen = host() as YmdBaseActivity
        screen.showDialog400()
        val dialog = shown<Call400DialogFragment>(screen)

        dialog.view!!.findViewById<View>(R.id.btnCopyWx).tap()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying puts the support account text on the clipboard, and a toast confirms it.
        assertEquals("ymd_kefu", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功，长按粘贴即可", lastToast())

        dialog.view!!.findViewById<View>(R.id.layCall).tap()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL only fills in the dialer and places no call.
        assertEquals("tel:400-800-0000", dial.dataString)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePosterCarriesTheLinkInItsQrCodeAndIsSavedToPictures() {
        val screen = host()
        val link = StubServer.baseUrl + "share/free?orderId=9"
        ymdService.doSharePoster(screen, PosterBean("小明", StubServer.baseUrl + "img/portrait.png", "保温杯",
                StubServer.baseUrl + "img/cup.png", "39.90", link, true))
        val dialog = shown<PosterShareDialog>(screen)
        val view = dialog.view!!
        assertEquals("小明", view.findViewById<TextView>(R.id.txt_user_name).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.img_prize_flag).visibility)

        val qr = (view.findViewById<ImageView>(R.id.img_qrcode).drawable as BitmapDrawable).bitmap
        // Decoding the QR bitmap back must give the share link exactly.
        assertEquals(link, decode(qr))

        // The cover image loads asynchronously, so the test waits for it before saving the poster.
        waitUntil { view.findViewById<ImageView>(R.id.imgGoodsCover).drawable != null }
        view.findViewById<View>(R.id.img_download).tap()
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // Exactly one JPEG must appear in the public Pictures directory, and it must not be empty.
        val saved = pictures.listFiles { f -> f.name.endsWith(".jpg") }!!
        assertEquals(1, saved.size)
        assertTrue(saved[0].length() > 0)
        assertEquals("已保存至相册", lastToast())
    }

    private fun decode(bitmap: Bitmap): String {
        // getPixels fills ARGB ints row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns luminance into black and white. decode throws when no QR code is
        // found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun theFreeVideoDialogFetchesTheVideoWhenNoneIsKept() {
        val screen = host()
        ymdService.showFreeVideoPlayerDialog(screen)
        val dialog = shown<VideoPlayerDialog>(screen)

        // No video URL is kept at first, so the dialog fetches one, and AppManager then holds both
        // the free and the launch video URLs from the store.
        waitUntil { AppManager(app).freeVideoUrl.isNotEmpty() }
        assertEquals(StubServer.store.launchVideo.freeUrl, AppManager(app).freeVideoUrl)
        assertEquals(StubServer.store.launchVideo.videoUrl, AppManager(app).launchVideoUrl)
        dialog.view!!.findViewById<View>(R.id.imgClose).tap()
        // Tapping close dismisses the dialog; the fragment is removed asynchronously, hence the
        // wait.
        waitUntil { !dialog.isAdded }
    }

    @Test
    fun theShareSheetHandsWeChatToTheScreen() {
        val screen = host() as YmdBaseActivity
        var shared: SHARE_MEDIA? = null
        screen.showShareActiveDialog { shared = it }
        val dialog = shown<ActiveShareDialog>(screen)

        dialog.view!!.findViewById<View>(R.id.lay_wx_friend).tap()
        // The chosen medium reaches the lambda given to showShareActiveDialog, and the sheet then
        // closes.
        assertEquals(SHARE_MEDIA.WEIXIN, shared)
        waitUntil { !dialog.isAdded }
    }

    @Test
    fun theNewUserDialogOpensItsGoodsForNewMembersOnly() {
        // Starts recording router service calls, so each tap below can be checked by the last
        // recorded call.
        ServiceCalls.watch()
        val activity = host()
        ymdService.showNewUserRecommendDialog(activity.supportFragmentManager)
        val dialog = shown<NewUserRecommendDialog>(activity)
        val list = dialog.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The list must show exactly the goods flagged newUser with status 1, and at least one row
        // must be laid out before the tap.
        val newUserGoods = StubServer.store.goods.filter { it.newUser && it.status() == 1 }
        waitUntil { list.adapter!!.itemCount == newUserGoods.size && list.childCount > 0 }
        list.getChildAt(0).tap()
        // While signed out, tapping a product asks for login instead of opening it.
        assertEquals("LoginService.navigateToLoginPage(null, null)", ServiceCalls.calls.last())

        signIn("13900139000") // a member the stand-in makes new
        Thread.sleep(500) // taps on one view within 500 ms count once
        list.getChildAt(0).tap()
        // Once signed in, the same tap opens the first new-user product's detail with the host
        // activity, and the dialog then closes.
        assertEquals("GoodsService.navigateToGoodsDetailPage(${newUserGoods[0].id}, 1, false, NetErrorActivity)", ServiceCalls.calls.last())
        waitUntil { !dialog.isAdded }
    }
}
