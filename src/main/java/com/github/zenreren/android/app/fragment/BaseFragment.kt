/*
 * Builds each fragment screen from a shared frame, with the subclass layout inflated into its
 * content group. It drives the subclass hooks in a fixed order: handleArguments in onCreate, then
 * initView, onInitEvents, initData and lazyLoad once the activity is created. activityCreated
 * turns true just before lazyLoad, so a subclass can read it to tell whether its views are ready.
 * Subscriptions passed to addDisposable are dropped when the view is destroyed.
 */
package com.github.zenreren.android.app.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.zenreren.android.app.Interface
import com.github.zenreren.android.app.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Puts the subclass layout inside lay_content of a plain frame. The init hooks run once the
 * activity is created, then lazyLoad().
 */
abstract class BaseFragment : Fragment(), Interface {
    /**
     * Cleared rather than disposed in onDestroyView, so it stays usable when the fragment builds a
     * new view later.
     */
    private val disposables = CompositeDisposable()
    protected lateinit var mRootView: View
    protected lateinit var lay_content: ViewGroup
    protected var activityCreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleArguments(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_base, container, false)
        lay_content = mRootView.findViewById(R.id.lay_content)
        // -1 means there is no content layout.
        if (getLayoutId() != -1) {
            inflater.inflate(getLayoutId(), lay_content, true)
        }
        return mRootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        onInitEvents()
        initData()
        activityCreated = true
        lazyLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun handleArguments(arguments: Bundle?) {}

    open fun initView() {}

    open fun onInitEvents() {}

    open fun initData() {}

    open fun lazyLoad() {}
}
