// Server stand-in (test scope): the endpoints of module/goods (goods detail with its specs, stock and latest deals,
// the recommend grid, comments, the one-yuan list and its banner), computed from the goods, members, orders and
// comments in the store.
package stubserver

/** The signed-in member, or null for a visitor: goods pages are open to both */
private fun Call.memberOrNull(): Member? = try { member() } catch (e: ApiError) { null }

/** Each spec value with the sku codes that hold it and still have stock; a value none of them has is sold out */
private fun specList(g: Goods) = g.specs.map { group ->
    mapOf("name" to group.name, "list" to group.values.map { value ->
        mapOf("name" to value, "skuCode" to g.skus.filter { value in it.specs && it.stock > 0 }.joinToString(",") { it.skuCode })
    })
}

internal fun Call.goodsDetail(g: Goods): Map<String, Any?> =
    mapOf("id" to g.id, "name" to g.name, "salePrice" to g.salePrice, "earnestMoney" to g.earnestMoney,
        "freeOrderRate" to g.freeOrderRate, "freeOrderNum" to g.freeOrderNum, "coverPic" to g.coverPic,
        "bannerPics" to g.bannerPics, "descriptionMobile" to g.descriptionMobile, "activityType" to g.activityType,
        "publishStatus" to g.status(), "specList" to specList(g),
        "isCollection" to if (memberOrNull()?.favorites?.any { it.productId == g.id } == true) 1 else 0,
        "newestDealList" to newestDeals(store.orders.filter { it.productId == g.id })) + commentsOf(g)

/** the goods' comment count and its first comments, as a goods page shows them */
internal fun Call.commentsOf(g: Goods): Map<String, Any?> {
    val comments = store.comments.filter { it.productId == g.id }
    return mapOf("commentNum" to comments.size, "commentList" to comments.take(2).map { commentOf(it) })
}

/** a goods page's latest deals: the paid ones of these orders, newest first, at most ten; orderType 2 ("已免单") for
 *  an order that won its free order, else 1 ("已购买") */
internal fun Call.newestDeals(orders: List<Order>) = orders.filter { it.showStatus !in listOf(0, 4) }
    .sortedByDescending { it.createTime }.take(10).map { o ->
        val who = store.member(o.memberId)
        mapOf("orderType" to if (o.freeResult == 1) 2 else 1, "createTime" to o.createTime, "nickName" to who?.nickName,
            "icon" to who?.icon, "memberId" to o.memberId)
    }

private fun Call.commentOf(c: Comment): Map<String, Any?> {
    val author = store.member(c.memberId)
    return mapOf("id" to c.id, "memberId" to c.memberId, "icon" to author?.icon, "nickName" to author?.nickName,
        "productId" to c.productId, "content" to c.content, "spJson" to c.spJson, "pics" to c.pics, "createTime" to c.createTime)
}

internal fun StubServer.goodsRoutes() {
    route("GET", "product/getItem") {
        goodsDetail(store.goods(q("id"))?.takeIf { it.listed() } ?: throw ApiError(500, "商品不存在或已下架"))
    }

    route("GET", "product/getComment") {
        val id = q("id")
        page(store.comments.filter { it.productId == id }.map { commentOf(it) })
    }

    // listed goods other than this one, those of its category first
    route("GET", "product/getCommodity") {
        val goods = store.goods(q("productId")) ?: throw ApiError(500, "商品不存在")
        page(store.goods.filter { it.id != goods.id && it.listed() }.sortedBy { if (it.categoryId == goods.categoryId) 0 else 1 }
            .map {
                mapOf("id" to it.id, "name" to it.name, "coverPic" to it.coverPic, "productType" to it.activityType,
                    "freeOrderNum" to it.freeOrderNum, "salePrice" to it.salePrice, "freeOrderRate" to it.freeOrderRate)
            })
    }

    // the one-yuan list: plain goods (type 1) on sale
    route("GET", "product/yybh") {
        page(store.goods.filter { it.activityType == 1 && it.listed() }.map { goodsDetail(it) })
    }
}
