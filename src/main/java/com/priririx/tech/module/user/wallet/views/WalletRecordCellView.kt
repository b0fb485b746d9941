/*
 * Renders one row of the wallet record list. bindData fills in the title and time, shows a signed
 * and colored amount, then makes the whole row clickable. A click opens the record detail route
 * with the record id under "arg_id", which the detail activity's injector reads back. Each
 * constructor sets vertical orientation before inflating the shared layout.
 */
package com.priririx.tech.module.user.wallet.views

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.WalletRecordBean
import kotlinx.android.synthetic.main.acc_view_cell_wallet_record.view.*

/**
 * 钱包账户收支明细的列表里面一个子项的样式。
 */
class WalletRecordCellView : LinearLayout {

    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        inflate(context, R.layout.acc_view_cell_wallet_record, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        inflate(context, R.layout.acc_view_cell_wallet_record, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
        inflate(context, R.layout.acc_view_cell_wallet_record, this)
    }

    fun bindData(data: WalletRecordBean) {
        txtTitle.setTxt(data.recordTitle)
        txtTime.setTxt(data.createTime)
        // Scene 41 is checked before type, so a scene-41 record shows the bare amount with no sign
        // even when its type is 2. For example, amount 5 gives "5" for scene 41, "-5" for type 2
        // and "+5" otherwise, and only the last uses the second color.
        if (data.scene == 41) {
            txtAmount.setTxt(data.amount.toString())
            txtAmount.setTextColor(Color.parseColor("#FF6669"))
        } else if (data.type == 2) {
            txtAmount.setTxt("-" + data.amount)
            txtAmount.setTextColor(Color.parseColor("#FF6669"))
        } else {
            txtAmount.setTxt("+" + data.amount)
            txtAmount.setTextColor(Color.parseColor("#FAAA1E"))
        }
        // The click listener is set on the row itself and captures this record, so rebinding the
        // row replaces it with one for the new record.
        rxClick {
            val activity = getActivity()
            val bundle = Bundle()
            // This key must match the @Autowired name on WalletRecordDetailActivity.recordId, or
            // the detail screen receives no id.
            bundle.putString("arg_id", data.id)
            Router.navigate("/module_user/wallet/record_detail", activity, bundle)
        }
    }
}
