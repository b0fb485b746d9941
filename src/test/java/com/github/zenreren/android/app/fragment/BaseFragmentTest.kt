/*
 * Tests that BaseFragment puts the subclass layout inside its lay_content frame and calls the
 * hooks in a fixed order after the arguments are read. ListFragment logs each hook into steps.
 */
package com.github.zenreren.android.app.fragment

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import com.github.zenreren.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    class ListFragment : BaseFragment() {
        val steps = mutableListOf<String>()
        override fun getLayoutId() = android.R.layout.simple_list_item_1
        override fun handleArguments(arguments: Bundle?) { steps += "args:" + arguments?.getString("type") }
        override fun initView() { steps += "view" }
        override fun onInitEvents() { steps += "events" }
        override fun initData() { steps += "data" }
        /**
         * Records activityCreated, so the log shows whether lazyLoad ran before or after the
         * activity was set up.
         */
        override fun lazyLoad() { steps += "lazyLoad:$activityCreated" }
    }

    @Test
    fun layoutGoesIntoTheFrameAndHooksRunInOrder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ListFragment().apply { arguments = Bundle().apply { putString("type", "all") } }
        // commitNow runs the lifecycle synchronously, so all hooks have fired before the
        // assertion.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // "lazyLoad:true" means lazyLoad came last, once activityCreated was set.
        assertEquals(listOf("args:all", "view", "events", "data", "lazyLoad:true"), fragment.steps)
        assertSame(fragment.view!!.findViewById(R.id.lay_content), fragment.view!!.findViewById<android.view.View>(android.R.id.text1).parent)
    }
}
