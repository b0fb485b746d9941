/*
 * Abstract base for order data: it holds an order's server fields and derives display values and
 * state checks from them. Each IOrder predicate tests showStatus against a single code. The
 * earnest helpers combine buyType, showStatus and the optional advance record. The goods and order
 * getters turn nullable fields into non-null strings, and subclasses may override them.
 * payRemainTimes gives the seconds left to pay as expireMinute*60 minus the seconds since
 * createTime; for 30 minutes and an order created 10 minutes ago that is 1800 - 600 = 1200, and
 * the value goes negative past the deadline. Subclasses must supply isAddressHaveSet.
 */
package com.priririx.tech.module.order.bean

import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.utils.DateUtils
import com.priririx.tech.base.bean.BaseBean
import com.priririx.tech.base.bean.local.BuyType
import com.priririx.tech.base.ext.joinJsonValues
import com.priririx.tech.module.router.bean.OrderBuyType

/**
 * 订单Bean的基类
 */
abstract class BaseOrderBean : BaseBean, IOrder {

    /**
     * 是否可以置换
     */
    val exchangeStatus: Int
    /**
     * 购买类型
     */
    val buyType: Int
    /**
     * 支付金额
     */
    val payAmount: String?
    /**
     * express_sn : 物流单号
     */
    val expressSn: String?
    /**
     * 订单id
     */
    val id: String
    /**
     * 自由兑指数
     */
    val freeOrderRate: String?
    /**
     * 自由兑指数
     */
    val freeOrderRateFinal: String?
    /**
     * 订单编号
     */
    val orderSn: String?
    /**
     * 创建时间
     */
    val createTime: String?
    /**
     * 收货时间
     */
    val deliveryTime: String?
    /**
     * 商品类型
     */
    val productType: Int
    /**
     * 商品售价
     */
    val salePrice: String?
    /**
     * 商品规格
     */
    val spJson: String?

    /**
     * state : 订单状态
     */
    val state: Int
    /**
     * 超时时间
     */
    val expireMinute: Int
    /**
     * 支付时间
     */
    val paymentTime: String?

    /**
     * 商品名称
     */
    val productName: String?
    /**
     * 订单类型
     */
    val orderType: Int
    /**
     * 缩略图
     */
    val coverPic: String?
    /**
     * 支付方式
     */
    val payType: Int
    /**
     * show_status : 首页列表状态（0=未付款，1=待发货，2=待收货，3=已完成，4=已取消）
     */
    var showStatus: Int
    /**
     * omsOrderAdvance being non-null is what the earnest helpers below treat as an existing
     * advance payment record.
     */
    val exchangeMoney: String?
    val serviceMoney: String?
    val omsOrderAdvance: OmsOrderAdvance?

    /**
     * 订单编号
     */
    open val orderNumber: String
        get() = orderSn ?: ""
    /**
     * 下单时间
     */
    open val orderCreateTime: String
        get() = createTime.nullToEmpty()
    /**
     * 收货时间
     */
    override val orderDeliveryTime: String?
        get() = deliveryTime
    /**
     * 支付时间
     */
    open val orderPayTime: String?
        get() = null
    /**
     * 支付方式
     */
    open val orderPayTypeAliasName: String?
        get() = null
    /**
     * 支付金额
     */
    open val orderPayAmount:String
        get() =payAmount ?: "0.00"
    /**
     * 抵扣金额
     */
    open val orderWalletPayAmount: String?
        get() = null


    /**
     * 订单状态
     */
    open val orderStateName: String
        get() = ""
    /**
     * 支付剩余时间
     */
    open val payRemainTimes: Long
        get() = expireMinute.times(60L).minus(System.currentTimeMillis().minus(
            DateUtils.parseDate(
                "yyyy-MM-dd HH:mm:ss",
                createTime.nullToEmpty()
            ).getTime()
        ).div(1000))

