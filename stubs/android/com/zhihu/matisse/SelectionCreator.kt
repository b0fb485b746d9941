/*
 * Stand-in for Matisse's SelectionCreator (see Matisse.kt). The system picker has no counter, camera,
 * grid, filters, image engine or theme of its own, so those settings are taken and not used; the
 * types and the most files a pick may return are handed to MatisseActivity.
 */
package com.zhihu.matisse

import android.content.Intent
import com.zhihu.matisse.engine.ImageEngine
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.listener.OnSelectedListener
import com.zhihu.matisse.ui.MatisseActivity

class SelectionCreator internal constructor(private val matisse: Matisse, private val mimeTypes: Set<MimeType>) {

    private var maxSelectable = 1

    fun countable(countable: Boolean) = this

    fun capture(enable: Boolean) = this

    fun captureStrategy(captureStrategy: CaptureStrategy) = this

    fun maxSelectable(maxSelectable: Int): SelectionCreator {
        this.maxSelectable = maxSelectable
        return this
    }

    fun addFilter(filter: Filter) = this

    fun gridExpectedSize(size: Int) = this

    fun restrictOrientation(orientation: Int) = this

    fun thumbnailScale(scale: Float) = this

    fun imageEngine(imageEngine: ImageEngine) = this

    fun setOnSelectedListener(listener: OnSelectedListener?) = this

    fun originalEnable(enable: Boolean) = this

    fun maxOriginalSize(size: Int) = this

    fun autoHideToolbarOnSingleTap(enable: Boolean) = this

    fun theme(themeId: Int) = this

    fun forResult(requestCode: Int) {
        val context = matisse.activity ?: matisse.fragment?.context ?: return
        val intent = Intent(context, MatisseActivity::class.java)
            .putExtra(MatisseActivity.EXTRA_MIME_TYPES, mimeTypes.map { it.mimeTypeName }.toTypedArray())
            .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable)
        if (matisse.activity != null) {
            matisse.activity.startActivityForResult(intent, requestCode)
        } else {
            matisse.fragment?.startActivityForResult(intent, requestCode)
        }
    }
}
