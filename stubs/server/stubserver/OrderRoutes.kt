// Server stand-in (test scope): the endpoints of module/order (submit from goods + sku + address, list by status,
// detail, cancel, address, confirm receipt, exchange for money, comment, logistics, free-order results), computed
// from the orders, goods and members in the store. Paying an order belongs to the pay endpoints.
package stubserver

import java.text.SimpleDateFormat
import java.util.Date

internal fun StubServer.orderRoutes() {
    // each submit endpoint makes the same unpaid order; the order type tells the activity it came from
    // (a relay's submit is ChainRoutes')
    route("POST", "order/submit") { submitOrder(1) }
    route("POST", "assistance/submit") { submitOrder(3) }
    route("POST", "signinFreeOrder/submit") { submitOrder(4) }
    route("POST", "seckillProduct/submit") { submitOrder(5) }

    // status -1 is every order; newest first
    route("GET", "order/list") {
        val member = member()
        val status = int("status", -1)
        page(store.orders.filter { it.memberId == member.id && (status == -1 || it.showStatus == status) }
            .sortedByDescending { it.id.toLongOrNull() ?: 0L }.map { orderJson(it, member, false) })
    }

    route("GET", "order/detail") {
        val member = member()
        orderJson(order(member, q("id")), member, true)
    }

    // an unpaid order only; its stock goes back to the sku
    route("GET", "order/cancel") {
        val order = order(member(), q("orderId"))
        if (order.showStatus != 0) throw ApiError(500, "订单当前状态不能取消")
        order.showStatus = 4
        store.goods(order.productId)?.skus?.firstOrNull { it.skuCode == order.skuCode }?.let { it.stock++ }
        null
    }

    // an unpaid order changes its address; one waiting for an address gets it and goes to shipping
    route("GET", "order/relation/address") {
        val member = member()
        val order = order(member, q("orderId"))
        val address = member.addresses.firstOrNull { it.id == q("addressId") } ?: throw ApiError(500, "收货地址不存在")
        when (order.showStatus) {
            0 -> order.addressId = address.id
            7 -> { order.addressId = address.id; order.showStatus = 1 }
            else -> throw ApiError(500, "订单当前状态不能修改地址")
        }
        null
    }

    route("GET", "order/take/delivery") {
        val order = order(member(), q("orderId"))
        if (order.showStatus != 2) throw ApiError(500, "订单当前状态不能确认收货")
        order.showStatus = 8
        null
    }

    // a won free order not yet received is exchanged for its price on the wallet
    route("GET", "order/exchangeMoney") {
        val member = member()
        val order = order(member, q("orderId"))
        if (!canExchange(order)) throw ApiError(500, "该订单不能换钱")
        member.balance = money(member.balance.toBigDecimal() + price(order).toBigDecimal())
        order.showStatus = 5
        null
    }

    route("PUT", "comment/submit") {
        val member = member()
        val body = json()
        val order = order(member, body.get("orderId")?.asString)
        val content = body.get("content")?.asString?.trim().orEmpty()
        if (content.isEmpty()) throw ApiError(500, "请填写评价内容")
        if (order.showStatus != 8) throw ApiError(500, "订单当前状态不能评价")
        order.comment = content
        order.commentPics = body.get("pics")?.takeIf { !it.isJsonNull }?.asString
        order.showStatus = 3
        null
    }

    // the order's own steps in the order they happened
    route("GET", "member/info/expressInfo") {
        val order = order(member(), q("orderId"))
        val sn = order.expressSn ?: throw ApiError(500, "暂无物流信息")
        val steps = mutableListOf<Map<String, String?>>(mapOf("datetime" to order.createTime, "remark" to "商家已接单，正在备货"))
        order.deliveryTime?.let { steps += mapOf("datetime" to it, "remark" to "包裹已发出，运单号$sn") }
        if (order.showStatus in listOf(3, 8)) steps += mapOf("datetime" to order.deliveryTime, "remark" to "包裹已签收")
        mapOf("no" to sn, "company" to "顺丰速运", "com" to "SF", "list" to steps)
    }

    // type 1: free orders won; type 0: paid orders whose draw was lost; of the member asked for, or the caller.
    // status: the order's refund, 1 done once the order is done, 2 under way before
    route("GET", "member/info/freeOrder") {
        val memberId = query["memberId"]?.takeIf { it.isNotEmpty() } ?: member().id
        val won = int("type", 1) == 1
        page(store.orders.filter {
            it.memberId == memberId && it.showStatus !in listOf(0, 4) && (it.freeResult == 1) == won
        }.map {
            val goods = store.goods(it.productId)
            mapOf("name" to goods?.name, "orderId" to it.id, "freeOrderFinal" to "${goods?.freeOrderRate ?: 0}",
                "productId" to it.productId, "productType" to it.orderType, "covPic" to goods?.coverPic,
                "totalAmount" to price(it), "skuCode" to it.skuCode,
                "status" to if (it.showStatus == 3) 1 else 2)
        })
    }
}

