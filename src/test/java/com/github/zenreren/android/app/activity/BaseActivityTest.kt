/*
 * Tests BaseActivity with subclasses that log each hook. One test checks the hook order, the
 * header bar, content placed inside lay_content and the back button. The other checks Overflow
 * mode, where the screen's own header layout replaces the bar.
 */
package com.github.zenreren.android.app.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.github.zenreren.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    /**
     * Each hook appends to steps, so the test can read back the order in which BaseActivity called
     * them.
     */
    open class ScreenActivity : BaseActivity() {
        val steps = mutableListOf<String>()
        lateinit var content: TextView
        override fun getLayoutId() = -1
        /**
         * Records the "id" extra, or "null" when extras are missing.
         */
        override fun initParams(extras: Bundle?) { steps += "params:" + extras?.getString("id") }
        /**
         * Builds the content in code; setContentView must still place it inside lay_content.
         */
        override fun initView() { steps += "view"; content = TextView(this); setContentView(content) }
        override fun initListeners() { steps += "listeners" }
        override fun initData() { steps += "data" }
    }

    class OverflowActivity : ScreenActivity() {
        /**
         * In Overflow mode with a header layout id, BaseActivity adds that layout itself; its
         * text1 view identifies it.
         */
        override fun getLayoutMode() = LayoutMode.Overflow
        override fun getHeaderLayoutId() = android.R.layout.simple_list_item_1
    }

    @Test
    fun frameHeaderAndContentInOrderAndBackLeaves() {
        val intent = Intent().putExtra("id", "7")
        val activity = Robolectric.buildActivity(ScreenActivity::class.java, intent).setup().get()
        // params comes first with the intent's extras, then view, listeners and data.
        assertEquals(listOf("params:7", "view", "listeners", "data"), activity.steps)
        assertSame(activity.findViewById(R.id.lay_content), activity.content.parent)
        val header = activity.findViewById<View>(R.id.headBar_lzy)
        assertTrue(header.isShown)

        header.findViewById<View>(com.github.zenreren.android.core.R.id.layBack_lzy).performClick()
        // The header's back button finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun overflowModeLaysContentUnderItsOwnHeader() {
        val activity = Robolectric.buildActivity(OverflowActivity::class.java).setup().get()
        assertNull(activity.findViewById(R.id.headBar_lzy))
        // The content fills the frame and the screen's own header is drawn over it.
        val frame = activity.findViewById<android.view.ViewGroup>(R.id.lay_parent)
        assertSame(activity.findViewById(R.id.lay_content), frame.getChildAt(0))
        // The header is child 1, after the content, so it is drawn later.
        assertSame(activity.findViewById(android.R.id.text1), frame.getChildAt(1))
    }
}
