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

    fun getExpireTime(): String

    fun getReceiveName(): String?

    fun getReceivePhone(): String?

    fun getReceiveAddress(): String?

    fun getAutoReceiveDays(): Int

    /**
     * BaseOrderBean does not implement this, so every concrete order class must supply it.
     */
    fun isAddressHaveSet(): Boolean

    fun getOrderDeliveryTime(): String?
}
