// Server stand-in (test scope): the feedback endpoint of module/setting (its logout is in LoginRoutes).
package stubserver

class Opinion(val memberId: String = "", val content: String = "", val phone: String = "")

internal fun StubServer.settingRoutes() {
    route("POST", "member/opinion/submitOpinion") {
        val member = member()
        val body = json()
        val content = body.get("opinionContent")?.takeIf { !it.isJsonNull }?.asString?.trim()
        if (content.isNullOrEmpty()) throw ApiError(500, "请输入反馈内容")
        val phone = body.get("phone")?.takeIf { !it.isJsonNull }?.asString?.trim() ?: ""
        if (!phone.matches(Regex("1\\d{10}"))) throw ApiError(500, "请输入正确的手机号")
        store.opinions.add(Opinion(member.id, content, phone))
        null
    }
}
