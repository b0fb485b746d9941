package com.priririx.tech.module.chain.bean

import com.priririx.tech.base.bean.ChainGoodsBean

/**
 * Chain 拼单详情与商品信息的聚合
 */
class ChainGoodsZipBean(
    val chainBean: ChainDetailBean,
    val goodsBean: ChainGoodsBean,
)
