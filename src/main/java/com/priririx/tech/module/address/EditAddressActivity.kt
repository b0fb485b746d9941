/*
 * Lets the user edit one stored receiving address, passed in as a bean, and then save or delete it
 * through the presenter. initView fills the form from the bean. The region picker writes province,
 * city and county into fields that saveAddress prefers over the bean's values. Save and delete
 * report back through the View callbacks, which show progress and, on success, set RESULT_OK and
 * finish so the calling screen can reload. Back presses open a confirmation dialog instead of
 * closing the screen directly.
 */
package com.priririx.tech.module.address

import android.support.v7.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.getTxt
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.utils.Preconditions
import com.github.zenreren.android.core.views.address.AddressDialogFragment
import com.github.zenreren.android.core.views.address.AddressView
import com.github.zenreren.android.core.views.address.KfAddress
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.showProgress
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.module.address.presenter.EditAddressContract
import com.priririx.tech.module.address.presenter.EditAddressPresenter
import com.priririx.tech.module.address.repository.LocalAddressRepository
import kotlinx.android.synthetic.main.addr_activity_edit_address.*

@Route(path = "/address_module/address_edit",
        extras = 1)
class EditAddressActivity : YmdPresenterActivity<EditAddressContract.Presenter, Unit>(), EditAddressContract.View {
    // Injected under the key "arg_bean". initView and both presenter calls read it, so it must be
    // set before initView runs, or the lateinit access throws.
    @Autowired(name = "arg_bean")
    lateinit var receiveAddress: ReceiveAddressBean

    // Holds the picker results. These stay null until the user confirms a region, and until then
    // saveAddress falls back to the bean's own province, city and county.
    private var province: KfAddress? = null
    private var city: KfAddress? = null
    private var county: KfAddress? = null

    override fun getLayoutId(): Int = R.layout.addr_activity_edit_address

    override fun initListeners() {
        super.initListeners()
        // initView adds only one text menu item, so any menu click here is treated as save.
        headBar.setMenuClickListener { saveAddress() }
        txt_city.rxClick {
            showAddressPicker()
        }
        lay_delete_address.rxClick {
            showDeleteConfirmDialog()
        }

        // The switch's selected flag is toggled by hand, and that flag is the value saveAddress
        // sends as default.
        sw_default.rxClick {
            sw_default.isSelected = !sw_default.isSelected
        }
    }

    override fun initView() {
        super.initView()

        headBar.setTitle("编辑收货地址")
        headBar.setTextMenuColor(R.color.addr_color_save_address)
        headBar.addTextMenu(R.string.menu_save, R.id.action_menu_save)

        et_name.setText(receiveAddress.name)
        et_mobile.setText(receiveAddress.mobile)
        // Joins the three stored region parts with hyphens, the same format the picker writes back
        // into this label.
        txt_city.setText("${receiveAddress.province}-${receiveAddress.city}-${receiveAddress.county}")
        et_street.setText(receiveAddress.street)
        sw_default.isSelected = receiveAddress.isDefault
    }

    private fun showAddressPicker() {
        // The listener stores all three picks before it updates the label, so the label and the
        // values later sent on save always come from the same selection.
        AddressDialogFragment().setup(LocalAddressRepository(this), object : AddressView.OnSelectedListener {
            override fun onSelected(province: KfAddress, city: KfAddress, county: KfAddress) {
                this@EditAddressActivity.province = province
                this@EditAddressActivity.city = city
                this@EditAddressActivity.county = county
                // These fields were just assigned from non-null parameters, so the non-null
                // assertions cannot fail here.
                txt_city.text = "${this@EditAddressActivity.province!!.kfName}-${this@EditAddressActivity.city!!.kfName}-${this@EditAddressActivity.county!!.kfName}"
            }
        }).show(supportFragmentManager, AddressDialogFragment::class.java.name)

    }

    // Back is not passed to super, so the screen closes only when the dialog's positive button
    // calls finish.
    override fun onBackPressed() {
        showToastDialog()
    }

    private fun showToastDialog() {
        val dialog = AlertDialog.Builder(this)
                .setMessage("信息还未保存，确定要离开吗?")
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }.create()

        // A touch outside the dialog does not close it, so the user must pick a button or dismiss
        // it with the back key.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    // 保存地址
    private fun saveAddress() {
        // Any exception raised in this block is caught below and shown as a toast, so nothing is
        // sent to the mPresenter.
        try {
            // The checks run in field order, so the first one that fails ends the try block before
            // the length test or any presenter call.
            val name = et_name.getTxt()
            Preconditions.checkNotEmpty(name, "请填写联系人")

            val mobile = et_mobile.getTxt()
            Preconditions.checkNotEmpty(mobile, "请填写联系方式")

            val street = et_street.getTxt()
            Preconditions.checkNotEmpty(street, "请输入详细地址")

            // This is only a lower bound: a 10-character number stops here with a toast, while a
            // number of 11 or more characters goes on to the presenter.
            if (mobile.length < 11) {
                showToast(getString(R.string.acc_toast_mobile_length))
                return
            }

            hideKeyboard()
            // Region values come from the picker when it was used; otherwise the bean's values are
            // sent, with null turned into an empty string. For example, a form whose region was
            // never touched resends the stored province unchanged.
            mPresenter.saveAddress(
                    id = receiveAddress.id,
                    name = name,
                    mobile = mobile,
                    province = province?.kfName ?: receiveAddress.province.nullToEmpty(),
                    city = city?.kfName ?: receiveAddress.city.nullToEmpty(),
                    county = county?.kfName ?: receiveAddress.county.nullToEmpty(),
                    street = street,
                    default = sw_default.isSelected
            )
        } catch (e: Exception) {
            // If the exception has no message, the toast falls back to the generic unknown-error
            // string.
            showToast(e.message ?: getString(R.string.unknown_error))
        }
    }


    private fun showDeleteConfirmDialog() {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.promot))
                .setMessage(getString(R.string.msg_confirm_delete_address))
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog?.dismiss()
                }
                .setPositiveButton(getString(R.string.delete)) { dialog, _ ->
                    dialog?.dismiss()
                    // Deletion starts only after the positive button is pressed, and it is keyed
                    // by the bean's id, not by the form contents.
                    mPresenter.deleteAddress(receiveAddress.id)
                }
                .create()
                .show()
    }

    override fun createPresenter(): EditAddressContract.Presenter {
        return EditAddressPresenter(this, this)
    }

    override fun showSaveLoading() {
        showProgress("保存中...")
    }

    override fun onSaveSuccess() {
        // Success sets RESULT_OK before finishing, which is the result the list screen checks
        // before it reloads.
        updateProgress("保存成功", true) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun showSaveError(msg: String) {
        // On failure the progress view shows the message with no finish callback, so the form
        // stays open for another try.
        updateProgress(msg, false)
    }

    override fun showDeleteLoading() {
        showProgress("删除中...")
    }

    override fun onDeleteSuccess() {
        // Uses the same result handling as save, so the list screen reloads after a deletion too.
        updateProgress("删除成功", true) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun showDeleteError(msg: String) {
        updateProgress(msg, false)
    }
}