private val timeFormat get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

private fun money(value: java.math.BigDecimal) = value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()

private fun Call.order(member: Member, id: String?): Order =
    store.orders.firstOrNull { it.id == id && it.memberId == member.id } ?: throw ApiError(500, "订单不存在")

/** the goods' price, which the app shows for each of its skus */
private fun Call.price(order: Order): String = store.goods(order.productId)?.salePrice ?: "0.00"

private fun canExchange(order: Order) = order.freeResult == 1 && order.showStatus in listOf(1, 2, 7)

private fun Call.submitOrder(orderType: Int): Map<String, Any?> {
    val member = member()
    val body = json()
    fun field(name: String) = body.get(name)?.takeIf { !it.isJsonNull }?.asString
    val goods = store.goods(field("productId"))?.takeIf { it.status() == 1 } ?: throw ApiError(500, "商品已下架")
    val sku = goods.skus.firstOrNull { it.skuCode == field("skuCode") } ?: throw ApiError(500, "请选择商品规格")
    if (sku.stock <= 0) throw ApiError(500, "该规格库存不足")
    val address = field("addressId")?.let { id -> member.addresses.firstOrNull { it.id == id } ?: throw ApiError(500, "收货地址不存在") }
    // a flash sale sells at its session's price
    val price = store.seckillSession(goods.id)?.goods?.first { it.productId == goods.id }?.seckillPrice
        ?.takeIf { orderType == 5 } ?: goods.salePrice
    // a deposit buy (3) costs the deposit; the rest is its final payment
    val buyType = field("buyType")?.toIntOrNull() ?: 1
    val deposit = if (buyType == 3) goods.earnestMoney ?: throw ApiError(500, "该商品不支持定金购买") else null
    sku.stock--
    val order = Order(store.nextId(), member.id, goods.id, 0, orderType, dominosId = field("dominosId"),
        dominosOrderId = field("dominosOrderId"), skuCode = sku.skuCode, addressId = address?.id,
        createTime = timeFormat.format(Date()), amount = deposit ?: price, buyType = buyType,
        advance = deposit?.let { OrderAdvance(money(price.toBigDecimal() - it.toBigDecimal())) })
    store.orders.add(order)
    return mapOf("orderId" to order.id)
}

private fun Call.orderJson(order: Order, member: Member, detail: Boolean): Map<String, Any?> {
    val goods = store.goods(order.productId)
    val sku = goods?.skus?.firstOrNull { it.skuCode == order.skuCode }
    val spJson = sku?.let { s -> goods.specs.zip(s.specs).associate { it.first.name to it.second } }
    val json = mutableMapOf<String, Any?>(
        "id" to order.id, "orderSn" to "SN" + order.id, "showStatus" to order.showStatus, "productId" to order.productId,
        "productName" to goods?.name, "coverPic" to goods?.coverPic, "productType" to (goods?.activityType ?: 1),
        "salePrice" to price(order), "spJson" to spJson?.let { com.google.gson.Gson().toJson(it) },
        "payAmount" to order.amount, "freeOrderRate" to "${goods?.freeOrderRate ?: 0}",
        "freeOrderRateFinal" to "${goods?.freeOrderRate ?: 0}", "createTime" to order.createTime,
        "deliveryTime" to order.deliveryTime, "payType" to if (order.showStatus == 0) -1 else 1, "buyType" to order.buyType,
        "expressSn" to order.expressSn, "exchangeStatus" to if (canExchange(order)) 1 else 0,
        "exchangeMoney" to price(order), "serviceMoney" to "0.00", "state" to 1,
        "expireMinute" to if (order.showStatus == 0) 30 else 0, "orderType" to order.orderType,
        "isComment" to if (order.comment == null) 0 else 1, "isConfirmAddress" to if (order.addressId == null) 0 else 1,
        "paymentTime" to order.paymentTime, "omsOrderAdvance" to order.finalPayment()
    )
    if (detail) {
        val address = member.addresses.firstOrNull { it.id == order.addressId }
        json += mapOf("autoReceiveDays" to 7, "receiverName" to address?.receiverName,
            "receiverPhone" to address?.receiverPhone, "receiverProvince" to address?.receiverProvince,
            "receiverCity" to address?.receiverCity, "receiverRegion" to address?.receiverRegion,
            "receiverStreet" to address?.receiverStreet, "receiverDetailAddress" to address?.receiverDetailAddress,
            "expressInfo" to order.expressSn?.let {
                mapOf("outline" to "包裹已发出，运单号$it", "createTime" to order.deliveryTime)
            })
    }
    return json
}
