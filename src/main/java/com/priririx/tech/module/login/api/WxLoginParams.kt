/*
 * Request body for login with a wechatCode; loginType 3 tells it apart from MobileLoginParams on
 * the shared token path.
 */
package com.priririx.tech.module.login.api

import com.priririx.tech.base.bean.BaseBean

class WxLoginParams(
    val deviceSn: String?,
    val mac: String?,
    val wechatCode: String
) :
    BaseBean() {
    var password: Void? = null
        private set
    val platform = 3
    val loginType = 3
}
