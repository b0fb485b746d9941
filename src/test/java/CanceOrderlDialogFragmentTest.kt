/*
 * Robolectric test of the cancel-order sheet, shown in a bare FragmentActivity. Submitting with no
 * reason must only toast; after the third reason is picked, the callback must get exactly that
 * string. Virtual time lets the second submit pass the click throttle without sleeping.
 */
import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.priririx.tech.module.order.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CanceOrderlDialogFragmentTest {

    /** Taps on one view are throttled to one per 500 ms: the clock moves only when told. */
    private val clock = TestScheduler().also { scheduler -> RxJavaPlugins.setComputationSchedulerHandler { scheduler } }

    /**
     * Restores the default Rx schedulers so later tests do not inherit the virtual clock.
     */
    @After
    fun resetClock() = RxJavaPlugins.reset()

    /**
     * Runs the work queued on the main looper, such as the transaction started by show.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun submitNeedsAReasonAndHandsOnTheChosenOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chosen = ArrayList<String>()
        val sheet = CanceOrderlDialogFragment()
        sheet.callback = object : CanceOrderlDialogFragment.ActionCallback {
            override fun onReasonSelected(reason: String) {
                chosen.add(reason)
            }
        }
        sheet.show(activity.supportFragmentManager, "cancel")
        idle()
        val root = sheet.view!!

        // With no reason chosen, the sheet must stay open, report through a toast and skip the
        // callback.
        root.findViewById<View>(R.id.btn_submit).performClick()
        idle()
        assertEquals("请选择取消原因", ShadowToast.getLatestToast().view.findViewById<TextView>(R.id.txt_message).text.toString())
        assertTrue(chosen.isEmpty())
        assertTrue(sheet.isAdded)

        val rows = root.findViewById<RecyclerView>(R.id.rv)
        val reasons = activity.resources.getStringArray(R.array.order_cancel_reasons)
        // One row per entry in order_cancel_reasons, all laid out at once.
        assertEquals(reasons.size, rows.childCount)
        rows.getChildAt(2).performClick()
        idle()
        assertTrue(rows.getChildAt(2).findViewById<View>(R.id.img_check).isSelected)
        assertEquals(1, (0 until rows.childCount).count { rows.getChildAt(it).findViewById<View>(R.id.img_check).isSelected })

        // The first submit tap was at virtual time 0, and 600 ms is past the 500 ms window, so
        // this tap is not dropped.
        clock.advanceTimeBy(600, TimeUnit.MILLISECONDS)
        root.findViewById<View>(R.id.btn_submit).performClick()
        idle()
        // The callback gets the text of row 2, i.e. reasons[2].
        assertEquals(listOf(reasons[2]), chosen)
    }
}
