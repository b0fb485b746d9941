// Server stand-in (test scope): module/seckill. Sessions run each day from startTime to endTime ("HH:mm:ss");
// status 1 lists today's running sessions, 2 today's sessions still to start, 3 tomorrow's. A goods of a session
// that starts within 10 minutes is "about to start" (2); otherwise a signed-in member sees the reminder set for it.
// A goods' detail is that of its session today.
package stubserver

import java.time.LocalDate
import java.time.LocalTime

class SeckillGoods(val productId: String = "", val seckillPrice: String = "0.00", val amount: Int = 0, var yetBuy: Int = 0)

class SeckillSession(val activityName: String = "", var startTime: String = "00:00:00", var endTime: String = "00:00:00",
                     val goods: List<SeckillGoods> = emptyList())

/** the session of today that sells the goods now or next, else its first */
internal fun Store.seckillSession(productId: String): SeckillSession? {
    val sessions = seckillSessions.filter { s -> s.goods.any { it.productId == productId } }.sortedBy { it.startTime }
    return sessions.firstOrNull { LocalTime.now().isBefore(LocalTime.parse(it.endTime)) } ?: sessions.firstOrNull()
}

internal fun StubServer.seckillRoutes() {
    route("GET", "seckillProduct/getList") {
        val status = q("status").toInt()
        val now = LocalTime.now()
        val sessions = store.seckillSessions.sortedBy { it.startTime }.filter {
            val start = LocalTime.parse(it.startTime)
            when (status) {
                1 -> !now.isBefore(start) && now.isBefore(LocalTime.parse(it.endTime))
                2 -> now.isBefore(start)
                3 -> true
                else -> throw ApiError(500, "不支持的秒杀状态")
            }
        }
        val memberId = if (token().isNullOrEmpty()) null else member().id
        val day = if (status == 3) LocalDate.now().plusDays(1) else LocalDate.now()
        page(sessions.map { s ->
            val soon = status == 2 && LocalTime.parse(s.startTime).minusMinutes(10).isBefore(now)
            mapOf("activityName" to s.activityName, "startDate" to day.toString(), "startTime" to s.startTime,
                "endTime" to s.endTime, "endDate" to day.toString(), "list" to s.goods.mapNotNull { g ->
                    store.goods(g.productId)?.takeIf { it.listed() }?.let {
                        val childStatus = when {
                            status == 1 -> 3
                            soon -> 2
                            "$memberId:${it.id}:${status - 2}" in store.seckillReminders -> 1
                            else -> 0
                        }
                        mapOf("productId" to it.id, "name" to it.name, "coverPic" to it.coverPic,
                            "freeOrderRate" to it.freeOrderRate.toString(), "yetBuy" to g.yetBuy, "amount" to g.amount,
                            "seckillPrice" to g.seckillPrice, "status" to childStatus, "earnestMoney" to (it.earnestMoney ?: "0.00"))
                    }
                })
        })
    }

    // the goods at its session's price and times (seckillSession); sold out once the session's amount is bought. The
    // stand-in keeps no limit per member.
    route("GET", "seckillProduct/detail/byProductId") {
        val goods = store.goods(q("productId"))?.takeIf { it.listed() } ?: throw ApiError(500, "商品不存在或已下架")
        val session = store.seckillSession(goods.id) ?: throw ApiError(500, "该商品不在秒杀活动中")
        val sale = session.goods.first { it.productId == goods.id }
        val today = LocalDate.now().toString()
        goodsDetail(goods) + mapOf("salePrice" to sale.seckillPrice,
            "publishStatus" to if (sale.yetBuy >= sale.amount) 2 else goods.status(),
            "seckillActivityStatus" to mapOf("yetBuy" to sale.yetBuy, "amount" to sale.amount, "startDate" to today,
                "endDate" to today, "startTime" to session.startTime, "endTime" to session.endTime),
            "flashPromotionId" to "seckill-${goods.id}", "flashPromotionSessionId" to "${store.seckillSessions.indexOf(session)}",
            "limitStatus" to true)
    }

    // status as the app sends it: 0 today's coming session, 1 tomorrow's; flag 1 sets the reminder, 0 takes it off
    route("GET", "seckillProduct/subscribe") {
        val member = member()
        val productId = q("productId")
        if (store.seckillSessions.none { s -> s.goods.any { it.productId == productId } }) throw ApiError(500, "该商品不在秒杀活动中")
        val key = "${member.id}:$productId:${q("status")}"
        when (q("flag")) {
            "1" -> store.seckillReminders.add(key)
            "0" -> store.seckillReminders.remove(key)
            else -> throw ApiError(500, "不支持的操作")
        }
        null
    }
}
