/*
 * A base activity that wraps each subclass screen in a shared frame. onCreate sets the
 * orientation, passes the intent extras to initParams, and inflates the flat or overflow frame. It
 * then fills the header stub, finds lay_content and inflates the subclass layout into it. Last, it
 * calls initView, initListeners and initData in that order. Both setContentView overrides send
 * content into lay_content, so the header stays. Disposables added through addDisposable are
 * cleared in onDestroy, and the keyboard is hidden there too.
 */
package com.github.zenreren.android.app.activity

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import com.github.zenreren.android.app.R
import com.github.zenreren.android.core.ext.openPermissionSettingPage
import com.github.zenreren.android.core.views.HeadBar

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivity : AppCompatActivity(), ActivityInterface {
    private val disposables = CompositeDisposable()
    protected lateinit var lay_content: ViewGroup

    protected lateinit var headBar: HeadBar

    private fun inflateContent(layoutId: Int) {
        // A layout id of -1 means no content, so a subclass returning -1 from getLayoutId gets
        // only the frame and header.
        if (layoutId == -1) {
            return
        }
        val inflater = LayoutInflater.from(this)
        // Passing lay_content as parent with attachToRoot false applies its layout params to the
        // root, while addViewToContent does the attaching.
        addViewToContent(inflater.inflate(layoutId, lay_content, false))
    }

    private fun getInputMethodManager(): InputMethodManager {
        return getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private fun addViewToContent(view: View) {
        lay_content.addView(view)
    }

    /**
     * Content goes inside lay_content instead of replacing the window, so the frame and header
     * stay. This throws if called before onCreate sets lay_content.
     */
    override fun setContentView(view: View) {
        addViewToContent(view)
    }

    override fun setContentView(layoutResID: Int) {
        inflateContent(layoutResID)
    }

    private fun setupHeader() {
        val stub: ViewStub = findViewById(R.id.stub_header)
        // With the default -1, the built-in header is used and its back arrow calls onBackPressed.
        // headBar is assigned only in this branch, so with a custom header, reading headBar throws
        // UninitializedPropertyAccessException.
        if (getHeaderLayoutId() == -1) {
            stub.setLayoutResource(R.layout.layout_base_header)
            stub.visibility = View.VISIBLE
            headBar = findViewById(R.id.headBar_lzy)
            headBar.showImageBack()
            headBar.setNaviBackClickListener { this.onBackPressed() }
        } else {
            // A custom header is inflated through the same stub, and the subclass looks up its
            // views itself.
            stub.setLayoutResource(getHeaderLayoutId())
            stub.visibility = View.VISIBLE
        }
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * 当前Activity的布局模式
     * @see LayoutMode.Flat
     * @see LayoutMode.Overflow
     * 默认是LayoutMode.Flat
     */
    protected open fun getLayoutMode(): LayoutMode {
        return LayoutMode.Flat
    }

    fun hideKeyboard() {
        getInputMethodManager().hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    fun showSoftKeyboard(view: View) {
        getInputMethodManager().showSoftInput(view, 0)
    }

    /**
     * 设置Activity屏幕方向
     *
     * @return 屏幕方向
     * @see ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
     * @see ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
     * @see ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
     * @see ActivityInfo.SCREEN_ORIENTATION_USER
     * @see ActivityInfo.SCREEN_ORIENTATION_BEHIND
     * @see ActivityInfo.SCREEN_ORIENTATION_SENSOR
     * @see ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
     * @see ActivityInfo.SCREEN_ORIENTATION_OLD_SENSOR
     */
    protected open fun getOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * 设置Activity屏幕方向  如果要锁定屏幕方向,请重写getOrientation()方法
     */
    open fun applyOrientation() {

        // onCreate calls this before any layout is set.
        requestedOrientation = getOrientation()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //应用Activity屏幕方向
        applyOrientation()

        // extras is null when the intent carried none, so overrides must handle null.
        initParams(intent.extras)

        // The when is exhaustive over LayoutMode, so it always yields a frame layout id.
        when (getLayoutMode()) {
            LayoutMode.Flat -> R.layout.activity_base_flat_mode
            LayoutMode.Overflow -> R.layout.activity_base_overflow_mode
        }.also {
            // This must call super, because the overridden setContentView adds into lay_content,
            // which is not set yet.
            super.setContentView(it)
        }

        findViewById<FrameLayout>(R.id.lay_parent)
        setupHeader()
        // lay_content lives in the frame layout, so it can only be found after the frame is set.
        // It must be set before the next line routes the subclass layout into it.
        lay_content = findViewById(R.id.lay_content)
        setContentView(getLayoutId())

        // The init hooks run after the content is attached, so they can find the subclass's views.
        initView()
        initListeners()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
        // clear disposes every added Disposable but leaves the container usable.
        disposables.clear()
    }

    open fun initParams(extras: Bundle?) {
    }

    /**
     * For sub header layout Id,it was used to change the display layout for header
     *
     * @return header layout id
     */
    protected open fun getHeaderLayoutId(): Int {
        return -1
    }

    open fun initView() {}

    open fun initListeners() {}

    open fun initData() {}

    protected fun showConfirmDialog(title: String, message: String, finishActivity: Boolean, applicationId: String) {
        val dialog = AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                    if (finishActivity) {
                        finish()
                    }
                }
                .setPositiveButton("去设置") { dialog, _ ->
                    dialog.dismiss()
                    openPermissionSettingPage()
                    if (finishActivity) {
                        finish()
                    }
                }.create()
        dialog.setOnShowListener {
            // The color is set in the show listener because AlertDialog creates its buttons only
            // when shown, and getButton returns null before that.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.color_66))
        }
        // With both flags off, neither the back key nor an outside tap closes the dialog, so it
        // closes only through its two buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
