// Server stand-in (test scope): the prize-order endpoints of module/order: a member's prizes not yet taken and taken
// (newest first, with paging), a prize's detail, relating an address to it, and its logistics.
// A relay that succeeded (ChainRoutes) gives its prize to every member of its steps, or to its sponsor alone when its
// takePrizeType is 1, as an untaken prize; the prizes are given when the prizes are next read. A prize is taken once
// an address is related to it.
package stubserver

import java.text.SimpleDateFormat
import java.util.Date

/** a relay's prize won by a member; dominosOrderId is the relay order that won it */
class Prize(val id: String = "", val memberId: String = "", val dominosId: String = "", val dominosOrderId: String? = null,
            val createTime: String = "", var addressId: String? = null, var deliveryTime: String? = null,
            var expressSn: String? = null)

internal fun StubServer.prizeRoutes() {
    route("GET", "dominos/prize/list/untake") { prizePage(false) }
    route("GET", "dominos/prize/list/taked") { prizePage(true) }

    route("GET", "dominos/prize/detail") {
        val member = member()
        prizeJson(prize(member, q("id")), member)
    }

    route("GET", "dominos/prize/relation/address") {
        val member = member()
        val prize = prize(member, q("prizeOrderId"))
        val address = member.addresses.firstOrNull { it.id == q("addressId") } ?: throw ApiError(500, "收货地址不存在")
        if (prize.addressId != null) throw ApiError(500, "奖品已确认收货地址")
        prize.addressId = address.id
        null
    }

    // the prize's own steps in the order they happened
    route("GET", "member/info/prize/expressInfo") {
        val prize = prize(member(), q("orderId"))
        val sn = prize.expressSn ?: throw ApiError(500, "暂无物流信息")
        mapOf("no" to sn, "company" to "顺丰速运", "com" to "SF", "list" to listOf(
            mapOf("datetime" to prize.createTime, "remark" to "接力成功，获得奖品"),
            mapOf("datetime" to prize.deliveryTime, "remark" to "包裹已发出，运单号$sn")))
    }
}

/** gives each relay that succeeded its prize, once per winner */
private fun Call.awardRelayPrizes() {
    for (order in store.relayOrders.filter { relayStatus(it) == 3 }) {
        val relay = store.relays.first { it.id == order.dominosId }
        val winners = if (relay.takePrizeType == 0) order.steps.map { it.memberId } else listOf(order.memberId)
        winners.filter { m -> store.prizes.none { it.dominosOrderId == order.id && it.memberId == m } }.forEach {
            store.prizes.add(Prize(store.nextId(), it, relay.id, order.id, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())))
        }
    }
}

private fun Call.prizePage(taken: Boolean): Map<String, Any> {
    val member = member()
    awardRelayPrizes()
    return page(store.prizes.filter { it.memberId == member.id && (it.addressId != null) == taken }
        .sortedByDescending { it.id.toLongOrNull() ?: 0L }.map { prizeJson(it, member) })
}

private fun Call.prize(member: Member, id: String?): Prize {
    awardRelayPrizes()
    return store.prizes.firstOrNull { it.id == id && it.memberId == member.id } ?: throw ApiError(500, "奖品订单不存在")
}

/** a PrizeOrderBean: the relay's prize, and the receiver once an address is related */
private fun Call.prizeJson(prize: Prize, member: Member): Map<String, Any?> {
    val relay = store.relays.firstOrNull { it.id == prize.dominosId }
    val address = member.addresses.firstOrNull { it.id == prize.addressId }
    val taken = if (prize.addressId == null) 0 else 1
    return mapOf("id" to prize.id, "orderSn" to "SN" + prize.id, "createTime" to prize.createTime,
        "deliveryTime" to prize.deliveryTime, "isConfirmAddress" to taken, "status" to taken,
        "prizeName" to relay?.prizeName, "prizePic" to relay?.prizePic, "prizeAmount" to relay?.prizeAmount,
        "expressSn" to prize.expressSn, "receiverName" to address?.receiverName, "receiverPhone" to address?.receiverPhone,
        "receiverProvince" to address?.receiverProvince, "receiverCity" to address?.receiverCity,
        "receiverRegion" to address?.receiverRegion, "receiverStreet" to address?.receiverStreet,
        "receiverDetailAddress" to address?.receiverDetailAddress,
        "expressInfo" to prize.expressSn?.let { mapOf("outline" to "包裹已发出，运单号$it", "createTime" to prize.deliveryTime) })
}
