/*
 * Screen for entering a new delivery address, reached through the route path in its annotation.
 * The user fills in name and mobile, picks province, city and county in a dialog backed by
 * LocalAddressRepository, toggles the default switch and taps the save menu. Saving validates the
 * input and hands it to the presenter. The presenter reports back through showSubmitProgress,
 * showError or onAddressAdded, and on success the new bean is returned to the calling screen
 * before this one closes. The three region fields are shared state: only the dialog callback sets
 * them, and submit reads them.
 */
package com.priririx.tech.module.address

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.getTxt
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.utils.Preconditions
import com.github.zenreren.android.core.views.HeadBar
import com.github.zenreren.android.core.views.address.AddressDialogFragment
import com.github.zenreren.android.core.views.address.AddressView
import com.github.zenreren.android.core.views.address.KfAddress
import com.github.zenreren.android.core.ext.updateProgress
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.module.address.presenter.AddAddressContract
import com.priririx.tech.module.address.presenter.AddAddressPresenter
import com.priririx.tech.module.address.repository.LocalAddressRepository
import kotlinx.android.synthetic.main.addr_activity_add_address.*

/**
 * @Description:填写收货地址
 */
@Route(path="/address_module/address_add",extras=1)
class AddAddressActivity():
    YmdPresenterActivity<AddAddressContract.Presenter, Unit>(), AddAddressContract.View {

    override fun getLayoutId(): Int =R.layout.addr_activity_add_address
    override fun showError(msg: String) {
        updateProgress(msg, false)
    }

    override fun showSubmitProgress() {
        showProgress("正在提交...")
    }

    override fun initListeners() {
        super.initListeners()
        // The region can only be set through this dialog, since the city text is display-only.
        txt_city.rxClick(timeout=50){showAddressDialog()}
        headBar.setMenuClickListener(object :HeadBar.OnMenuClickListener{
            override fun onMenuClick(id: Int) {
                submit()
            }
        })
        // The switch keeps its on/off state in isSelected, which submit later sends as the
        // default-address flag.
        sw_default.rxClick(){sw_default.isSelected=!sw_default.isSelected}
    }

    override fun initView() {
        super.initView()
        headBar.title="添加收货地址"
        headBar.addTextMenu(R.string.menu_save,R.id.action_menu_save)
    }

    override fun createPresenter(): AddAddressContract.Presenter {
        return AddAddressPresenter(this,this)
    }

    override fun onAddressAdded(add: ReceiveAddressBean) {
        // The success message is shown first, and the block then returns the bean under the key
        // "req_result_data" with RESULT_OK to whoever started this screen.
        updateProgress("添加成功", true){
            val intent= Intent()
            intent.putExtra("req_result_data",add)
            setResult(RESULT_OK,intent)
            finish()
        }
    }


    // Each of these stays null until the user completes a selection in the dialog, and submit
    // rejects the form while any of them is still null.
    private var province:KfAddress?=null
    private var city:KfAddress?=null
    private var county:KfAddress?=null
    private fun submit(){
        // Any exception thrown in this block, such as the missing-region one below, stops the
        // submission, and its message is shown as a toast, falling back to a generic error string.
        try {
            val name=et_name.getTxt()
            Preconditions.checkNotEmpty(name,"请填写联系人")

            val mobile=et_mobile.getTxt()
            Preconditions.checkNotEmpty(mobile,"请填写联系方式")

            // Only a minimum length is enforced here. This returns directly rather than throwing,
            // so nothing is submitted.
            if (mobile.length<11){
                showToast(getString(R.string.acc_toast_mobile_length))
                return
            }
            // This is checked before the street, so when both are missing the user is asked for
            // the region first.
            if (province==null || city==null || county==null){
                throw Exception("请填写收货地址")
            }
            val street=et_street.getTxt()
            Preconditions.checkNotEmpty(street,"请输入详细地址")

            // The null check above guarantees the three regions here, and a null kfName is sent as
            // an empty string.
            mPresenter.submitAddress(name,mobile,province!!.kfName.nullToEmpty(),city!!.kfName.nullToEmpty(),county!!.kfName.nullToEmpty(),street,sw_default.isSelected)

        }catch (ex:Exception){
            showToast(ex.message?:getString(R.string.unknown_error))
        }
    }

    private fun showAddressDialog(){
        AddressDialogFragment().setup(LocalAddressRepository(this),object :AddressView.OnSelectedListener{
            override fun onSelected(p: KfAddress, c: KfAddress, co: KfAddress) {
                province=p
                city=c
                county=co

                // Shows the chosen region as province, city and county names joined by hyphens.
                txt_city.text="${province!!.kfName}-${city!!.kfName}-${county!!.kfName}"
            }
        })
            .show(supportFragmentManager,AddressDialogFragment::class.java.name)
    }
}
