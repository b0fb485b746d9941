// Server stand-in (test scope): the endpoints of module/assist (help-to-free): the assist activities and their
// goods, starting an assist, helping a friend's assist, its progress and share count, and the assist lists.
// An assist order starts at the activity's base free rate; each friend's help adds the average rate, up to the
// highest, where it is full (3). It fails (0) once its days run out while ongoing (1) or full, and is complete
// (2) once an order for it is paid.
package stubserver

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AssistActivity(val id: String = "", val productId: String = "", val freeOrderRate: Int = 0,
                     val freeOrderRateHight: Int = 0, val freeOrderRateAvg: Int = 0, val expire: Int = 1)

class AssistHelp(val memberId: String = "", val createTime: String = "", val rate: Int = 0)

class AssistOrder(val id: String = "", val assistanceId: String = "", val memberId: String = "", val skuCode: String = "",
                  var startTime: String = "", var status: Int = 1, var rate: Int = 0, var shareCount: Int = 0,
                  val helps: MutableList<AssistHelp> = mutableListOf())

private const val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

private fun now() = SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(Date())

internal fun StubServer.assistRoutes() {
    // banners of a type; an assist (3) or relay (4) banner says "begin" while the member has one going
    route("GET", "platformNews/getBannerlist") {
        val type = int("type", 0)
        val member = optionalMember()
        val active = type == 3 && member?.let { m -> store.assistOrders.any { it.memberId == m.id && isGoing(it) } } == true ||
            type == 4 && member?.let { relayGoing(it) } == true
        page(store.banners.filter { it.type == type }.map {
            mapOf("id" to it.id, "name" to it.name, "pic" to it.pic, "url" to it.url, "bannerHem" to if (active) "begin" else "none")
        })
    }

    route("GET", "assistance/list") {
        page(store.assists.mapNotNull { a ->
            store.goods(a.productId)?.takeIf { it.listed() }?.let { g ->
                mapOf("id" to a.id, "productId" to g.id, "productName" to g.name, "coverPic" to g.coverPic,
                    "assistanceOrderNum" to store.assistOrders.count { it.assistanceId == a.id },
                    "freeOrderRate" to a.freeOrderRate.toString(), "freeOrderRateHight" to a.freeOrderRateHight.toString(),
                    "salePrice" to g.salePrice, "stock" to g.skus.sumOf { it.stock })
            }
        })
    }

    // the activity as the signed-in member sees it: with the assist they have going, else not started
    route("GET", "assistance/detail") {
        val activity = assist(q("id"))
        val mine = optionalMember()?.let { m -> store.assistOrders.lastOrNull { it.assistanceId == activity.id && it.memberId == m.id && isGoing(it) } }
        detail(activity, mine)
    }

    route("GET", "assistance/detail/byProductId") {
        val productId = q("productId")
        val activity = store.assists.firstOrNull { it.productId == productId } ?: throw ApiError(500, "该商品没有助力活动")
        val mine = optionalMember()?.let { m -> store.assistOrders.lastOrNull { it.assistanceId == activity.id && it.memberId == m.id && isGoing(it) } }
        detail(activity, mine)
    }

    route("GET", "assistance/detail/order") {
        val order = assistOrder(q("assistanceOrderId"))
        detail(assist(order.assistanceId), order)
    }

    route("GET", "assistance/detail/product") {
        val goods = store.goods(q("productId"))?.takeIf { it.listed() } ?: throw ApiError(500, "商品不存在")
        val activity = store.assists.firstOrNull { it.productId == goods.id }
        mapOf("id" to goods.id, "name" to goods.name, "freeOrderRate" to (activity?.freeOrderRate ?: goods.freeOrderRate),
            "freeOrderNum" to goods.freeOrderNum, "salePrice" to goods.salePrice, "coverPic" to goods.coverPic,
            "bannerPics" to goods.bannerPics, "descriptionMobile" to goods.descriptionMobile, "publishStatus" to goods.status(),
            "specList" to goods.specs.mapIndexed { i, group ->
                mapOf("name" to group.name, "list" to group.values.map { value ->
                    mapOf("name" to value, "skuCode" to goods.skus.filter { it.specs.getOrNull(i) == value && it.stock > 0 }
                        .joinToString(",") { it.skuCode })
                })
            },
            "isCollection" to if (optionalMember()?.favorites?.any { it.productId == goods.id } == true) 1 else 0,
            "newestDealList" to newestDeals(store.orders.filter { it.productId == goods.id })) + commentsOf(goods)
    }

    // a new assist of the member on one sku of the activity's goods, at the activity's base rate
    route("POST", "assistance/create") {
        val member = member()
        val activity = assist(q("assistanceId"))
        val goods = store.goods(activity.productId)?.takeIf { it.listed() } ?: throw ApiError(500, "商品已下架")
        val sku = goods.skus.firstOrNull { it.skuCode == q("skuCode") } ?: throw ApiError(500, "请选择商品规格")
        if (sku.stock <= 0) throw ApiError(500, "该规格已抢光")
        if (store.assistOrders.any { it.assistanceId == activity.id && it.memberId == member.id && isGoing(it) }) {
            throw ApiError(500, "您已发起该助力，快去邀请好友吧")
        }
        val order = AssistOrder(store.nextId(), activity.id, member.id, sku.skuCode, now(), 1, activity.freeOrderRate)
        store.assistOrders.add(order)
        mapOf("orderId" to order.id)
    }

    // a friend's help: once per member, never one's own, only while the assist is going and below the highest rate
    route("POST", "assistance/friend/do") {
        val member = member()
        val order = assistOrder(q("assistanceOrderId"))
        val activity = assist(order.assistanceId)
        if (order.memberId == member.id) throw ApiError(500, "不能为自己助力")
        if (order.helps.any { it.memberId == member.id }) throw ApiError(500, "您已经为TA助力过了")
        if (!isGoing(order) || order.status != 1) throw ApiError(500, "该助力已结束")
        val added = minOf(activity.freeOrderRateAvg, activity.freeOrderRateHight - order.rate)
        order.helps.add(AssistHelp(member.id, now(), added))
        order.rate += added
        if (order.rate >= activity.freeOrderRateHight) order.status = 3
        null
    }

    // the sponsor shared their assist
    route("GET", "assistance/share/count") {
        val order = assistOrder(q("assistanceOrderId"))
        if (order.memberId != member().id) throw ApiError(500, "只能分享自己的助力")
        order.shareCount++
        null
    }

    route("GET", "assistance/begin/list") {
        val member = member()
        page(store.assistOrders.filter { it.memberId == member.id }.reversed().map { orderRow(it) })
    }

    route("GET", "assistance/join/list") {
        val member = member()
        page(store.assistOrders.filter { o -> o.helps.any { it.memberId == member.id } }.reversed().map { orderRow(it) })
    }

    route("GET", "assistance/ta/list") {
        val memberId = q("memberId")
        page(store.assistOrders.filter { it.memberId == memberId }.reversed().map { orderRow(it) })
    }
}

