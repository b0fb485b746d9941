/*
 * Declares the state predicates, formatted expiry time, receiver fields and delivery time an order
 * exposes. BaseOrderBean implements all of them except isAddressHaveSet, using showStatus and
 * fixed defaults.
 */
package com.priririx.tech.module.order.bean

/**
 * 订单接口，提供订单常用的状态方法
 */

interface IOrder {

    fun isPendingPay(): Boolean

    fun isPendingDelivery(): Boolean

    fun isPendingReceive(): Boolean

    fun isPendingComment(): Boolean

    fun isComplete(): Boolean

    fun isRefund(): Boolean

    fun isTradeFailed(): Boolean

    fun isRechangeMoneySuccess(): Boolean

    fun isClosed(): Boolean

    fun isCanceled(): Boolean

    fun isPendingSetAddress(): Boolean

    val expireTime: String

    val receiveName: String?

    val receivePhone: String?

    val receiveAddress: String?

    val autoReceiveDays: Int

    /**
     * Left abstract in BaseOrderBean, so every concrete order class must define it.
     */
    fun isAddressHaveSet(): Boolean

    val orderDeliveryTime: String?
}
