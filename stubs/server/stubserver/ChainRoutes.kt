// Server stand-in (test scope): the endpoints of module/chain (relay buying) and the relay submits of
// module/order: the relay activities and their goods, a member's relays, another member's relays, the
// relay detail, the top relay users, and starting or joining a relay with an order.
// A relay order holds one step per member who bought into it, the sponsor first. A step is ongoing (1) while
// its order is unpaid, successful (3) once its order won the free draw, and failed (2) otherwise. The relay
// succeeds (3) when all of its steps succeeded, fails (0) once one failed, and expires (2) when its days run
// out before that; otherwise it is ongoing (1).
package stubserver

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Relay(val id: String = "", val productId: String = "", val dominosNum: Int = 3, val takePrizeType: Int = 0,
            val prizeName: String = "", val prizePic: String = "", val prizeAmount: String = "0.00",
            val prizeType: Int = 1, val expire: Int = 1)

class RelayStep(val memberId: String = "", val orderId: String = "", val createTime: String = "")

/** a seeded relay order without a start time starts when it is first read */
class RelayOrder(val id: String = "", val dominosId: String = "", val memberId: String = "", val skuCode: String = "",
                 var startTime: String = "", val steps: MutableList<RelayStep> = mutableListOf())

private const val RELAY_TIME = "yyyy-MM-dd HH:mm:ss"

private fun relayNow() = SimpleDateFormat(RELAY_TIME, Locale.CHINA).format(Date())

private fun Call.relay(id: String?): Relay = store.relays.firstOrNull { it.id == id } ?: throw ApiError(500, "接力活动不存在")

private fun Call.relayGoods(relay: Relay): Goods = store.goods(relay.productId) ?: throw ApiError(500, "商品不存在")

private fun Call.stepStatus(step: RelayStep): Int {
    val order = store.orders.firstOrNull { it.id == step.orderId } ?: return 2
    return when {
        order.showStatus == 4 -> 2
        order.showStatus == 0 -> 1
        order.freeResult == 1 -> 3
        else -> 2
    }
}

internal fun Call.relayStatus(order: RelayOrder): Int {
    if (order.startTime.isEmpty()) order.startTime = relayNow()
    val relay = relay(order.dominosId)
    val steps = order.steps.map { stepStatus(it) }
    if (steps.any { it == 2 }) return 0
    if (steps.size >= relay.dominosNum && steps.all { it == 3 }) return 3
    val end = SimpleDateFormat(RELAY_TIME, Locale.CHINA).parse(order.startTime).time + relay.expire * 24L * 3600 * 1000
    return if (end <= System.currentTimeMillis()) 2 else 1
}

private fun Call.records(order: RelayOrder) = order.steps.mapIndexed { i, step ->
    val who = store.member(step.memberId)
    val status = stepStatus(step)
    mapOf("createTime" to step.createTime, "nickName" to who?.nickName, "icon" to who?.icon, "memberId" to step.memberId,
        "status" to status, "step" to i + 1,
        "action" to when (status) { 3 -> "免单成功"; 2 -> "免单失败"; else -> if (i == 0) "发起接力" else "参与接力" })
}

private fun stock(goods: Goods) = goods.skus.sumOf { it.stock }

/** a ChainOrderBean */
private fun Call.relayOrderBean(order: RelayOrder): Map<String, Any?> {
    val relay = relay(order.dominosId)
    val goods = relayGoods(relay)
    return mapOf("id" to order.id, "dominosId" to relay.id, "sponsor" to store.member(order.memberId)?.nickName,
        "orderId" to order.steps.firstOrNull()?.orderId, "memberId" to order.memberId, "productId" to goods.id,
        "skuCode" to order.skuCode, "productCoverPic" to goods.coverPic, "productName" to goods.name,
        "salePrice" to goods.salePrice, "freeOrderRate" to goods.freeOrderRate.toString(), "prizeName" to relay.prizeName,
        "prizePic" to relay.prizePic, "prizeAmount" to relay.prizeAmount, "dominosNum" to relay.dominosNum,
        "takePrizeType" to relay.takePrizeType, "step" to order.steps.size, "startTime" to order.startTime.ifEmpty { relayNow() },
        "expire" to relay.expire, "status" to relayStatus(order), "recordList" to records(order),
        "publishStatus" to goods.status(), "state" to goods.status(), "url" to null)
}

/** the member's relay orders: as sponsor, as a later step, or both */
private fun Call.relayOrdersOf(memberId: String, sponsor: Boolean, joiner: Boolean) = store.relayOrders.filter { o ->
    (sponsor && o.memberId == memberId) || (joiner && o.memberId != memberId && o.steps.any { it.memberId == memberId })
}.sortedByDescending { it.startTime.ifEmpty { relayNow() } }.map { relayOrderBean(it) }

