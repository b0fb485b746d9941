/*
 * Describes one assist activity as seen by the current user, adding timing, sharing, order and
 * recommendation fields to BaseAssistBean's status and rate fields. Status checks read the
 * inherited status code. The user's role comes from actTag and assistanceOrderId, so isHelper
 * holds only when an assist order id exists and actTag is "none".
 */
package com.priririx.tech.module.assist.bean

import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.utils.DateUtils
import com.priririx.tech.base.bean.ActiveUserBean
import com.priririx.tech.base.bean.BaseAssistBean
import com.priririx.tech.base.bean.local.IActive
import com.priririx.tech.module.goods.bean.RecommendGoodsBean

class AssistDetailBean(
    val id: String?,
    val productCoverPic: String?,
    val productId: String?,
    val productName: String?,
    val assistanceNum: Int,
    val assistanceOrderNum: Int,
    val salePrice: String?,
    val spJson: String?,
    val startTime: String?,
    var assistanceOrderId: String?,
    val expire: Int,
    var shareCount: Int,
    freeOrderRate: Int,
    freeOrderRateAssistance: Int,
    status: Int,
    freeOrderRateHight: Int,
    val freeOrderRateAvg: Int,
    var skuCode: String?,
    var actTag: String?,
    val orderId: Int,
    val freeOrderStatus: Int,
    val friendAssistanceTopList: List<ActiveUserBean>?,
    publishStatus: Int,
    val stock: Int,
    state: Int,
    val title: Int,
    val item: List<RecommendGoodsBean>?
    ) : BaseAssistBean(
    status, freeOrderRate, freeOrderRateAssistance, freeOrderRateHight, publishStatus, state), IActive {

    /**
     * getCurrentFreeRate is inherited, so BaseAssistBean decides what counts as the current rate
     * compared against the high rate.
     */
    fun isArriveHighFreeRate() = getCurrentFreeRate() >= freeOrderRateHight

    /**
     * A null startTime becomes an empty string before DateUtils sees it, and integer division
     * drops the leftover milliseconds, so 2500 ms gives 2 seconds.
     */
    fun getActiveRemainSeconds() = DateUtils.millisUntilDaysFromDateTime(startTime.nullToEmpty(), expire) / 1000

    /**
     * 是否为助力失败订单
     */
    fun isFail() = status == 0

    /**
     * A status of -1 gives 0; otherwise the result is the assisted rate minus the base rate, so 30
     * and 10 give 20, and it can go negative.
     */
    fun getAssistFreeRate() = if (status == -1) 0 else freeOrderRateAssistance - freeOrderRate

    /**
     *是否助力成功(未领券)
     */
    fun isSuccess() = status == 2

    /**
     *是否已经领券
     */
    fun isFreeSuccess() = freeOrderStatus == 2

    /**
     * True only when shareCount is zero or below; shareCount is a var, so a later change to it
     * flips this result.
     */
    fun needShare() = shareCount < 1

    //--------------------------活动身份-----------------------------//
    /**根据活动标识判断当前用户发起人身份*/
    override fun isSponsor() = "begin" == actTag

    /**根据活动标识判断当前用户助力人身份*/
    override fun isJoiner() = "join" == actTag

    /**根据活动标识判断当前用户助力人身份*/
    override fun isHelper() = hasActiveOrder() && "none" == actTag

    /**
     * Both null and empty ids count as no order, which also keeps isHelper false.
     */
    fun hasActiveOrder() = !assistanceOrderId.isNullOrEmpty()

    fun isNewUser() = title == 1

    /**
     * Any positive orderId counts as an order awaiting payment; 0 or less means none.
     */
    fun hasPendingPayOrder() = orderId > 0

    /**
     * 标识正在进行中助力活动
     */
    fun isOngoing() = status == 1 || status == 3
}
