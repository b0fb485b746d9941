/*
 * Collects tab definitions, then build adds them to the FragmentTabHost in order, each with a
 * TabMenu as indicator and its text as tag, so two tabs with the same text share a tag. Each
 * menu's own click handler either switches tabs or, on the open tab, reports a repeat click. build
 * reads the colour and listeners once, so the setters must come before it.
 */
package com.github.zenreren.android.core.views.tabhost

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTabHost
import android.support.v4.content.ContextCompat
import android.widget.TabHost

/**
 * 为FragmentTabHost添加底部菜单，菜单文字即tab的tag。点击当前已选中的菜单时回调OnTabRepeatClickListener
 */
class TabMenuBuilder(private val activity: Activity, private val tabHost: FragmentTabHost) {

    /**
     * One pending tab: its label, its icon and the fragment class the host instantiates for it.
     */
    private class Tab(val text: String, val icon: Drawable, val fragment: Class<out Fragment>)

    private val tabs = ArrayList<Tab>()
    private var textColor: ColorStateList? = null
    private var tabChangeListener: TabHost.OnTabChangeListener? = null
    private var repeatClickListener: TabMenu.OnTabRepeatClickListener? = null

    fun setTextColor(@ColorRes color: Int): TabMenuBuilder {
        // Resolved right away against the activity and handed to each menu in build.
        textColor = ContextCompat.getColorStateList(activity, color)
        return this
    }

    fun addTab(text: String, icon: Drawable, fragment: Class<out Fragment>): TabMenuBuilder {
        tabs.add(Tab(text, icon, fragment))
        return this
    }

    fun setOnTabChangeListener(listener: TabHost.OnTabChangeListener): TabMenuBuilder {
        tabChangeListener = listener
        return this
    }

    fun setOnTabRepeatClickListener(listener: TabMenu.OnTabRepeatClickListener): TabMenuBuilder {
        repeatClickListener = listener
        return this
    }

    fun build() {
        // position matches the host's tab index when the host had no tabs before build.
        tabs.forEachIndexed { position, tab ->
            val menu = TabMenu(activity, tab.text, tab.icon, textColor)
            tabHost.addTab(tabHost.newTabSpec(tab.text).setIndicator(menu), tab.fragment, null)
            // replaces the tab widget's own click handling, which ignores a tap on the open tab
            menu.setOnClickListener {
                // Example: with tab 1 open, tapping tab 1 calls the repeat listener with its tag
                // and 1, while tapping tab 2 switches to tab 2.
                if (tabHost.currentTab == position) {
                    repeatClickListener?.onTabRepeatClick(tabHost.currentTabTag, position)
                } else {
                    tabHost.currentTab = position
                }
            }
        }
        // Called even when no listener was set, which passes null.
        tabHost.setOnTabChangedListener(tabChangeListener)
    }
}
