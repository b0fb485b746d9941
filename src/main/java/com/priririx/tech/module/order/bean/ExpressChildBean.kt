/*
 * Holds one logistics tracking entry: its time and its description text.
 */
package com.priririx.tech.module.order.bean

import com.priririx.tech.base.bean.BaseBean

class ExpressChildBean(
    //时间
    val datetime: String?,
    //物流信息
    val remark: String?
) : BaseBean()