    /**
     * With no primary constructor, property initializers run before this body, so every val,
     * including linkUrl and productId declared further down, is first assigned here.
     */
    constructor(
        id: String,
        orderSn: String?,
        showStatus: Int,
        productId: String?,
        productName: String?,
        coverPic: String?,
        productType: Int,
        salePrice: String?,
        spJson: String?,
        payAmount: String?,
        freeOrderRate: String?,
        freeOrderRateFinal: String?,
        createTime: String?,
        deliveryTime: String?,
        payType: Int,
        buyType: Int,
        expressSn: String?,
        linkUrl: String?,
        exchangeStatus: Int,
        exchangeMoney: String?,
        serviceMoney: String?,
        state: Int,
        paymentTime: String?,
        omsOrderAdvance: OmsOrderAdvance?,
        expireMinute: Int,
        orderType: Int
    ) : super() {
        this.id = id
        this.orderSn = orderSn
        this.showStatus = showStatus
        this.productId = productId
        this.productName = productName
        this.coverPic = coverPic
        this.productType = productType
        this.salePrice = salePrice
        this.spJson = spJson
        this.payAmount = payAmount
        this.freeOrderRate = freeOrderRate
        this.freeOrderRateFinal = freeOrderRateFinal
        this.createTime = createTime
        this.deliveryTime = deliveryTime
        this.payType = payType
        this.buyType = buyType
        this.expressSn = expressSn
        this.linkUrl = linkUrl
        this.exchangeStatus = exchangeStatus
        this.exchangeMoney = exchangeMoney
        this.serviceMoney = serviceMoney
        this.state = state
        this.paymentTime = paymentTime
        this.omsOrderAdvance = omsOrderAdvance
        this.expireMinute = expireMinute
        this.orderType = orderType
    }


    /**
     * Defaults give an order that matches no showStatus predicate (-1), is not free (orderType
     * -1), is a normal buy and pays 0.00.
     */
    constructor() : this(
        id = "",
        orderSn = "",
        showStatus = -1,
        productId = "",
        productName = null,
        coverPic = null,
        productType = 1,
        salePrice = "",
        spJson = null,
        payAmount = "0.00",
        freeOrderRate = null,
        freeOrderRateFinal = null,
        createTime = null,
        deliveryTime = null,
        payType = -1,
        buyType = BuyType.NORMAL.type,
        expressSn = null,
        linkUrl = null,
        exchangeStatus = 0,
        exchangeMoney = "0",
        serviceMoney = "0",
        state = 1,
        paymentTime = "",
        omsOrderAdvance = null,
        expireMinute = 0,
        orderType = -1
    )

    /**
     * Gate for the four earnest helpers below: only a buyType equal to PART_FREE counts.
     */
    fun isEarnestOrder(): Boolean {
        return buyType == OrderBuyType.PART_FREE.value
    }

    /**
     * 已支付定金
     */
    fun isPaidEarnest(): Boolean {
        // Judges payment only by the advance record's presence, so a canceled earnest order that
        // has one still returns true.
        return isEarnestOrder() && omsOrderAdvance != null
    }

    /**
     * 待付定金
     */
    fun isPendingPayEarnest(): Boolean {
        // True only for an earnest order whose showStatus is 0.
        return isEarnestOrder() && isPendingPay()
    }

    /**
     * 已付尾款
     */
    fun isPaidFinalMoney(): Boolean {
        // Canceled orders (showStatus 4) are excluded; the paid state itself comes from the
        // advance record's isPaid.
        return isEarnestOrder()
                && !isCanceled()
                && omsOrderAdvance != null
                && omsOrderAdvance.isPaid()
    }


    /**
     * 待付尾款
     */
    fun isPendingPayFinalMoney(): Boolean {
        // An advance record whose payType is 0 is read as the balance still outstanding; without a
        // record this is false.
        return isEarnestOrder()
                && !isCanceled()
                && omsOrderAdvance != null
                && omsOrderAdvance.payType == 0
    }

    /**
     * 是否可以置换
     */
    fun canRechangeMoney(): Boolean {
        // Only exchangeStatus exactly 1 allows exchange; the default 0 does not.
        return exchangeStatus == 1
    }

    /**
     * True only for payType 12 or 22; the default -1 gives false.
     */
    open fun useWallet(): Boolean {
        return (payType == 22) or (payType == 12)
    }

    /**
     * 链接
     */
    val linkUrl: String?

    /**
     * 判断物流状态是否可以显示
     *
     * @return true - 是，false - 否
     */
    open fun hasExpress(): Boolean {
        // An empty tracking number counts the same as null, so hasExpress is false for both.
        return !expressSn.isNullOrEmpty()
    }

    /**
     * A null productId becomes an empty string so callers always get a non-null id.
     */
    open val goodsId: String
        get() = productId ?: ""
    open val goodsCover: String
        get() = coverPic.nullToEmpty()
    open val goodsName: String
        get() = productName.nullToEmpty()
    open val goodsType: Int
        get() = productType

