/*
 * Holds a head image, nickname, product picture, title, price and link.
 */
package com.priririx.tech.base.bean

class YmdFreeShareBean(
    val headImg: String?,
    val nickName: String?,
    val productPic: String?,
    val productTitle: String?,
    val salePrice: String?,
    val url: String?
) : BaseBean() {
}
