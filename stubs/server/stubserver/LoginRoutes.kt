// Server stand-in (test scope): sign-in (module/login/api) and the bind-mobile endpoint of module/user/api.
// SMS codes are logged, not sent (StubServer.lastSmsCode / smsCode(...) read them); a token is answered as
// tokenHead "Bearer " + token, which the app sends back whole in Authorization and in the refresh body.
package stubserver

import com.google.gson.JsonObject

internal fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

internal fun mobileOf(value: String?): String =
    value?.trim()?.takeIf { it.matches(Regex("1\\d{10}")) } ?: throw ApiError(500, "请输入正确的手机号")

/** a code sent to this number for this scene: right once, then spent */
internal fun Call.checkCode(mobile: String, sceneCode: String, code: String?) {
    if (code.isNullOrEmpty() || store.smsCodes["$sceneCode:$mobile"] != code.trim()) throw ApiError(500, "验证码错误")
    store.smsCodes.remove("$sceneCode:$mobile")
}

internal fun StubServer.loginRoutes() {
    // sceneCode LOGIN, BIND_MOBILE or BIND_BANK_CARD
    route("POST", "member/sso/getAuthCode") {
        val body = json()
        val sceneCode = body.str("sceneCode") ?: "LOGIN"
        if (sceneCode !in listOf("LOGIN", "BIND_MOBILE", "BIND_BANK_CARD")) throw ApiError(500, "不支持的验证码类型")
        sendSms(mobileOf(body.str("mobile")), sceneCode)
        null
    }

    // loginType 1: mobile and SMS code, signing up a new number; loginType 3: a WeChat code
    route("POST", "member/sso/auth/token") {
        val body = json()
        val member = when (body.str("loginType")) {
            "1" -> {
                val mobile = mobileOf(body.str("mobile"))
                checkCode(mobile, "LOGIN", body.str("captcha"))
                store.memberByPhone(mobile) ?: Member(store.nextId(), "用户" + mobile.takeLast(4), phone = mobile, isNew = 1)
                    .also { store.members.add(it) }
            }
            // the code would be exchanged with WeChat for the user's openid; nothing here can, so it counts as invalid
            "3" -> throw ApiError(500, if (body.str("wechatCode").isNullOrEmpty()) "缺少微信授权码" else "微信授权失败，请重试")
            else -> throw ApiError(500, "不支持的登录方式")
        }
        mapOf("tokenHead" to StubServer.TOKEN_HEAD, "token" to newSession(member.id).token, "umsMember" to mapOf(
            "id" to member.id, "nickName" to member.nickName, "icon" to member.icon, "phone" to member.phone,
            "gender" to member.gender, "contactPhone" to member.contactPhone, "isNew" to member.isNew))
    }

    // a known token, expired or not, is swapped for a new one and expires; it stays refreshable, each refresh of it
    // answering the token it was swapped for while that lasts (requests that found it expired together each refresh it)
    route("POST", "member/sso/token/refresh") {
        val token = json().str("token")?.removePrefix(StubServer.TOKEN_HEAD)?.trim()
        val last = generateSequence(token?.let { store.sessions[it] }) { it.renewal }.lastOrNull()
            ?.takeIf { store.sessions[it.token] === it } ?: throw ApiError(401, "登录已失效，请重新登录")
        val current = if (last.token != token && last.expiresAt >= System.currentTimeMillis()) last
            else newSession(last.memberId).also { last.renewal = it; last.expiresAt = 0L }
        mapOf("tokenHead" to StubServer.TOKEN_HEAD, "token" to current.token)
    }

    route("POST", "member/sso/logout") {
        token()?.let { store.sessions.remove(it) }
        null
    }

    route("GET", "member/sso/bind/mobile") {
        val member = member()
        val mobile = mobileOf(query["mobile"])
        if (store.memberByPhone(mobile)?.let { it !== member } == true) throw ApiError(500, "该手机号已绑定其他账号")
        checkCode(mobile, "BIND_MOBILE", query["captcha"])
        member.phone = mobile
        null
    }
}
