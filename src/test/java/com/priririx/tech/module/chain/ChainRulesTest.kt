/*
 * Checks the relay views and the list presenter one unit at a time on the app context, without
 * opening screens. order builds a ChainOrderBean with fixed fields, varying only status, publish
 * status and prize type, so each row check changes one input and reads the labels, timer and stock
 * images. The banner check stops StubServer so every banner request fails, lets the view ask again
 * on each failure, and counts how many failures come before the presenter stops.
 */
package com.priririx.tech.module.chain

import com.github.zenreren.android.app.ILzyError
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.base.bean.local.JoinState
import com.priririx.tech.base.bean.local.ChainUserInfo
import com.priririx.tech.module.chain.app.list.presenter.ChainListContract
import com.priririx.tech.module.chain.app.list.presenter.ChainListPresenter
import com.priririx.tech.module.chain.app.ref.detail.views.ChainUserPositionView
import com.priririx.tech.module.chain.app.ref.list.views.ChainOrderItemView
import com.priririx.tech.module.chain.bean.ChainListBean
import com.priririx.tech.module.chain.bean.ChainOrderBean
import com.priririx.tech.module.chain.views.ChainTimer
import com.priririx.tech.base.views.timer.CountdownTimerView
import com.priririx.tech.module.login.LoginTestBase
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The rules the relay screens rest on: relay and row states, positions, and the banner's retries. */
@RunWith(RobolectricTestRunner::class)
class ChainRulesTest : LoginTestBase() {

    /**
     * publishStatus is passed in two positions of the constructor.
     */
    private fun order(status: Int, publishStatus: Int = 1, takePrizeType: Int = 0) = ChainOrderBean("1", "601", "小美", "5003",
        "10001", "2", "2-30", null, "修身牛仔裤", "129.00", "60", "蓝牙耳机", null, "199.00", 3, takePrizeType, 1,
        "2026-12-17 08:00:00", 1, status, emptyList(), publishStatus, publishStatus, null)

    @Test
    fun theRelayCountdownSeparatesItsHoursMinutesAndSeconds() {
        val timer = ChainTimer(app)
        // 5 × 3600 + 61 is 18061 seconds, 5:01:01, yet 05:01:00 is expected, so after advance(0)
        // the display is one second below the start.
        timer.start(5 * 3600 + 61L, mode = CountdownTimerView.Mode.Hour)
        advance(0)
        // The first child is a row of TextViews whose texts, joined in order, form the time with
        // its separators.
        val row = timer.getChildAt(0) as ViewGroup
        assertEquals("05:01:00", (0 until row.childCount).joinToString("") { (row.getChildAt(it) as TextView).text })
    }

    @Test
    fun anOrderRowShowsTheRelayStateAndCountsDownOnlyWhileItGoes() {
        val row = ChainOrderItemView(app)
        fun state() = row.findViewById<TextView>(R.id.txtState).let { if (it.visibility == View.VISIBLE) it.text.toString() else "hidden" }
        fun timer() = row.findViewById<View>(R.id.timer).visibility
        val expected = mapOf(1 to ("正在接力" to View.VISIBLE), 0 to ("接力失败" to View.GONE), 2 to ("接力失败" to View.GONE),
            3 to ("接力成功" to View.GONE), 9 to ("hidden" to View.GONE))
        for ((status, shown) in expected) {
            // The label is made visible before each bind, so a status that hides it is seen hiding
            // it rather than staying hidden from the previous pass.
            row.findViewById<View>(R.id.txtState).visibility = View.VISIBLE
            row.bindData(order(status))
            // The status is in the message so that a failure names its case.
            assertEquals("status $status", shown, state() to timer())
        }
        // off sale wins over sold out
        row.bindData(order(1, publishStatus = 0))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.imgOffSale, R.id.imgNoStock).map { row.findViewById<View>(it).visibility })
        // Publish status 2 shows only the sold-out image.
        row.bindData(order(1, publishStatus = 2))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.imgOffSale, R.id.imgNoStock).map { row.findViewById<View>(it).visibility })
        // Prize type 1 names the sponsor as the one who takes the prize.
        assertEquals("发起者拿奖", order(1, takePrizeType = 1).getDominosNumAliasName())
    }

    @Test
    fun aPositionNamesTheLegUntilTheResultIsShown() {
        val view = ChainUserPositionView(app)
        val label = view.findViewById<TextView>(R.id.txtPosition)
        // Unfinished, the second argument 0 gives 第一棒 and 2 gives 第三棒; a failed leg disables the
        // label.
        view.bindPosition(ChainUserInfo(null, 0, JoinState.NONE), false, 1)
        assertEquals("第一棒" to true, label.text.toString() to label.isEnabled)
        view.bindPosition(ChainUserInfo(null, 2, JoinState.FAIL), false, 1)
        assertEquals("第三棒" to false, label.text.toString() to label.isEnabled)
        // With the result shown, the label gives the outcome instead: a last argument of 3 gives
        // success, 0 failure.
        view.bindPosition(ChainUserInfo(null, 2, JoinState.SUCCESS), true, 3)
        assertEquals(Triple("挑战成功", true, true), Triple(label.text.toString(), label.isSelected, label.isEnabled))
        view.bindPosition(ChainUserInfo(null, 2, JoinState.SUCCESS), true, 0)
        assertEquals(Triple("挑战失败", false, false), Triple(label.text.toString(), label.isSelected, label.isEnabled))
    }

    @Test
    fun theBannerIsAskedForAgainAfterAFailureButNoMoreThanFourTimesInARow() {
        // With the server down, every banner request fails.
        StubServer.stop()
        var failures = 0
        lateinit var presenter: ChainListPresenter
        presenter = ChainListPresenter(app, object : ChainListContract.View {
            override fun showBanner(data: List<BannerBean>) {}
            // Each failure asks again at once, so the count shows how many requests the presenter
            // lets through in a row.
            override fun showBannerError(msg: String) {
                failures++
                presenter.getBannerData()
            }
            override fun showLoading() {}
            override fun showError(e: ILzyError) {}
            override fun showData(data: List<ChainListBean>, hasMore: Boolean) {}
            override fun showRefreshData(data: List<ChainListBean>, hasMore: Boolean) {}
            override fun showRefreshError(e: ILzyError) {}
            override fun showMoreData(data: List<ChainListBean>, hasMore: Boolean) {}
            override fun showMoreError(e: ILzyError) {}
        })
        presenter.getBannerData()
        // Waits for the fourth failure.
        await { failures.takeIf { it >= 4 } }
        // Real time passes so a fifth request, if one went out, would fail and be counted before
        // the check.
        Thread.sleep(500)
        // advance(0) runs anything posted to the main thread by then.
        advance(0)
        assertEquals(4, failures)
    }
}
