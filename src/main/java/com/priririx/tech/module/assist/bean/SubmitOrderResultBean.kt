/*
 * Holds a single non-null orderId string on top of BaseBean.
 */
package com.priririx.tech.module.assist.bean

import com.priririx.tech.base.bean.BaseBean

class SubmitOrderResultBean (
    val orderId: String
) : BaseBean ()
