/*
 * Holds one chain order's detail as received and derives its state from raw codes. status gives
 * the chain's progress and publishStatus the goods' sale state. actTag together with
 * dominosOrderId gives the user's role through IActive, and startTime with expire gives the
 * remaining time.
 */
package com.priririx.tech.module.chain.bean

import com.github.zenreren.android.core.utils.DateUtils
import com.priririx.tech.base.bean.ActiveUserBean
import com.priririx.tech.base.bean.BaseBean
import com.priririx.tech.base.bean.local.IActive
import com.priririx.tech.base.constant.GoodsState
import com.priririx.tech.base.constant.GoodsStateFactory
import com.priririx.tech.base.constant.TakePrizeType
import com.priririx.tech.module.goods.bean.RecommendGoodsBean

/**
 * Chain / 拼单详情
 */
class ChainDetailBean(
    val id: String,
    val dominosOrderId: String?,
    val orderId: Int,//待下单用
    val productId: String?,
    val name: String?,
    val coverPic: String?,
    val salePrice: String?,
    val freeOrderRate: String?,
    val skuCode: String?,
    val stock: Int,
    val spJson: String?,
    val prizePic: String?,
    val prizeName: String?,
    val prizeAmount: String?,
    val dominosNum: Int,
    val takePrizeType: Int,
    private val isSelfJoin: Int, // 0：否，1：是
    val step: Int,
    val startTime: String?,// 拼单开始时间
    val expire: Int,// 有效时长
    val status: Int,//0：拼单失败，1：拼单中，2：拼团过期，3：拼单成功
    val actTag: String?,
    val publishStatus: Int,
    val url: String?,
    val title: Int, // 0、普通标题 1、新用户标题
    val recordList: List<ActiveUserBean>?,
    val item: List<RecommendGoodsBean>?,

    ) : BaseBean(), IActive {

    /**
     * Exposes the raw 0/1 flag, because the backing property is private.
     */
    fun isSelfJoin() = isSelfJoin

    fun hasActiveOrder(): Boolean {
        return !dominosOrderId.isNullOrEmpty()
    }

    /**
     * An orderId of 0 or below means no order is waiting for payment.
     */
    fun hasPendingPayOrder(): Boolean {
        return orderId > 0
    }

    fun isOngoing(): Boolean = status == 1 // 拼单中

    fun isFailed(): Boolean = status == 2  // 拼团过期

    fun isSucceed(): Boolean = status == 3 // 拼单成功

    fun isCanceled() = status == 0  // 拼单取消/失败

    override fun isJoiner() = actTag == "join" // 用户是参团者

    override fun isSponsor() = actTag == "begin" // 用户是发起者

    /**
     * A helper needs both a non-empty dominosOrderId and actTag "none". With an empty id the same
     * tag gives false.
     */
    override fun isHelper() = hasActiveOrder() && actTag == "none" // 用户是助力

    fun isNewUser(): Boolean = this.title == 1 // 是否是新用户拼单

    fun isValid() = publishStatus == GoodsState.NORMAL.value // 商品上架

    fun isNoStock() = publishStatus == GoodsState.NO_STOCK.value // 没库存

    fun isOffSale() = publishStatus == GoodsState.OFF_SALE.value // 商品下架

    // 商品状态
    fun getState(): GoodsState {
        return GoodsStateFactory.fromValue(publishStatus)
    }

    /**
     * 返回剩余的秒
     * <= 0 代表过期
     */
    fun getActiveRemainSeconds(): Long {
        // A null or empty start time returns 0, which counts as expired. Otherwise milliseconds
        // are truncated to whole seconds, e.g. 90500 ms gives 90.
        if (startTime.isNullOrEmpty()) return 0
        return DateUtils.millisUntilDaysFromDateTime(startTime, expire) / 1000
    }

    // 几人拼单
    fun getDominosNumAliasName(): String {
        // E.g. dominosNum 3 with the ALL prize type gives "3人拿奖". Any other type gives the fixed
        // sponsor label whatever the count.
        return if (takePrizeType == TakePrizeType.ALL.type) {
            "${dominosNum}人拿奖"
        } else {
            "发起者拿奖"
        }
    }
}
