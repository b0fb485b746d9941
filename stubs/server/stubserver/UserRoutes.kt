// Server stand-in (test scope): the endpoints of module/user/api: profile edit, favourites, wallet records,
// withdraw (one a day, up to the balance), bank cards (added with an SMS code of scene BIND_BANK_CARD), refunds.
package stubserver

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

class Bank(val name: String = "", val icon: String? = null)

class BankCard(val id: String = "", val memberId: String = "", val cardUserName: String = "", val bankName: String = "",
               val bankAreaName: String = "", val bankCardNo: String = "", val icon: String? = null, val isDefault: Int = 0)

/** type 1 money in (refund), 2 money out; scene 40 exchange, 41 withdraw pending, 42 withdraw failed, 43 withdrawn */
class FundRecord(val id: String = "", val memberId: String = "", val recordTitle: String = "", val amount: String = "0.00",
                 val type: Int = 2, val scene: Int = 1, val productType: Int = 1, val productDesc: String? = null,
                 val payType: Int = 0, val paySn: String? = null, val recordSn: String = "", val createTime: String = "")

/** returnPayType 11/12 Alipay (12 with balance), 21/22 WeChat (22 with balance); status 1 refunded */
class Refund(val id: String = "", val memberId: String = "", val name: String = "", val coverPic: String? = null,
             val refundSn: String = "", val returnType: Int = 1, val returnPayType: Int = 11, val returnAmount: String? = null,
             val returnAmountBalance: String? = null, val status: Int = 0, val spJson: String? = null, val createTime: String = "")

private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

private fun money(value: String?): BigDecimal =
    value?.trim()?.toBigDecimalOrNull()?.takeIf { it.scale() <= 2 } ?: throw ApiError(500, "金额格式不正确")

internal fun StubServer.userRoutes() {
    route("GET", "member/collection/list") {
        member().favorites.mapNotNull { f ->
            store.goods(f.productId)?.let {
                mapOf("id" to it.id, "productId" to it.id, "productType" to f.productType, "productName" to it.name,
                    "productCoverPic" to it.coverPic, "productSalePrice" to it.salePrice, "freeOrderNum" to it.freeOrderNum,
                    "freeOrderRate" to it.freeOrderRate.toString(), "publishStatus" to it.status())
            }
        }
    }

    // only the fields sent change
    route("POST", "member/info/updateMemberInfo") {
        val member = member()
        val body = json()
        body.str("nickName")?.let { if (it.isBlank()) throw ApiError(500, "昵称不能为空"); member.nickName = it.trim() }
        body.str("gender")?.let { member.gender = it.toIntOrNull()?.takeIf { g -> g == 1 || g == 2 } ?: throw ApiError(500, "性别不正确") }
        body.str("icon")?.let { member.icon = it }
        null
    }

    route("GET", "member/fund/detail") {
        val member = member()
        page(store.fundRecords.filter { it.memberId == member.id }.sortedByDescending { it.createTime })
    }

    route("GET", "member/fund/detail/info") {
        val member = member()
        store.fundRecords.firstOrNull { it.id == q("id") && it.memberId == member.id } ?: throw ApiError(500, "记录不存在")
    }

    route("POST", "withdraw/todayCount") {
        val member = member()
        val today = now().take(10)
        store.fundRecords.none { it.memberId == member.id && it.scene in 41..43 && it.createTime.startsWith(today) }
    }

    // the amount leaves the balance at once and waits as a pending withdrawal (scene 41)
    route("POST", "withdraw/submit") {
        val member = member()
        val body = json()
        val amount = money(body.str("amount"))
        val card = store.bankCards.firstOrNull { it.id == body.str("bankCardId") && it.memberId == member.id }
            ?: throw ApiError(500, "请选择银行卡")
        val balance = BigDecimal(member.balance)
        if (amount.signum() <= 0) throw ApiError(500, "提现金额必须大于0")
        if (amount > balance) throw ApiError(500, "余额不足")
        val today = now().take(10)
        if (store.fundRecords.any { it.memberId == member.id && it.scene in 41..43 && it.createTime.startsWith(today) }) {
            throw ApiError(500, "已超过当天提现次数")
        }
        member.balance = balance.subtract(amount).setScale(2).toPlainString()
        store.fundRecords.add(FundRecord(store.nextId(), member.id, "提现到" + card.bankName, amount.setScale(2).toPlainString(),
            2, 41, recordSn = "TX" + store.nextId(), createTime = now()))
        null
    }

    route("GET", "member/bankcard/bank/list") { store.banks }

    route("GET", "member/bankcard/list") {
        val member = member()
        page(store.bankCards.filter { it.memberId == member.id })
    }

    route("POST", "member/bankcard/add") {
        val member = member()
        val body = json()
        val mobile = mobileOf(body.str("mobile"))
        val bank = store.banks.firstOrNull { it.name == body.str("bankName") } ?: throw ApiError(500, "请选择开户银行")
        val cardNo = body.str("bankCardNo")?.takeIf { it.matches(Regex("\\d{16,19}")) } ?: throw ApiError(500, "银行卡号不正确")
        val userName = body.str("cardUserName")?.takeIf { it.isNotBlank() } ?: throw ApiError(500, "请输入持卡人姓名")
        if (store.bankCards.any { it.memberId == member.id && it.bankCardNo == cardNo }) throw ApiError(500, "该银行卡已添加")
        checkCode(mobile, "BIND_BANK_CARD", body.str("authCode"))
        store.bankCards.add(BankCard(store.nextId(), member.id, userName, bank.name, body.str("bankAreaName") ?: "", cardNo,
            bank.icon, body.str("isDefault")?.toIntOrNull() ?: 0))
        null
    }

    route("POST", "member/bankcard/delete") {
        val member = member()
        if (!store.bankCards.removeAll { it.id == q("id") && it.memberId == member.id }) throw ApiError(500, "银行卡不存在")
        null
    }

    route("GET", "member/info/refund/list") {
        val member = member()
        page(store.refunds.filter { it.memberId == member.id }.sortedByDescending { it.createTime })
    }

    route("GET", "member/info/refund/detail") {
        val member = member()
        store.refunds.firstOrNull { it.id == q("id") && it.memberId == member.id } ?: throw ApiError(500, "退款记录不存在")
    }
}
