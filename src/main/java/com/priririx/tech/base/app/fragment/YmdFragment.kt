/*
 * Base class for fragments that must live in a YmdBaseActivity. onAttach keeps the host activity
 * and rejects any other host. When arguments are handled, it runs Router injection on the
 * fragment. It reports page start in onCreate and page end in onDestroy to StatService, both under
 * the fragment's class name.
 */
package com.priririx.tech.base.app.fragment

import android.content.Context
import android.os.Bundle

import com.baidu.mobstat.StatService
import com.github.zenreren.android.app.fragment.BaseFragment
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.module.router.Router

/**
 * Base Fragment class
 */
abstract class YmdFragment : BaseFragment() {

    /**
     * Callback for subclasses that react to a tab click.
     */
    open interface OnTabClickListener {
        fun onTabClick()
    }

    /**
     * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    protected lateinit var mActivity: YmdBaseActivity

    protected fun getBaseActivity(): YmdBaseActivity {
        return mActivity
    }

    override fun handleArguments(arguments: Bundle?) {
        super.handleArguments(arguments)
        Router.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is YmdBaseActivity) {
            mActivity = context
        } else {
            // Attaching to any other activity fails at once instead of failing later when
            // mActivity is used.
            throw IllegalStateException("YmdFragment must use YmdBaseActivity")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatService.onPageStart(context, this.javaClass.name)
    }

    override fun onDestroy() {
        StatService.onPageEnd(context, this.javaClass.name)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
