/*
 * Supplies the tomorrow variant of the flash-sale list screen. It reports the TOMORROW type,
 * builds a presenter bound to FlashSaleType.TOMORROW, and keeps an id-to-view lookup cache that is
 * emptied when the view is destroyed.
 */
package com.priririx.tech.module.seckill.app

import android.view.View

import com.priririx.tech.base.constant.FlashSaleType
import com.priririx.tech.module.seckill.app.presenter.SecKillContract
import com.priririx.tech.module.seckill.app.presenter.SecKillPresenter

class TomorrowFragment : BaseSecKillFragment() {
    private var views: HashMap<Int, View?>? = null

    override val secKillType: SecKillType
        get() = SecKillType.TOMORROW

    override fun createPresenter(): SecKillContract.Presenter =
        SecKillPresenter(context!!, this, FlashSaleType.TOMORROW)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so dropping them forces fresh lookups
        // once a new view exists.
        clearCache()
    }

    fun clearCache() {
        views?.clear()
    }

    /**
     * Creates the map lazily. A miss, or a stored null, runs findViewById on the root view and
     * stores the result. It returns null before the view exists or after it is gone.
     */
    fun findCachedView(id: Int): View? {
        if (views == null) {
            views = HashMap()
        }
        var view = views!![id]
        if (view == null) {
            val root = this.view ?: return null
            view = root.findViewById<View>(id)
            views!![id] = view
        }
        return view
    }
}
