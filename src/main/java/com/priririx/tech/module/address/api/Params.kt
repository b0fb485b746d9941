/*
 * Holds the request body that both the add and the update calls send.
 */
package com.priririx.tech.module.address.api

import com.priririx.tech.base.bean.BaseBean

class Params {
    class AddReceiveAddressParams(val id: String? = null,
                                  val receiverName: String,
                                  val receiverPhone: String,
                                  val receiverProvince: String,
                                  val receiverCity: String,
                                  val receiverRegion: String,
                                  val receiverDetailAddress: String,
                                  @Transient val default: Boolean): BaseBean() {
        val isDefault = if (default) 1 else 0
        /**
         * These three fields go out with the same fixed values on every request.
         */
        val receiverStreet = ""
        val typeTag = 3
        val regionCode = ""
    }
}
