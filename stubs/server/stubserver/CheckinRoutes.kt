// Server stand-in (test scope): module/checkin. One check-in a day per member; the streak goes on from
// yesterday's check-in and starts again at 1 after a gap. The goods list and detail take names and prices from the
// goods; a goods can be bought once the streak has its days.
package stubserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** a goods sold to members who checked in signinDay days in a row */
class CheckInGoods(val productId: String = "", val signinDay: Int = 1, val signinFreeOrder: Int = 0, var yetFreeOrder: Int = 0)

/** a member's streak and the time of the last check-in ("yyyy-MM-dd HH:mm:ss") */
class CheckIn(var successionCount: Int = 0, var lastModifyTime: String? = null)

private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

internal fun StubServer.checkinRoutes() {
    route("GET", "signinFreeOrder/signin") {
        val member = member()
        val today = LocalDate.now()
        val record = store.checkIns.getOrPut(member.id) { CheckIn() }
        val last = record.lastModifyTime?.let { LocalDateTime.parse(it, TIME).toLocalDate() }
        if (last == today) throw ApiError(500, "今天已经签到过了")
        record.successionCount = if (last == today.minusDays(1)) record.successionCount + 1 else 1
        record.lastModifyTime = LocalDateTime.now().format(TIME)
        null
    }

    // signed out: no streak
    route("GET", "signinFreeOrder/getSigninData") {
        val record = if (token().isNullOrEmpty()) CheckIn() else store.checkIns[member().id] ?: CheckIn()
        mapOf("successionCount" to record.successionCount, "lastModifyTime" to record.lastModifyTime)
    }

    route("GET", "signinFreeOrder/getSigninProList") {
        page(store.checkInGoods.mapNotNull { c ->
            store.goods(c.productId)?.takeIf { it.listed() }?.let {
                mapOf("signinDay" to c.signinDay, "covPic" to it.coverPic, "productId" to it.id,
                    "originalFreeOrder" to it.freeOrderRate.toString(), "yetFreeOrder" to c.yetFreeOrder,
                    "signinFreeOrder" to c.signinFreeOrder.toString(), "signId" to "signin-${it.id}",
                    "productPrice" to it.salePrice, "productName" to it.name, "earnestMoney" to (it.earnestMoney ?: "0.00"))
            }
        })
    }

    // signinActivityStatus: 0 once the member's streak (going on from today or yesterday) has the goods' days, else
    // minus the days still to go
    route("GET", "signinFreeOrder/detail/byProductId") {
        val goods = store.goods(q("productId"))?.takeIf { it.listed() } ?: throw ApiError(500, "商品不存在或已下架")
        val c = store.checkInGoods.firstOrNull { it.productId == goods.id } ?: throw ApiError(500, "该商品不在签到活动中")
        val streak = (if (token().isNullOrEmpty()) null else store.checkIns[member().id])?.takeIf { r ->
            r.lastModifyTime?.let { LocalDateTime.parse(it, TIME).toLocalDate() >= LocalDate.now().minusDays(1) } == true
        }?.successionCount ?: 0
        goodsDetail(goods) + mapOf("freeOrderRate" to c.signinFreeOrder, "signInId" to "signin-${goods.id}",
            "proSigninDay" to c.signinDay, "signinActivityStatus" to minOf(0, streak - c.signinDay))
    }
}
