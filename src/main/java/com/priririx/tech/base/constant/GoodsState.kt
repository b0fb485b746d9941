package com.priririx.tech.base.constant

/**
 * OFF_SALE is 0 though declared last, so value differs from ordinal.
 */
enum class GoodsState(val value: Int) {
    NORMAL(1), //上架中
    NO_STOCK(2), //售罄中
    OFF_SALE(0), //下架中
}
