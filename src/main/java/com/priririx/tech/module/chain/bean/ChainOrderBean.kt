/*
 * Holds one of the user's chain orders and derives its state from raw codes. status gives the
 * chain's progress, publishStatus the goods' sale state, and startTime with expire the remaining
 * time. The separate state field is not read by any method in this class.
 */
package com.priririx.tech.module.chain.bean

import com.github.zenreren.android.core.utils.DateUtils
import com.priririx.tech.base.bean.ActiveUserBean
import com.priririx.tech.base.bean.BaseBean
import com.priririx.tech.base.constant.GoodsState
import com.priririx.tech.base.constant.GoodsStateFactory
import com.priririx.tech.base.constant.TakePrizeType

/**
 * Chain / 用户订单
 */
class ChainOrderBean(
    val id: String?, // 拼单ID
    val dominosId: String?,
    val sponsor: String?,
    val orderId: String?,
    val memberId: String?,
    val productId: String?,
    val skuCode: String?,
    val productCoverPic: String?,
    val productName: String?,
    val salePrice: String?,
    val freeOrderRate: String?,
    val prizeName: String?,
    val prizePic: String?,
    val prizeAmount: String?,
    val dominosNum: Int, // 拼单人数
    val takePrizeType: Int,
    val step: Int,
    val startTime: String,
    val expire: Int,
    val status: Int, // 0：拼单失败，1：拼单中，2：拼团过期，3：拼单成功
    val recordList: List<ActiveUserBean>,
    val publishStatus: Int,
    val state: Int,
    val url: String?,
    ) : BaseBean() {

    /**
     * The four status checks exclude each other, and a status outside 0 to 3 makes all of them
     * false.
     */
    fun isOngoing(): Boolean {
        return status == 1 // 拼单中
    }

    fun isFailed(): Boolean {
        return status == 2 // 拼团过期
    }

    fun isSucceed(): Boolean {
        return status == 3 // 拼单成功
    }

    fun isCanceled(): Boolean {
        return status == 0 // 拼单取消
    }

    fun isValid(): Boolean {
        return publishStatus == GoodsState.NORMAL.value
    }

    fun isNoStock(): Boolean {
        return publishStatus == GoodsState.NO_STOCK.value
    }

    fun isOffSale(): Boolean {
        return publishStatus == GoodsState.OFF_SALE.value
    }

    // 商品状态
    fun getGoodsState(): GoodsState {
        return GoodsStateFactory.fromValue(publishStatus)
    }


    /**
     * 返回剩余的秒
     * <= 0 代表过期
     */
    fun getActiveRemainSeconds(): Long {
        // Unlike the detail bean, there is no empty-start-time guard: the non-null startTime is
        // passed straight through, and milliseconds are truncated to whole seconds.
        return DateUtils.millisUntilDaysFromDateTime(startTime, expire) / 1000
    }

    // 几人拼单
    fun getDominosNumAliasName(): String {
        // The count appears in the label only for the ALL prize type.
        return if (takePrizeType == TakePrizeType.ALL.type) {
            "${dominosNum}人拿奖"
        } else {
            "发起者拿奖"
        }
    }
}
