// Server stand-in (test scope): the endpoints of base/api/BaseRemoteApi (launch video, app version, hot search,
// picture upload, new-user goods, favourites, address list, wallet, free-order result).
package stubserver

internal fun StubServer.baseRoutes() {
    route("GET", "homeProduct/video") {
        mapOf("videoUrl" to store.launchVideo.videoUrl, "freeUrl" to store.launchVideo.freeUrl)
    }

    route("GET", "homeProduct/android/version") {
        store.appVersion.let {
            mapOf("title" to it.title, "remark" to it.remark, "downUrl" to it.downUrl, "versionNo" to it.versionNo, "compel" to it.compel)
        }
    }

    // the ten words searched most (with results), from the seed's counts on
    route("GET", "search/home/hot") {
        store.hotWords.sortedByDescending { it.count }.take(10).map { mapOf("word" to it.word) }
    }

    // keeps the picture and answers the address it is served on
    route("POST", "file/img/upload") {
        member()
        val (fileName, bytes) = filePart()
        if (bytes.isEmpty()) throw ApiError(500, "文件为空")
        val name = store.nextId() + "." + fileName.substringAfterLast('.', "jpg").lowercase()
        store.files[name] = UploadedFile(bytes, guessType(name))
        baseUrl + "file/img/" + name
    }

    route("GET", "homeProduct/new/recruits/product") {
        store.goods.filter { it.newUser && it.status() == 1 }.map {
            mapOf("id" to it.id, "productName" to it.name, "coverPic" to it.coverPic, "freeOrderNum" to it.freeOrderNum,
                "freeOrderRate" to it.freeOrderRate.toString(), "salePrice" to it.salePrice)
        }
    }

    route("GET", "member/collection/add") {
        val member = member()
        val goods = store.goods(q("productId")) ?: throw ApiError(500, "商品不存在")
        if (member.favorites.none { it.productId == goods.id }) {
            member.favorites.add(0, Favorite(goods.id, int("type", goods.activityType), System.currentTimeMillis()))
        }
        null
    }

    route("DELETE", "member/collection/delete2") {
        val productId = q("productId")
        member().favorites.removeAll { it.productId == productId }
        null
    }

    route("GET", "member/address/list") {
        member().addresses.sortedByDescending { it.isDefault }
    }

    route("GET", "member/fund") {
        member().let { mapOf("balance" to it.balance, "frozenAmount" to it.frozenAmount, "status" to it.walletStatus) }
    }

    // an unpaid order answers 5; a paid one the result of its free-order draw
    route("GET", "order/free/result") {
        val member = member()
        val order = store.orders.firstOrNull { it.id == q("orderId") && it.memberId == member.id }
            ?: throw ApiError(500, "订单不存在")
        val goods = store.goods(order.productId)
        mapOf(
            "result" to if (order.showStatus == 0) 5 else order.freeResult,
            "dominosId" to order.dominosId,
            "dominosOrderId" to order.dominosOrderId,
            "share" to mapOf(
                "headImg" to member.icon, "nickName" to member.nickName,
                "productPic" to goods?.coverPic, "productTitle" to goods?.name, "salePrice" to goods?.salePrice,
                "url" to baseUrl + "share/free?orderId=" + order.id
            )
        )
    }
}
