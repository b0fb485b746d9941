/*
 * Vertical detail panel for one WalletRecordBean. The constructors only set orientation and
 * inflate the layout, and bindData must then be called to fill it. The record-type and pay-type
 * labels are fixed strings, while the amount, description, type name, time and numbers come from
 * the bean.
 */
package com.priririx.tech.module.user.walletrecord.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.WalletRecordBean

class ExchangeMoneyRecordDetailView : LinearLayout {


    constructor(context: Context) : super(context){
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.acc_view_exchange_money_record_detail, this)
    }

    constructor(context: Context, set: AttributeSet) : super(context,set){
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.acc_view_exchange_money_record_detail, this)
    }

    constructor(context: Context, set: AttributeSet, int: Int) : super(context,set,int){
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.acc_view_exchange_money_record_detail, this)
    }

    /**
     * 绑定数据进行显示
     * */
    fun bindData(data : WalletRecordBean){
        // This status text never depends on the data. The pay-type text two lines below is
        // likewise fixed rather than read from the bean.
        findViewById<TextView>(R.id.txtRecordType).setTxt("折现成功")
        // The sign is always "+", so an amount of 12.5 shows as "+12.5".
        findViewById<TextView>(R.id.txtAmount).setTxt("+${data.amount}")
        findViewById<TextView>(R.id.txtPayType).setTxt("余额")
        findViewById<TextView>(R.id.txtGoodsDesc).setTxt(data.productDesc)
        findViewById<TextView>(R.id.txtGoodsType).setTxt(data.getTypeName())
        findViewById<TextView>(R.id.txtCreateTime).setTxt(data.createTime)
        findViewById<TextView>(R.id.txtOrderNumber).setTxt(data.recordSn)

        // Both branches set visibility, so binding a record that has a paySn after one without it
        // brings the hidden row back.
        if(data.paySn.isNullOrEmpty()){
            findViewById<RelativeLayout>(R.id.layTradeNumber).gone()
        }else{
            findViewById<RelativeLayout>(R.id.layTradeNumber).show()
            findViewById<TextView>(R.id.txtTradeNumber).setTxt(data.paySn)
        }

    }


}
