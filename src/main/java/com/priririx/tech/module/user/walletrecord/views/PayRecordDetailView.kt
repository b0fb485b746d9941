/*
 * Vertical detail panel for a payment or refund WalletRecordBean; the constructors inflate the
 * layout and bindData fills it. data.isRefund() chooses the icon, amount sign and status text
 * together. The remaining fields are copied from the bean, with the pay type read through
 * getPayTypeName. The trade-number row appears only when paySn is non-empty.
 */
package com.priririx.tech.module.user.walletrecord.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.WalletRecordBean

class PayRecordDetailView : LinearLayout {


    constructor(context: Context) : super(context){
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.acc_view_pay_record_detail, this)
    }

    constructor(context: Context, set: AttributeSet) : super(context,set){
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.acc_view_pay_record_detail, this)
    }

    constructor(context: Context, set: AttributeSet, int: Int) : super(context,set,int){
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.acc_view_pay_record_detail, this)
    }

    /**
     * 绑定数据到页面显示
     * */
    fun bindData(data : WalletRecordBean){
        // Refund and payment differ only in these three views. An amount of 30 shows "+30" with
        // the in icon for a refund, and "-30" with the out icon otherwise.
        if(data.isRefund()){
            findViewById<ImageView>(R.id.imgRecordState).setImageResource(R.drawable.acc_ic_wallet_record_in)
            findViewById<TextView>(R.id.txtAmount).setTxt("+${data.amount}")
            findViewById<TextView>(R.id.txtRecordType).setTxt("余额退款成功")
        }else{
            findViewById<ImageView>(R.id.imgRecordState).setImageResource(R.drawable.acc_ic_wallet_record_out)
            findViewById<TextView>(R.id.txtAmount).setTxt("-${data.amount}")
            findViewById<TextView>(R.id.txtRecordType).setTxt("支付成功")
        }
        findViewById<TextView>(R.id.txtPayType).setTxt(data.getPayTypeName())
        findViewById<TextView>(R.id.txtGoodsDesc).setTxt(data.productDesc)
        findViewById<TextView>(R.id.txtGoodsType).setTxt(data.getTypeName())
        findViewById<TextView>(R.id.txtCreateTime).setTxt(data.createTime)
        findViewById<TextView>(R.id.txtOrderNumber).setTxt(data.recordSn)

        // Visibility is set in both branches, so a view rebound with a different record never
        // keeps a stale hidden or shown row.
        if(data.paySn.isNullOrEmpty()){
            findViewById<RelativeLayout>(R.id.layTradeNumber).gone()
        }else{
            findViewById<RelativeLayout>(R.id.layTradeNumber).show()
            findViewById<TextView>(R.id.txtTradeNumber).setTxt(data.paySn)
        }

    }

}
