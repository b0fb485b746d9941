// Server stand-in (test scope): the endpoints of module/home, module/category (categories, search) and
// module/my (order overview), computed from the goods, categories, templates and orders in the store.
package stubserver

internal fun StubServer.shopRoutes() {
    // the seed's templates; a goods cell takes its title, picture, price and free rate from the goods now
    route("GET", "homeProduct/index") {
        store.home.map { t ->
            val items = t.item.mapNotNull { item ->
                if (item.goodsId == null) templateItem(item, item.id, item.title, item.imageUrl, null, null, item.type, null)
                else store.goods(item.goodsId)?.takeIf { it.listed() }?.let {
                    templateItem(item, it.id, it.name, it.coverPic, it.salePrice, "${it.freeOrderRate}%免单率", it.activityType, it.earnestMoney)
                }
            }
            mapOf("template" to t.template, "type" to t.type, "backgroundimg" to t.backgroundimg, "item" to items)
        }
    }

    route("GET", "homeProduct/product/selection") {
        page(store.goods.filter { it.selection && it.listed() }.map {
            mapOf("id" to it.id, "productName" to it.name, "coverPic" to it.coverPic, "salePrice" to it.salePrice,
                "freeOrderNum" to it.freeOrderNum, "freeOrderRate" to it.freeOrderRate.toString(),
                "activityType" to it.activityType, "earnestMoney" to it.earnestMoney)
        })
    }

    route("GET", "category/list/withChildren") {
        store.categories
    }

    // cId is a child category, or a group for all of its children
    route("GET", "product/category") {
        val cId = q("cId")
        val ids = store.category(cId)?.children?.map { it.id }?.plus(cId) ?: listOf(cId)
        page(store.goods.filter { it.categoryId in ids && it.listed() }.map {
            mapOf("id" to it.id, "name" to it.name, "freeOrderRate" to it.freeOrderRate, "freeOrderNum" to it.freeOrderNum,
                "coverPic" to it.coverPic, "salePrice" to it.salePrice, "productType" to it.activityType)
        })
    }

    // goods whose name or category holds the keyword; a keyword that finds goods counts towards the hot words
    route("GET", "search/home/list") {
        val keyword = (query["keyword"] ?: "").trim()
        val found = search(keyword)
        if (keyword.isNotEmpty() && found.isNotEmpty() && int("pageNum", 1) <= 1) {
            (store.hotWords.firstOrNull { it.word == keyword } ?: HotWord(keyword).also { store.hotWords.add(it) }).count++
        }
        page(found.map {
            mapOf("id" to it.id, "name" to it.name, "freeOrderRate" to it.freeOrderRate, "freeOrderNum" to it.freeOrderNum,
                "coverPic" to it.coverPic, "salePrice" to it.salePrice, "type" to it.activityType)
        })
    }

    // goods names and hot words that hold the keyword, each with the number of goods a search for it finds
    route("GET", "search/home/autocomplete") {
        val keyword = (query["keyword"] ?: "").trim()
        val words = if (keyword.isEmpty()) emptyList() else (store.goods.filter { it.listed() }.map { it.name } + store.hotWords.map { it.word })
            .filter { it.contains(keyword, true) }.distinct()
        page(words.map { it to search(it).size }.filter { it.second > 0 }.sortedByDescending { it.second }
            .map { mapOf("productName" to it.first, "qty" to it.second.toString()) })
    }

    route("GET", "member/info/orderOverview") {
        val orders = member().let { m -> store.orders.filter { it.memberId == m.id } }
        fun count(status: Int) = orders.count { it.showStatus == status }
        mapOf("awaitPayAmount" to count(0), "awaitReceiveAmount" to count(2), "awaitCommentAmount" to count(8),
            "awaitWriteAddress" to count(7))
    }
}

private fun templateItem(item: TemplateItem, id: String, title: String?, imageUrl: String?, salePrice: String?,
                         freeTitle: String?, type: Int, earnestMoney: String?) = mapOf(
    "id" to id, "title" to title, "titleColor" to item.titleColor, "imageUrl" to imageUrl, "targetUrl" to item.targetUrl,
    "freeTitle" to freeTitle, "xcxfreeTitle" to freeTitle, "subTitle" to null, "salePrice" to salePrice,
    "salePriceColor" to item.salePriceColor, "type" to type, "backgroundimg" to item.backgroundimg, "earnestMoney" to earnestMoney
)

private fun Call.search(keyword: String): List<Goods> = store.goods.filter { g ->
    g.listed() && (g.name.contains(keyword, true) ||
        store.categories.any { c -> c.children.any { it.id == g.categoryId && it.name.contains(keyword, true) } })
}
