/*
 * Request body for mobile login with a captcha; loginType 1 tells it apart from WxLoginParams on
 * the shared token path.
 */
package com.priririx.tech.module.login.api

import com.priririx.tech.base.bean.BaseBean

class MobileLoginParams(
    val captcha: String,
    val deviceSn: String?,
    val mac: String?,
    val mobile: String
) :
    BaseBean() {
    var password: Void? = null
        private set
    val platform = 3
    val loginType = 1
}