internal fun Call.optionalMember(): Member? = if (token().isNullOrEmpty()) null else member()

private fun Call.assist(id: String) = store.assists.firstOrNull { it.id == id } ?: throw ApiError(500, "助力活动不存在")

private fun Call.assistOrder(id: String) = store.assistOrders.firstOrNull { it.id == id } ?: throw ApiError(500, "助力不存在")

/** ongoing or full while its days last; one past them fails (a seeded assist without a start starts with the stand-in) */
private fun Call.isGoing(order: AssistOrder): Boolean {
    if (order.startTime.isEmpty()) order.startTime = now()
    if (order.status == 1 || order.status == 3) {
        val days = store.assists.firstOrNull { it.id == order.assistanceId }?.expire ?: 0
        val start = SimpleDateFormat(TIME_FORMAT, Locale.CHINA).parse(order.startTime).time
        if (System.currentTimeMillis() > start + days * 24L * 3600 * 1000) order.status = 0
    }
    return order.status == 1 || order.status == 3
}

/** the unpaid order placed for an assist, 0 without one */
private fun Call.pendingOrderId(order: AssistOrder?): Int =
    store.orders.firstOrNull { order != null && it.assistanceOrderId == order.id && it.showStatus == 0 }?.id?.toIntOrNull() ?: 0

