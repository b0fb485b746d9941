// Server stand-in (test scope): the receive addresses of module/address/api (add, update, delete); the list is
// member/address/list of BaseRoutes. Addresses are the signed-in member's own; one of them at most is the default.
package stubserver

import com.google.gson.JsonObject

private fun JsonObject.text(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString?.trim() ?: ""

/** the fields of an add or update body, checked as the app's form checks them */
private fun JsonObject.toAddress(id: String): Address {
    val address = Address(id)
    address.receiverName = text("receiverName").ifEmpty { throw ApiError(500, "请填写联系人") }
    address.receiverPhone = text("receiverPhone").takeIf { it.matches(Regex("1\\d{10}")) }
        ?: throw ApiError(500, "请输入正确的手机号")
    if (text("receiverProvince").isEmpty() || text("receiverCity").isEmpty() || text("receiverRegion").isEmpty()) {
        throw ApiError(500, "请填写收货地址")
    }
    address.receiverProvince = text("receiverProvince")
    address.receiverCity = text("receiverCity")
    address.receiverRegion = text("receiverRegion")
    address.receiverStreet = text("receiverStreet")
    address.receiverDetailAddress = text("receiverDetailAddress").ifEmpty { throw ApiError(500, "请输入详细地址") }
    address.isDefault = if (text("isDefault") == "1") 1 else 0
    return address
}

/** a new default address takes the mark from the one that had it */
private fun Member.keepOneDefault(address: Address) {
    if (address.isDefault == 1) addresses.filter { it !== address }.forEach { it.isDefault = 0 }
}

private fun Call.ownAddress(member: Member, id: String?): Address =
    member.addresses.firstOrNull { it.id == id } ?: throw ApiError(500, "收货地址不存在")

internal fun StubServer.addressRoutes() {
    route("POST", "member/address/add") {
        val member = member()
        val address = json().toAddress(store.nextId())
        member.addresses.add(address)
        member.keepOneDefault(address)
        address
    }

    route("POST", "member/address/update") {
        val member = member()
        val body = json()
        val old = ownAddress(member, body.text("id"))
        val address = body.toAddress(old.id)
        member.addresses[member.addresses.indexOf(old)] = address
        member.keepOneDefault(address)
        null
    }

    route("POST", "member/address/delete") {
        val member = member()
        member.addresses.remove(ownAddress(member, q("id")))
        null
    }
}
