/*
 * Shows one prize in a dialog built on BaseDialogFragment: its name, a price line and a rounded
 * picture. A caller must hand over the prize through setDataBean before the view is set up,
 * because initView reads mDataBean with no check. The three fields are written to the instance
 * state bundle and read back in onCreate, so a recreated dialog still has its prize.
 */
package com.priririx.tech.module.chain.dialog

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BaseDialogFragment
import com.priririx.tech.module.chain.R
import kotlinx.android.synthetic.main.chain_dialog_prize.*

class PrizeDialog :  BaseDialogFragment() {

    private lateinit var mDataBean: DataBean

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores only when there is a saved bundle, setDataBean has not already filled the
        // field, and all three strings are present. Otherwise the field stays unset.
        if (savedInstanceState != null && !::mDataBean.isInitialized) {
            val name = savedInstanceState.getString("prizeName")
            val pic = savedInstanceState.getString("prizePic")
            val price = savedInstanceState.getString("prizePrice")
            if (name != null && pic != null && price != null) {
                mDataBean = DataBean(name, pic, price)
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because the lateinit field may never have been set; in that case
        // nothing is saved.
        if (::mDataBean.isInitialized) {
            outState.putString("prizeName", mDataBean.prizeName)
            outState.putString("prizePic", mDataBean.prizePic)
            outState.putString("prizePrice", mDataBean.prizePrice)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.chain_dialog_prize
    }

    override fun getDialogWidth(): Int {
        return MATCH_PARENT
    }

    override fun getDialogWidthRes(): Int {
        return R.dimen.dp_250
    }

    override fun initView() {
        imgClose.rxClick {
            dismiss()
        }
        txtPrizeName.setTxt(mDataBean.prizeName)
        // The price is wrapped in fixed text, so a prizePrice of "99" shows as 价值99元.
        txtPrizePrice.setTxt("价值${mDataBean.prizePrice}元")
        // The picture is loaded with a corner radius of 10, and pic_default is shown while it
        // loads.
        imgPrizePicture.load(mDataBean.prizePic, radius = 10, placeholder = R.drawable.pic_default)
    }

    fun setDataBean(data: DataBean) {
        this.mDataBean = data
    }

    class DataBean(
        val prizeName: String,
        val prizePic: String,
        val prizePrice: String
    )
}