private fun Call.specJson(goods: Goods?, skuCode: String?): String? {
    val sku = goods?.skus?.firstOrNull { it.skuCode == skuCode } ?: return null
    return com.google.gson.Gson().toJson(goods.specs.mapIndexed { i, group -> group.name to sku.specs.getOrNull(i) }.toMap())
}

private fun Call.detail(activity: AssistActivity, order: AssistOrder?): Map<String, Any?> {
    val goods = store.goods(activity.productId)
    val member = optionalMember()
    if (order != null) isGoing(order)
    val actTag = when {
        order == null || member == null -> "none"
        order.memberId == member.id -> "begin"
        order.helps.any { it.memberId == member.id } -> "join"
        else -> "none"
    }
    return mapOf(
        "id" to activity.id, "productId" to activity.productId, "productName" to goods?.name, "productCoverPic" to goods?.coverPic,
        "salePrice" to goods?.salePrice, "stock" to (goods?.skus?.sumOf { it.stock } ?: 0),
        "publishStatus" to (goods?.status() ?: 0), "state" to (goods?.status() ?: 0),
        "assistanceNum" to (order?.helps?.size ?: 0), "assistanceOrderNum" to store.assistOrders.count { it.assistanceId == activity.id },
        "expire" to activity.expire, "freeOrderRate" to activity.freeOrderRate, "freeOrderRateHight" to activity.freeOrderRateHight,
        "freeOrderRateAvg" to activity.freeOrderRateAvg,
        "assistanceOrderId" to order?.id, "startTime" to order?.startTime, "skuCode" to order?.skuCode,
        "spJson" to specJson(goods, order?.skuCode), "shareCount" to (order?.shareCount ?: 0),
        "freeOrderRateAssistance" to (order?.rate ?: activity.freeOrderRate), "status" to (order?.status ?: -1),
        "actTag" to actTag, "orderId" to pendingOrderId(order), "freeOrderStatus" to if (order?.status == 2) 2 else 0,
        "title" to if (member?.isNew == 1) 1 else 0,
        "friendAssistanceTopList" to order?.helps?.sortedByDescending { it.rate }?.map { help ->
            val helper = store.member(help.memberId)
            mapOf("createTime" to help.createTime, "nickName" to helper?.nickName, "icon" to helper?.icon, "memberId" to help.memberId,
                "status" to 1, "step" to 0, "action" to "助力+${help.rate}%")
        },
        "item" to store.goods.filter { it.selection && it.listed() && it.id != activity.productId }.take(4).map {
            mapOf("id" to it.id, "title" to it.name, "imageUrl" to it.coverPic, "targetUrl" to null, "salePrice" to it.salePrice,
                "freeTitle" to "${it.freeOrderRate}", "type" to it.activityType, "earnestMoney" to it.earnestMoney)
        })
}

private fun Call.orderRow(order: AssistOrder): Map<String, Any?> {
    val activity = assist(order.assistanceId)
    val goods = store.goods(activity.productId)
    isGoing(order)
    return mapOf(
        "id" to order.id, "assistanceId" to activity.id, "orderId" to pendingOrderId(order), "productId" to activity.productId,
        "productName" to goods?.name, "productCoverPic" to goods?.coverPic, "salePrice" to goods?.salePrice,
        "saleNum" to 1, "spJson" to specJson(goods, order.skuCode), "startTime" to order.startTime, "step" to 0,
        "assistanceNum" to order.helps.size, "expire" to activity.expire, "freeOrderRate" to activity.freeOrderRate,
        "freeOrderRateAssistance" to order.rate, "status" to order.status, "freeOrderRateHight" to activity.freeOrderRateHight,
        "freeOrderRateAvg" to activity.freeOrderRateAvg, "sponsor" to store.member(order.memberId)?.nickName,
        "skuCode" to order.skuCode, "publishStatus" to (goods?.status() ?: 0), "freeOrderStatus" to if (order.status == 2) 2 else 0,
        "state" to (goods?.status() ?: 0))
}
