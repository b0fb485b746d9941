/*
 * Shows the address picker in a bottom dialog. setup must be called before showing, to supply the
 * data source and the final listener. initViews wires the picker so that a finished choice or a
 * cancel closes the dialog.
 */
package com.github.zenreren.android.core.views.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.zenreren.android.core.R
import com.github.zenreren.android.core.views.dialog.BottomDialogFragment

/**
 * 底部弹出的省市区选择框，选完区县后回调并关闭
 */
class AddressDialogFragment : BottomDialogFragment() {

    private lateinit var repository: AddressRepository
    private lateinit var onSelectedListener: AddressView.OnSelectedListener

    /**
     * Returns this so setup can be chained before show.
     */
    fun setup(repository: AddressRepository, onSelectedListener: AddressView.OnSelectedListener): AddressDialogFragment {
        this.repository = repository
        this.onSelectedListener = onSelectedListener
        return this
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.dialog_address_kf, container, false)
    }

    override fun initViews() {
        super.initViews()
        // Restored by the system without setup(): nothing to pick for, so it closes.
        if (!::repository.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        view!!.findViewById<AddressView>(R.id.addressView_kf)
            .configure(childFragmentManager, repository, object : AddressView.OnSelectedListener {
                override fun onSelected(province: KfAddress, city: KfAddress, district: KfAddress) {
                    // Dismisses before calling back, so the listener runs with the dialog already
                    // on its way out.
                    dismiss()
                    onSelectedListener.onSelected(province, city, district)
                }
            }, object : AddressView.OnCancelListener {
                override fun onCancel() {
                    dismiss()
                }
            })
            .loadProvinces()
    }
}