    /**
     * 商品的规格参数
     */
    open val goodsSpec: String
        get() = spJson.joinJsonValues()
    /**
     * nullToEmpty gives callers an empty string instead of null for price and both rate fields
     * below.
     */
    open val goodsPrice: String
        get() = salePrice.nullToEmpty()
    open val goodsBaseFreeRate: String
        get() = freeOrderRate.nullToEmpty()
    open val goodsFinalFreeRate: String
        get() = freeOrderRateFinal.nullToEmpty()
    /**
     * Same value as id, exposed as open so subclasses can substitute another id.
     */
    open val orderId: String
        get() = id
    /**
     * Only orderType 2 is free; the default -1 is not.
     */
    open fun isFree(): Boolean {
        return orderType == 2
    }

    open val orderBuyType: Int
        get() = buyType

    /**
     * Declared late in the body but assigned in the full constructor like the other vals.
     */
    val productId: String?

    //=========================================================================
    /**
     * 待付款
     */
    override fun isPendingPay(): Boolean {
        // The IOrder predicates from here on are mutually exclusive, since each compares the
        // mutable showStatus to a different code; reassigning showStatus changes their answers.
        return showStatus == 0
    }

    /**
     * 待发货
     */
    override fun isPendingDelivery(): Boolean {
        return showStatus == 1
    }

    /**
     * 待收货
     */
    override fun isPendingReceive(): Boolean {
        return showStatus == 2
    }

    /**
     * 已收货
     */
    override fun isPendingComment(): Boolean {
        return showStatus == 8
    }

    /**
     * 交易完成
     */
    override fun isComplete(): Boolean {
        return showStatus == 3
    }

    /**
     * 售后
     */
    override fun isRefund(): Boolean {
        return showStatus == 6
    }

    /**
     * 交易失败
     */
    override fun isTradeFailed(): Boolean {
        return showStatus == 51
    }

    /**
     * 自由兑成功
     */
    override fun isRechangeMoneySuccess(): Boolean {
        return showStatus == 5
    }

    /**
     * 交易关闭
     */
    override fun isClosed(): Boolean {
        return showStatus == 52
    }

    /**
     * 交易取消
     */
    override fun isCanceled(): Boolean {
        return showStatus == 4
    }

    /**
     * Code 7 is not in the documented 0 to 4 list on showStatus, like 5, 6, 8, 51 and 52 used
     * above.
     */
    override fun isPendingSetAddress(): Boolean {
        return showStatus == 7
    }

    /**
     * Receiver fields default to null and autoReceiveDays to -1; subclasses override them where
     * the data exists.
     */
    override val receiveAddress: String?
        get() = null

    override val receiveName: String?
        get() = null

    override val autoReceiveDays: Int
        get() = -1

    override val receivePhone: String?
        get() = null

    /**
     * 有效时间（分）和时间文案格式化参数
     */

    private val expireTimeStr: String by lazy { transformExpireTime() }

    /**
     * Returns the lazily cached text, computed on first read and reused afterwards.
     */
    override val expireTime: String
        get() = expireTimeStr

    /**
     * Lazy evaluation matters here: an eager initializer would run before the constructor body and
     * read expireMinute as 0.
     */
    private fun transformExpireTime(): String {
        var str = ""
        val h = this.expireMinute.div(60)
        val m = this.expireMinute.rem(60)
        // Examples: 45 gives "45分钟", 120 gives "2小时", 90 gives "1小时30分钟"; 0 gives "0分钟".
        str = if (h < 1) {
            "${m}分钟"
        } else if (m < 1) {
            "${h}小时"
        } else {
            "${h}小时${m}分钟"
        }
        return str
    }

    /**
     * Any buyType other than NORMAL counts, so earnest (PART_FREE) orders are also free-buy
     * orders.
     */
    fun isFreeBuy(): Boolean {
        return buyType != BuyType.NORMAL.type
    }

    /**
     * Returns true when paymentTime is missing; otherwise compares milliseconds elapsed since
     * payment against a fixed window.
     */
    fun isRechangeMoneyExpire(): Boolean {
        SLog.logInfo(paymentTime.nullToEmpty())
        if (paymentTime.isNullOrEmpty()) return true
        val pay = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", paymentTime).getTime()
        val cur = System.currentTimeMillis()
        val result = cur.minus(pay)
        SLog.logInfo("pay------$pay  cur:$cur  result:$result")
        // 1800000 ms is 30 minutes; exactly 30 minutes elapsed is still not expired because the
        // test is strictly greater.
        val isExpire = result > 1800000
        return isExpire
    }


}
