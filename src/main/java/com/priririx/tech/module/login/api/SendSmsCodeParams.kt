/*
 * Body asking for a login code for one mobile number, under the fixed scene "LOGIN".
 */
package com.priririx.tech.module.login.api

import com.priririx.tech.base.bean.BaseBean

class SendSmsCodeParams(val mobile: String) : BaseBean() {
    val sceneCode = "LOGIN"
}
