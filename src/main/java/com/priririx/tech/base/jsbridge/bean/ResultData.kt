/*
 * Holds every field a bridge call may carry. The order handler reads orderId; the share handler
 * reads shareType, dominosId, dominosOrderId and share.
 */
package com.priririx.tech.base.jsbridge.bean

import com.priririx.tech.base.bean.BaseBean

class ResultData(result: Int, shareType: Int, prizeName: String?, prizePic: String?, payType: Int, orderId: String?, dominosId: String?, dominosOrderId: String?, share: ShareDataBean?) : BaseBean() {

    val result: Int = result

    /**
     * The share handler opens the chain detail page when this is 2 and shares a poster for any
     * other value.
     */
    val shareType: Int = shareType

    val prizeName :String? = prizeName
    val prizePic :String? = prizePic
    val payType :Int = payType
    val orderId :String? = orderId
    val dominosId :String? = dominosId
    val dominosOrderId :String? = dominosOrderId
    val share: ShareDataBean? = share


}