/** a ChainDetailBean of the relay, seen by the member, for one of its orders or none */
private fun Call.relayDetail(relay: Relay, order: RelayOrder?, member: Member?): Map<String, Any?> {
    val goods = relayGoods(relay)
    val mine = member != null && order != null && order.steps.any { it.memberId == member.id }
    val unpaid = if (member == null) null else store.orders.lastOrNull {
        it.memberId == member.id && it.dominosId == relay.id && it.showStatus == 0 && (order == null || it.dominosOrderId == order.id)
    }
    return mapOf("id" to relay.id, "dominosOrderId" to order?.id, "orderId" to (unpaid?.id?.toIntOrNull() ?: 0),
        "productId" to goods.id, "name" to goods.name, "coverPic" to goods.coverPic, "salePrice" to goods.salePrice,
        "freeOrderRate" to goods.freeOrderRate.toString(), "skuCode" to order?.skuCode, "stock" to stock(goods),
        "spJson" to null, "prizePic" to relay.prizePic, "prizeName" to relay.prizeName, "prizeAmount" to relay.prizeAmount,
        "dominosNum" to relay.dominosNum, "takePrizeType" to relay.takePrizeType, "isSelfJoin" to if (mine) 1 else 0,
        "step" to (order?.steps?.size ?: 0), "startTime" to order?.let { if (it.startTime.isEmpty()) it.startTime = relayNow(); it.startTime },
        "expire" to relay.expire, "status" to (order?.let { relayStatus(it) } ?: 1),
        "actTag" to when { order == null || member == null -> "none"; order.memberId == member.id -> "begin"; mine -> "join"; else -> "none" },
        "publishStatus" to goods.status(), "url" to null, "title" to if (member?.isNew == 1) 1 else 0,
        "recordList" to (order?.let { records(it) } ?: emptyList<Any>()),
        "item" to store.goods.filter { it.listed() && it.id != goods.id }.take(4).map {
            mapOf("id" to it.id, "title" to it.name, "imageUrl" to it.coverPic, "targetUrl" to null, "salePrice" to it.salePrice,
                "freeTitle" to "${it.freeOrderRate}", "type" to it.activityType, "earnestMoney" to it.earnestMoney)
        })
}

/** the relay order the member takes part in that is still going */
private fun Call.goingOrder(relay: Relay, member: Member?): RelayOrder? = member?.let { m ->
    store.relayOrders.lastOrNull { o -> o.dominosId == relay.id && o.steps.any { it.memberId == m.id } && relayStatus(o) == 1 }
}

/** an unpaid order for a step of the relay order, with the sku's stock taken */
private fun Call.stepOrder(member: Member, relay: Relay, relayOrderId: String, skuCode: String?, addressId: String?): Order {
    val goods = relayGoods(relay)
    if (goods.status() != 1) throw ApiError(500, if (goods.status() == 0) "商品已下架" else "商品已抢光")
    val sku = goods.skus.firstOrNull { it.skuCode == skuCode } ?: throw ApiError(500, "请选择商品规格")
    if (sku.stock <= 0) throw ApiError(500, "该规格库存不足")
    val address = addressId?.let { id -> member.addresses.firstOrNull { it.id == id } ?: throw ApiError(500, "收货地址不存在") }
    sku.stock--
    return Order(store.nextId(), member.id, goods.id, 0, 2, 0, relay.id, relayOrderId, sku.skuCode, address?.id, relayNow(),
        amount = goods.salePrice).also { store.orders.add(it) }
}

