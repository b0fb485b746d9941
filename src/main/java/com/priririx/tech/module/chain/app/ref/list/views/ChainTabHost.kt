/*
 * A horizontal two-tab bar that inflates its tab layout, binds click handlers to both tab
 * containers and sends every selection through updateTabSelection. That method toggles the
 * selected state of each tab's icon and title, then notifies the single stored listener. A click
 * on the second tab first asks the injected LoginService. If the user is not logged in, it opens
 * the login page and leaves the selection unchanged. setCurrentTab selects a tab directly, without
 * that check.
 */
package com.priririx.tech.module.chain.app.ref.list.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.LoginService

/**
 * 反拼单列表 TabHost
 *
 * 点击 Tab2 需要先登录
 */
class ChainTabHost : LinearLayout {

    /**
     * Only one listener is kept, and each setListener call replaces the previous one. While it is
     * null, tab changes only update the views.
     */
    private var tabChangeListener: OnTabChangeListener? = null

    /**
     * Filled by Router.inject in init and read only when the second tab is clicked.
     */
    @Autowired
    lateinit var mLoginService: LoginService

    constructor(context: Context?) : super(context) {
        init(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
        // The order is injection, inflation, then click binding, because bindTabClicks looks up
        // the tab views by id in the inflated layout.
        Router.inject(this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        inflateLayout()

        bindTabClicks()
    }

    private fun inflateLayout() {
        inflate(R.layout.chain_chain_tab_host)
    }

    private fun bindTabClicks() {
        findViewById<LinearLayout>(R.id.tab1).rxClick {
            updateTabSelection(0)
        }
        findViewById<LinearLayout>(R.id.tab2).rxClick {
            // need login
            if (!mLoginService.isLogin()) {
                mLoginService.navigateToLoginPage()
                return@rxClick
            }
            updateTabSelection(1)
        }
    }

    fun setCurrentTab(position: Int) {
        // 设置当前选中的 Tab
        updateTabSelection(position)
    }

    private fun updateTabSelection(position: Int) {
        // Any position other than 0 selects the second tab, e.g. setCurrentTab(5) highlights tab 2
        // while the listener receives 5.
        if (position == 0) {
            // Tab 1
            findViewById<ImageView>(R.id.imgTabIcon1).isSelected = true
            findViewById<TextView>(R.id.txtTabTitle1).isSelected = true
            // Tab 2
            findViewById<TextView>(R.id.txtTabTitle2).isSelected = false
            findViewById<ImageView>(R.id.imgTabIcon2).isSelected = false
        } else {
            findViewById<TextView>(R.id.txtTabTitle2).isSelected = true
            findViewById<ImageView>(R.id.imgTabIcon2).isSelected = true
            // Tab 1
            findViewById<TextView>(R.id.txtTabTitle1).isSelected = false
            findViewById<ImageView>(R.id.imgTabIcon1).isSelected = false
        }

        // 通知监听器 Tab 切换事件
        tabChangeListener?.let {
            it.onTabChanged(position)
        }
    }

    fun setListener(listener: OnTabChangeListener) {
        this.tabChangeListener = listener
    }

    fun setListener(listener: (Int) -> Unit) {
        this.tabChangeListener = OnTabChangeListener { listener(it) }
    }

    fun interface OnTabChangeListener {
        fun onTabChanged(position: Int)
    }
}
