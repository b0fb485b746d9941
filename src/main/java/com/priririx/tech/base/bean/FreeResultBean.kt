package com.priririx.tech.base.bean

/**
 * result codes: 0 fail, 1 success, 2 relay failed, 3 payment after relay failed, 4 awaiting
 * check-in, 5 unpaid. Relay success covers 0 and 1.
 */
class FreeResultBean(
    val result: Int,//0失败 1成功 2接力未成功 3接力后订单支付失败 4待签到
    val dominosId: String?,
    val dominosOrderId: String?,
    val share: YmdFreeShareBean?
) : BaseBean() {
    /**
     * 免单结果0失败 1成功 2接力未成功 3接力后订单支付失败 4待签到 5待付款
     */
    //免单失败
    fun isFreeFail(): Boolean = result == 0

    //免单成功
    fun isFreeSuccess(): Boolean = result == 1

    //接力成功(包含0，1)
    fun isChainJoinSuccess(): Boolean = isFreeSuccess() or isFreeFail()

    //接力未成功
    fun isChainJoinFail(): Boolean = result == 2

    //接力后订单支付失败
    fun isPayError(): Boolean = result == 3

    //待付款
    fun isUnpay(): Boolean = result == 5

}
