/*
 * Top-level bridge payload: optional result data, plus a closePage flag that NavToOrderPayHandler
 * checks.
 */
package com.priririx.tech.base.jsbridge.bean

import com.priririx.tech.base.bean.BaseBean

class JsDataWrapper(resultData: ResultData?, closePage: Boolean) : BaseBean() {

    val resultData: ResultData? = resultData
    val closePage: Boolean = closePage

}
