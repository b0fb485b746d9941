/*
 * Shows two tabbed pages of numbered steps, the free-order guide and the activity rules. The init
 * block inflates the layout, then gives the ViewPager a RulePagerAdapter built from two
 * string-array resources and links the tab strip to the pager. For each page the pager adapter
 * inflates a RecyclerView whose GuideAdapter numbers the lines from 1 and shows an arrow after
 * every line except the last.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.chain.R
import kotlinx.android.synthetic.main.chain_view_chain_active_rule.view.*

/**
 * 多米骨牌 - 免单攻略与活动规则
 */
class ChainActiveRuleView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    constructor(context: Context, attr: AttributeSet?, de: Int) : super(context, attr, de)

    init {
        View.inflate(context, R.layout.chain_view_chain_active_rule, this)
        // The array order has to match getPageTitle, so index 0 holds the guide and index 1 holds
        // the rules.
        viewPager.adapter = RulePagerAdapter(context, arrayOf(
                resources.getStringArray(R.array.chain_active_guide).toList(),
                resources.getStringArray(R.array.chain_active_rule).toList()))
        // With a limit of 2, both pages stay attached and are not inflated again when the user
        // switches tabs.
        viewPager.offscreenPageLimit = 2
        pager_tab.setViewPager(viewPager)
    }


    private class RulePagerAdapter(private val context: Context, private val pageItems: Array<List<String>>) : PagerAdapter() {
        /**
         * The count is fixed at 2 and not taken from pageItems, so any entries after the second
         * are never shown.
         */
        override fun getCount(): Int = 2

        /**
         * instantiateItem returns the page view itself, which is why a plain equality check is
         * enough here.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed whenever the adapter is
         * notified, so the pages are rebuilt.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

        /**
         * Only position 0 gets the guide title; every other position gets the rules title.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> "免单攻略"
                else -> "活动规则"
            }
        }

        /**
         * The layout is inflated with attachToRoot false and then added by hand, so the view is
         * added to the container only once.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(context).inflate(R.layout.chain_cell_chain_active_rule_view, container, false)
            view.findViewById<RecyclerView>(R.id.rv).also { rv ->
                rv.layoutManager = LinearLayoutManager(context)
                rv.adapter = GuideAdapter(pageItems[position])
            }
            container.addView(view)
            return view
        }
    }

    private class GuideAdapter(list: List<String>) : RecyclerAdapter<String>(list) {
        override fun getLayoutId(position: Int): Int =
                R.layout.chain_cell_chain_active_rule_view_guide

        override fun createViewHolder(root: View, position: Int): RecyclerAdapter.ViewHolder =
                Holder(root)


        inner class Holder(itemView: View) : RecyclerAdapter.ViewHolder(itemView) {
            private val txtNumb = itemView.findViewById<TextView>(R.id.txt_numb)
            private val txtContent = itemView.findViewById<TextView>(R.id.txt_content)
            private val imgArrow = itemView.findViewById<ImageView>(R.id.img_arrow)

            // For a list of 3 lines, the numbers are "1", "2" and "3", and the arrow shows on the
            // first two and is hidden on the last.
            override fun onBindItem(i: Int) {
                txtNumb.setTxt((i + 1).toString())
                txtContent.setTxt(mDataList[i])

                if (i == mDataList.size - 1) {
                    imgArrow.gone()
                } else {
                    imgArrow.show()
                }
            }
        }
    }


}
