/*
 * Groups a shipment's outline, tracking number, carrier and creation time with its tracking
 * entries; every field is optional.
 */
package com.priririx.tech.module.order.bean

import com.priririx.tech.base.bean.BaseBean

class ExpressGroupBean(
    //物流概要
    val outline: String?,
    //快递物流创建时间
    val createTime: String?,
    val com: String?=null,
    //物流单号
    val no: String?=null,
    //物流公司
    val company: String?=null,
    //物流信息
    val list: List<ExpressChildBean>?=null
) : BaseBean()