internal fun StubServer.chainRoutes() {
    route("GET", "dominos/list") {
        page(store.relays.mapNotNull { r ->
            store.goods(r.productId)?.takeIf { it.listed() }?.let { g ->
                mapOf("id" to r.id, "productId" to g.id, "productName" to g.name, "coverPic" to g.coverPic,
                    "salePrice" to g.salePrice, "freeOrderRate" to g.freeOrderRate.toString(), "dominosNum" to r.dominosNum,
                    "prizeName" to r.prizeName, "prizePic" to r.prizePic, "prizeType" to r.prizeType,
                    "takePrizeType" to r.takePrizeType, "stock" to stock(g))
            }
        })
    }

    // by relay order, else by goods or relay with the member's going order, if any
    route("GET", "dominos/new/detail") {
        val member = optionalMember()
        val orderId = query["dominosOrderId"]?.takeIf { it.isNotEmpty() }
        val order = orderId?.let { id -> store.relayOrders.firstOrNull { it.id == id } ?: throw ApiError(500, "接力不存在") }
        val relay = when {
            order != null -> relay(order.dominosId)
            !query["productId"].isNullOrEmpty() -> store.relays.firstOrNull { it.productId == query["productId"] }
                ?: throw ApiError(500, "该商品没有接力活动")
            else -> relay(q("dominosId"))
        }
        relayDetail(relay, order ?: goingOrder(relay, member), member)
    }

    // the latest steps of every relay
    route("GET", "dominos/detail/top") {
        store.relayOrders.flatMap { o -> records(o).map { it to o } }.map { it.first }
            .sortedByDescending { it["createTime"] as String }.take(10)
    }

    route("GET", "dominos/ta/list") {
        page(relayOrdersOf(q("memberId"), sponsor = true, joiner = true))
    }

    route("GET", "dominos/begin/list") {
        page(relayOrdersOf(member().id, sponsor = true, joiner = false))
    }

    route("GET", "dominos/join/list") {
        page(relayOrdersOf(member().id, sponsor = false, joiner = true))
    }

    route("GET", "dominos/myDominos/list") {
        page(relayOrdersOf(member().id, sponsor = true, joiner = true))
    }

    // a relay's goods as ChainGoodsBean, with its latest relay buyers
    route("GET", "dominos/detail/product") {
        val goods = store.goods(q("productId")) ?: throw ApiError(500, "商品不存在")
        val member = optionalMember()
        val relayIds = store.relays.filter { it.productId == goods.id }.map { it.id }
        mapOf("id" to goods.id, "name" to goods.name, "freeOrderRate" to goods.freeOrderRate, "freeOrderNum" to goods.freeOrderNum,
            "salePrice" to goods.salePrice, "coverPic" to goods.coverPic, "bannerPics" to goods.bannerPics,
            "specList" to goods.specs.mapIndexed { i, group ->
                mapOf("name" to group.name, "list" to group.values.map { v ->
                    mapOf("name" to v, "skuCode" to goods.skus.filter { it.specs.getOrNull(i) == v }.joinToString(",") { it.skuCode })
                })
            },
            "isCollection" to if (member?.favorites?.any { it.productId == goods.id } == true) 1 else 0,
            "descriptionMobile" to goods.descriptionMobile, "publishStatus" to goods.status(), "earnestMoney" to goods.earnestMoney,
            "newestDealList" to newestDeals(store.relayOrders.filter { it.dominosId in relayIds }.flatMap { o -> o.steps }
                .mapNotNull { s -> store.orders.firstOrNull { it.id == s.orderId } })) + commentsOf(goods)
    }

    // starts a relay: the member is its sponsor and first step
    route("POST", "dominos/submit") {
        val member = member()
        val body = json()
        val relay = relay(body.get("dominosId")?.takeIf { !it.isJsonNull }?.asString)
        if (goingOrder(relay, member) != null) throw ApiError(500, "您已有进行中的接力")
        val relayOrder = RelayOrder(store.nextId(), relay.id, member.id, body.get("skuCode")?.asString ?: "", relayNow())
        val order = stepOrder(member, relay, relayOrder.id, body.get("skuCode")?.asString, body.get("addressId")?.asString)
        relayOrder.steps.add(RelayStep(member.id, order.id, relayOrder.startTime))
        store.relayOrders.add(relayOrder)
        mapOf("orderId" to order.id)
    }

    // joins a friend's going relay as its next step
    route("POST", "dominos/submit/join") {
        val member = member()
        val body = json()
        val relayOrder = store.relayOrders.firstOrNull { it.id == body.get("dominosOrderId")?.takeIf { !it.isJsonNull }?.asString }
            ?: throw ApiError(500, "接力不存在")
        val relay = relay(relayOrder.dominosId)
        if (relayStatus(relayOrder) != 1) throw ApiError(500, "该接力已结束")
        if (relayOrder.steps.any { it.memberId == member.id }) throw ApiError(500, "您已参与该接力")
        if (relayOrder.steps.size >= relay.dominosNum) throw ApiError(500, "接力人数已满")
        val order = stepOrder(member, relay, relayOrder.id, body.get("skuCode")?.takeIf { !it.isJsonNull }?.asString,
            body.get("addressId")?.takeIf { !it.isJsonNull }?.asString)
        relayOrder.steps.add(RelayStep(member.id, order.id, relayNow()))
        mapOf("orderId" to order.id)
    }
}

/** whether the member has a relay going, for the relay banner's prompt */
internal fun Call.relayGoing(member: Member): Boolean =
    store.relayOrders.any { o -> o.memberId == member.id && relayStatus(o) == 1 }
