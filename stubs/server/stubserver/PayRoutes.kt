// Server stand-in (test scope): the endpoints of module/pay/api. payType 21/11/31 pays by WeChat, Alipay or
// UnionPay; 22/12/32 adds the wallet balance, which is taken only with the channel's payment (the app always
// leaves at least 0.01 to the channel). A channel answers what its SDK starts with (WeChat's signed prepay fields,
// Alipay's order string, UnionPay's tn); it never pays here, so the order stays unpaid and the balance untouched.
package stubserver

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date

internal fun StubServer.payRoutes() {
    for (again in listOf("", "/agin")) {
        route("POST", "wechat/pay$again") {
            val (amount, sn) = payOrder()
            val fields = sortedMapOf("appid" to WX_APP_ID, "partnerid" to "1900000109", "prepayid" to "wx$sn",
                "noncestr" to sn.hashCode().toString(16), "timestamp" to (System.currentTimeMillis() / 1000).toString(),
                "package" to "Sign=WXPay")
            fields + ("sign" to md5(fields.entries.joinToString("&") + "&amount=" + amount))
        }
        route("POST", "alipay/pay$again") {
            val (amount, sn) = payOrder()
            "app_id=$ALI_APP_ID&method=alipay.trade.app.pay&out_trade_no=$sn&total_amount=$amount" +
                "&timestamp=" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        }
        route("POST", "unionpay/pay$again") { payOrder().second }
    }
}

private const val WX_APP_ID = "wx0000000000000000"
private const val ALI_APP_ID = "2021000000000000"

/** The amount due on the caller's unpaid order of the body's orderId (once a deposit is paid, the rest) and a new
 *  payment number for the channel */
private fun Call.payOrder(): Pair<String, String> {
    val member = member()
    val body = json()
    val order = store.orders.firstOrNull { it.id == body.get("orderId")?.asString && it.memberId == member.id }
        ?: throw ApiError(500, "订单不存在")
    if (order.showStatus != 0) throw ApiError(500, "订单已支付")
    return (order.finalPayment()?.payTotal ?: order.amount) to store.nextId()
}

private fun md5(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
