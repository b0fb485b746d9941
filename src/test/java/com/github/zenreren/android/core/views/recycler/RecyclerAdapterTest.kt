/*
 * Checks two adapters. RecyclerAdapter with one header binds the header at position 0 and list
 * items after it, hands a tapped row's item to the listener, and replaces its rows on setData.
 * SectionAdapter with a header and a footer counts data plus two rows and marks the header,
 * content and footer view types. show puts an adapter into a RecyclerView in a fresh activity and
 * idles the main looper, so layout has run before rows are read.
 */
package com.github.zenreren.android.core.views.recycler

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.zenreren.android.core.views.recycler.bravh.IDataBinder
import com.github.zenreren.android.core.views.recycler.bravh.SectionAdapter
import com.github.zenreren.android.core.views.recycler.bravh.SimpleHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecyclerAdapterTest {

    /** One header row, then one row per name; a tap on a row hands its name to the listener. */
    private class NameAdapter(list: List<String>, listener: RecyclerAdapter.OnClickListener<String>) : RecyclerAdapter<String>(list, listener) {
        /**
         * One header row shifts the data rows down by one.
         */
        override fun getHeaderCount() = 1

        /**
         * Type 1 marks the header at position 0; every other row uses type 0.
         */
        override fun getItemViewType(position: Int) = if (position == 0) 1 else 0

        override fun getLayoutId(viewType: Int) = 0

        override fun createItemView(context: Context, viewType: Int): View = TextView(context)

        override fun createViewHolder(view: View, viewType: Int): ViewHolder = if (viewType == 1) {
            object : ViewHolder(view) {
                override fun onBindItem(position: Int) {
                    (view as TextView).text = "header"
                }
            }
        } else {
            object : ViewHolder(view) {
                override fun onBindItem(position: Int) {
                    // position indexes mDataList directly, so the adapter passes it with the
                    // header already taken off: row 1 reads item 0.
                    val name = mDataList[position]
                    (view as TextView).text = name
                    // The listener is set on each bind, so a reused view reports the item it shows
                    // now.
                    itemView.setOnClickListener { listener?.onItemClick(this, name) }
                }
            }
        }
    }

    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        activity.setContentView(recyclerView)
        shadowOf(Looper.getMainLooper()).idle()
        return recyclerView
    }

    /**
     * Reads the texts of the laid-out children in screen order; every row in these tests is a
     * TextView.
     */
    private fun RecyclerView.texts() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    @Test
    fun rowsAfterTheHeaderBindTheirDataAndTapsReportIt() {
        val tapped = ArrayList<String>()
        val adapter = NameAdapter(listOf("a", "b"), object : RecyclerAdapter.OnClickListener<String> {
            override fun onItemClick(viewHolder: RecyclerAdapter.ViewHolder, data: String) {
                tapped.add(data)
            }
        })
        val recyclerView = show(adapter)
        assertEquals(listOf("header", "a", "b"), recyclerView.texts())

        // Child 2 is the second data row after the header, so b is reported.
        recyclerView.getChildAt(2).performClick()
        assertEquals(listOf("b"), tapped)

        adapter.setData(listOf("c"))
        // Idling lets the RecyclerView lay out again after the data change.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("header", "c"), recyclerView.texts())
    }

    private class NameView(context: Context) : TextView(context), IDataBinder<String> {
        /**
         * Each content row shows the item it is bound to.
         */
        override fun bind(holder: SimpleHolder<String>, data: String) {
            text = data
        }
    }

    /** Header and footer rows around the data; each data row is bound with its own item. */
    private class SectionNames : SectionAdapter<String>() {
        override fun createItemView(context: Context, parent: ViewGroup, viewType: Int): View = NameView(context)
        override fun createHeaderView(context: Context, parent: ViewGroup): View = TextView(context).apply { text = "header" }
        override fun createFooterView(context: Context, parent: ViewGroup, viewType: Int): View = TextView(context).apply { text = "footer" }
        /**
         * Both flags on add one row before the data and one after it.
         */
        override fun hasHeader() = true
        override fun hasFooter() = true
    }

    @Test
    fun sectionAdapterPutsHeaderFirstAndFooterLast() {
        val adapter = SectionNames()
        adapter.setData(listOf("a", "b", "c"))
        val recyclerView = show(adapter)
        // Three items plus the header and footer make five rows.
        assertEquals(5, adapter.itemCount)
        assertEquals(listOf("header", "a", "b", "c", "footer"), recyclerView.texts())
        // Position 0 is the header, 1 is the first item, and 4, after three items, is the footer.
        assertEquals(listOf(SectionAdapter.TYPE_HEADER, SectionAdapter.TYPE_CONTENT, SectionAdapter.TYPE_FOOTER),
                listOf(0, 1, 4).map { adapter.getItemViewType(it) })
    }
}
