// Server stand-in (test scope): the endpoints of module/pay/api. payType 21/11/31 pays by WeChat, Alipay or
// UnionPay; 22/12/32 takes the wallet balance first: when it covers the order, the balance pays it at once (the
// order is then paid); else the channel is asked for the whole amount. A channel answers what its SDK starts
// with (WeChat's signed prepay fields, Alipay's order string, UnionPay's tn); it never pays here.
package stubserver

import java.math.BigDecimal
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date

internal fun StubServer.payRoutes() {
    for (again in listOf("", "/agin")) {
        route("POST", "wechat/pay$again") {
            val (order, sn) = payOrder(21)
            val fields = sortedMapOf("appid" to WX_APP_ID, "partnerid" to "1900000109", "prepayid" to "wx$sn",
                "noncestr" to sn.hashCode().toString(16), "timestamp" to (System.currentTimeMillis() / 1000).toString(),
                "package" to "Sign=WXPay")
            fields + ("sign" to md5(fields.entries.joinToString("&") + "&amount=" + order.amount))
        }
        route("POST", "alipay/pay$again") {
            val (order, sn) = payOrder(11)
            "app_id=$ALI_APP_ID&method=alipay.trade.app.pay&out_trade_no=$sn&total_amount=${order.amount}" +
                "&timestamp=" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        }
        route("POST", "unionpay/pay$again") { payOrder(31).second }
    }
}

private const val WX_APP_ID = "wx0000000000000000"
private const val ALI_APP_ID = "2021000000000000"

/** The caller's unpaid order of the body's orderId, paid from the balance where payType asks for it and the balance
 *  covers it; answers the order and a new payment number for the channel */
private fun Call.payOrder(channelPayType: Int): Pair<Order, String> {
    val member = member()
    val body = json()
    val order = store.orders.firstOrNull { it.id == body.get("orderId")?.asString && it.memberId == member.id }
        ?: throw ApiError(500, "订单不存在")
    if (order.showStatus != 0) throw ApiError(500, "订单已支付")
    val amount = BigDecimal(order.amount)
    val balance = BigDecimal(member.balance)
    if (body.get("payType")?.asInt == channelPayType + 1 && balance >= amount) {
        member.balance = balance.subtract(amount).setScale(2).toPlainString()
        order.showStatus = 1
        store.fundRecords.add(FundRecord(store.nextId(), member.id, "订单支付", amount.setScale(2).toPlainString(),
            type = 2, payType = channelPayType + 1, paySn = order.id, recordSn = store.nextId(),
            createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())))
    }
    return order to store.nextId()
}

private fun md5(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
