package com.priririx.tech.module.pay.bean

import com.google.gson.annotations.SerializedName
import com.priririx.tech.base.bean.BaseBean

/**
 * 微信支付信息
 */
class WxPayInfoBean(
    val appid: String = "",
    val partnerid: String = "",
    val noncestr: String = "",
    val timestamp: String = "",
    val prepayid: String = "",
    val sign: String = "",
    @SerializedName("package")val package_:String = "Sign=WXPay"
) : BaseBean()
