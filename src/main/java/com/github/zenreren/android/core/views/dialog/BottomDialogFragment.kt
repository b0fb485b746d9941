/*
 * Base class for dialogs that slide up from the bottom. onCreate applies a no-title style with the
 * BottomDialog theme. onCreateView pins the window to the bottom at full width, then asks the
 * subclass for its content. onStart sets full width with wrap-content height and enables
 * cancel-on-outside-touch. onViewCreated then calls initViews, initData and onInitEvents in that
 * order.
 */
package com.github.zenreren.android.core.views.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.zenreren.android.core.R

/**
 * 设置底部dialogFragment 通用基类
 * 设置全屏、底部弹出，具备内容,点击外部消失
 */
abstract class BottomDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置为底部样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog.window?.let {
            // The attributes are copied, edited and assigned back so the window applies the bottom
            // gravity and full width.
            it.attributes = it.attributes.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }

        }
        //子类实现 view
        return createContentView(inflater, container)
    }

    /**
     * 由子类实现 contentView
     */
    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View?

    override fun onStart() {
        super.onStart()
        dialog.window?.run {
            //设置宽高
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Tapping outside the content dismisses the dialog.
        dialog.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fixed order: views first, then data, then events.
        initViews()
        initData()
        onInitEvents()
    }

    protected open fun initViews() {}
    protected open fun initData() {}
    protected open fun onInitEvents() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
