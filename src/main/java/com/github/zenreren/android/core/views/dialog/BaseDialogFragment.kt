/*
 * Base class for centered dialogs. It inflates the subclass layout and calls initView once the
 * view exists. In onResume it sizes the window: a dp width, a dimension resource, or wrap content,
 * plus an optional dp height. onStart, which runs before onResume, gives the window a transparent
 * background. Subscriptions registered through addDisposable are cleared in onDestroy, and
 * clearViewCache runs in onDestroyView.
 */
package com.github.zenreren.android.core.views.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.zenreren.android.core.ext.dp2pxInt

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * description：中间样式的dialog基类
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Holds subscriptions added through addDisposable. clear() in onDestroy disposes them but
     * leaves the container usable.
     */
    private val disposables = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    abstract fun getLayoutId(): Int
    /**
     * Width in dp. Returning -1 switches to getDialogWidthRes, or to wrap content.
     */
    abstract fun getDialogWidth(): Int
    /**
     * Height in dp. Zero or a negative value leaves the window's height unchanged.
     */
    open fun getDialogHeight(): Int = 0
    //设置dialog宽度为资源中的，布局中无法宽自适应时需要
    open fun getDialogWidthRes(): Int = -1

    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onResume() {
        dialog?.run {

            window?.run {
                //宽度指定的有效代码
                val dialogWidth = getDialogWidth()
                // Examples: a width of 300 gives dp2pxInt(300) pixels; -1 with a resource gives
                // that dimension in pixels; -1 and -1 give WRAP_CONTENT.
                if (dialogWidth == -1) {
                    val dialogWidthRes = getDialogWidthRes()
                    if (dialogWidthRes != -1) {
                        // getDimension returns a float in pixels, and toInt truncates it.
                        attributes.width = (window.context.resources.getDimension(dialogWidthRes).toInt())
                    } else {
                        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                } else {
                    attributes.width = window.context.dp2pxInt(dialogWidth)
                }
                val dialogHeight = getDialogHeight()
                if (dialogHeight > 0) {
                    attributes.height = window.context.dp2pxInt(dialogHeight)
                }
                //居中代码
                attributes.gravity = Gravity.CENTER
                // Changing fields on attributes does not reach the window until they are passed
                // back through setAttributes.
                setAttributes(attributes)
            }
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // In ARGB, 0x000000 has zero alpha, so the window background becomes fully transparent.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x000000))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Subclasses that cache looked-up views drop them here, when the view is destroyed.
     */
    protected open fun clearViewCache() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after inflation, so subclasses can look up their child views here.
        initView()
    }

}
