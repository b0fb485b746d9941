/*
 * Vertical detail panel for a withdrawal WalletRecordBean. bindData sets a state label and a
 * signed amount from data.scene, then fills in the creation time and record number. Unlike the
 * other record panels, it has no pay-type, goods or trade-number fields.
 */
package com.priririx.tech.module.user.walletrecord.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.WalletRecordBean

class WithdrawRecordDetailView : LinearLayout {


    constructor(context: Context) : super(context){
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.acc_view_withdraw_record_detail, this)
    }

    constructor(context: Context, set: AttributeSet) : super(context,set){
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.acc_view_withdraw_record_detail, this)
    }

    constructor(context: Context, set: AttributeSet, int: Int) : super(context,set,int){
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.acc_view_withdraw_record_detail, this)
    }

    /**
     * 绑定数据进行显示
     * */
    fun bindData(data : WalletRecordBean){
        // Only scenes 41 and 43 are matched; any other value, including unexpected ones, takes the
        // else branch. For an amount of 100, scene 41 shows "100" with no sign, scene 43 shows
        // "-100" and any other scene shows "+100".
        when(data.scene){
            41 ->{
                findViewById<TextView>(R.id.txtState).setTxt("提现中")
                findViewById<TextView>(R.id.txtAmount).setTxt("${data.amount}")
            }
            43 ->{
                findViewById<TextView>(R.id.txtState).setTxt("提现成功")
                findViewById<TextView>(R.id.txtAmount).setTxt("-${data.amount}")
            }
            else ->{
                findViewById<TextView>(R.id.txtState).setTxt("提现失败")
                findViewById<TextView>(R.id.txtAmount).setTxt("+${data.amount}")
            }
        }
        findViewById<TextView>(R.id.txtCreateTime).setTxt(data.createTime)
        findViewById<TextView>(R.id.txtOrderNumber).setTxt(data.recordSn)

    }

}
