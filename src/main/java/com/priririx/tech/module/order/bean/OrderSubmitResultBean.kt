/*
 * Wraps a single non-null orderId as a BaseBean.
 */
package com.priririx.tech.module.order.bean

import com.priririx.tech.base.bean.BaseBean

class OrderSubmitResultBean(val orderId: String) : BaseBean()
