/*
 * Pairs an activity's detail with its goods data as one value.
 */
package com.priririx.tech.module.assist.bean

import com.priririx.tech.base.bean.AssistGoodsBean

class AssistGoodsZipBean (
    val assistDetailBean: AssistDetailBean,
    val goodsBean: AssistGoodsBean
)
