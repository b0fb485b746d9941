/*
 * Share content sent by the page. The share handler builds its poster from productTitle,
 * productPic, salePrice and url.
 */
package com.priririx.tech.base.jsbridge.bean

import com.priririx.tech.base.bean.BaseBean

class ShareDataBean(nickName: String?, productPic: String?, productTitle: String?, salePrice: String?, url: String?) : BaseBean() {

    val nickName: String? = nickName

    //展示图
    val productPic: String? = productPic
    val productTitle: String? = productTitle
    val salePrice: String? = salePrice
    val url: String? = url

}
