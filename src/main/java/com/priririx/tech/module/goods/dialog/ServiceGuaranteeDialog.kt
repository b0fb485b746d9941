/*
 * Shows the service guarantee details as a bottom sheet whose body is inflated from a layout, with
 * a close image that dismisses it.
 */
package com.priririx.tech.module.goods.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BottomDialogFragment
import com.priririx.tech.module.goods.R

/**
 * 服务保障详情
 */
class ServiceGuaranteeDialog: BottomDialogFragment() {
    override fun onInitEvents() {
        super.onInitEvents()
        // view!! throws if the fragment's view does not exist yet when this runs.
        view!!.findViewById<ImageView>(R.id.imgClose).rxClick {
            dismiss()
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToRoot is false, so the view is returned to the base class instead of being added
        // to container here.
        return inflater.inflate(R.layout.goods_dialog_service_guarantee,container,false)
    }
}
