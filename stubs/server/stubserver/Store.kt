// Server stand-in (test scope): the in-memory store of the app's backend, seeded from stubs/server/seed.json.
// Every field has a default, so Gson fills what the seed gives and the rest keeps its default.
package stubserver

import com.google.gson.Gson
import java.io.File

class AppVersion(val title: String = "", val remark: String = "", val downUrl: String = "", val versionNo: Int = 0, val compel: Int = 0)

class LaunchVideo(var videoUrl: String? = null, var freeUrl: String? = null)

class HotWord(val word: String = "", var count: Int = 0)

class CategoryChild(val id: String = "", val name: String = "", val icon: String = "")

class Category(val id: String = "", val name: String = "", val flag: String = "", val icon: String = "",
               val children: List<CategoryChild> = emptyList())

class SpecGroup(val name: String = "", val values: List<String> = emptyList())

class Sku(val skuCode: String = "", val specs: List<String> = emptyList(), var stock: Int = 0)

class Goods(
    val id: String = "",
    val name: String = "",
    val categoryId: String = "",
    val coverPic: String = "",
    val bannerPics: String = "",
    val descriptionMobile: String = "",
    val salePrice: String = "0.00",
    val earnestMoney: String? = null,
    val freeOrderRate: Int = 0,
    var freeOrderNum: Int = 0,
    val activityType: Int = 1,
    var publishStatus: Int = 1,
    val newUser: Boolean = false,
    val selection: Boolean = false,
    val specs: List<SpecGroup> = emptyList(),
    val skus: List<Sku> = emptyList()
) {
    /** 0 off sale, 2 sold out (every sku without stock), 1 on sale */
    fun status(): Int = when {
        publishStatus == 0 -> 0
        skus.isNotEmpty() && skus.all { it.stock <= 0 } -> 2
        else -> 1
    }

    fun listed() = status() != 0
}

class TemplateItem(
    val id: String = "",
    val title: String? = null,
    val titleColor: String? = null,
    val imageUrl: String? = null,
    val targetUrl: String? = null,
    val salePriceColor: String? = null,
    val type: Int = 0,
    val backgroundimg: String? = null,
    /** a goods cell: title, picture, price and free rate come from this goods */
    val goodsId: String? = null
)

class Template(val template: String = "", val type: String = "", val backgroundimg: String? = null,
               val item: List<TemplateItem> = emptyList())

class Address(
    var id: String = "",
    var receiverName: String = "",
    var receiverPhone: String = "",
    var receiverProvince: String? = null,
    var receiverCity: String? = null,
    var receiverRegion: String? = null,
    var receiverStreet: String? = null,
    var receiverDetailAddress: String? = null,
    var isDefault: Int = 0
)

class Favorite(val productId: String = "", val productType: Int = 1, val createTime: Long = 0)

class Member(
    val id: String = "",
    var nickName: String? = null,
    var icon: String? = null,
    var phone: String? = null,
    var gender: Int = -1,
    var contactPhone: String? = null,
    var isNew: Int = 1,
    var balance: String = "0.00",
    var frozenAmount: String = "0.00",
    var walletStatus: Int = 1,
    val addresses: MutableList<Address> = mutableListOf(),
    val favorites: MutableList<Favorite> = mutableListOf()
)

/** showStatus as the app reads it: 0 unpaid, 1 to ship, 2 to receive, 3 done, 4 cancelled, 5 exchanged for money,
 *  7 address to fill, 8 to comment */
class Order(
    val id: String = "",
    val memberId: String = "",
    val productId: String = "",
    var showStatus: Int = 0,
    val orderType: Int = 1,
    /** the free-order draw: 0 lost, 1 won, 2 relay failed, 3 paid late after the relay, 4 awaiting check-in */
    var freeResult: Int = 0,
    val dominosId: String? = null,
    val dominosOrderId: String? = null,
    val skuCode: String? = null,
    var addressId: String? = null,
    val createTime: String = "",
    var deliveryTime: String? = null,
    var expressSn: String? = null,
    var comment: String? = null,
    var commentPics: String? = null,
    /** the assist order this order buys (AssistRoutes) */
    val assistanceOrderId: String? = null,
    /** what the order costs: the goods' price, or the deposit for a deposit buy */
    val amount: String = "0.00",
    /** as the app sends it: 1 free, 2 normal, 3 deposit */
    val buyType: Int = 1,
    /** when the amount was paid */
    val paymentTime: String? = null,
    /** a deposit buy's final payment */
    val advance: OrderAdvance? = null
) {
    /** the final payment, due once the deposit is paid */
    fun finalPayment(): OrderAdvance? = advance?.takeIf { paymentTime != null }
}

/** the rest of a deposit buy's price (payTotal); payType 0 until it is paid, then how (payAmount by the channel,
 *  payAmountBalance from the wallet) and when */
class OrderAdvance(val payTotal: String = "0.00", val payAmount: String? = null, val payAmountBalance: String? = null,
                   val payType: Int = 0, val paymentTime: String? = null)

/** renewal: the session a refresh swapped this one for */
class Session(val token: String, val memberId: String, var expiresAt: Long, var renewal: Session? = null)

class UploadedFile(val bytes: ByteArray, val contentType: String)

class Store(
    var appVersion: AppVersion = AppVersion(),
    val launchVideo: LaunchVideo = LaunchVideo(),
    val hotWords: MutableList<HotWord> = mutableListOf(),
    val categories: List<Category> = emptyList(),
    val goods: MutableList<Goods> = mutableListOf(),
    val home: List<Template> = emptyList(),
    val members: MutableList<Member> = mutableListOf(),
    val orders: MutableList<Order> = mutableListOf(),
    val prizes: MutableList<Prize> = mutableListOf(),
    val banks: List<Bank> = emptyList(),
    val bankCards: MutableList<BankCard> = mutableListOf(),
    val fundRecords: MutableList<FundRecord> = mutableListOf(),
    val refunds: MutableList<Refund> = mutableListOf(),
    val comments: MutableList<Comment> = mutableListOf(),
    val banners: List<Banner> = emptyList(),
    val checkInGoods: List<CheckInGoods> = emptyList(),
    val checkIns: MutableMap<String, CheckIn> = mutableMapOf(),
    val seckillSessions: MutableList<SeckillSession> = mutableListOf(),
    /** "memberId:productId:status" */
    val seckillReminders: MutableSet<String> = mutableSetOf(),
    val opinions: MutableList<Opinion> = mutableListOf(),
    val assists: List<AssistActivity> = emptyList(),
    val assistOrders: MutableList<AssistOrder> = mutableListOf(),
    val relays: List<Relay> = emptyList(),
    val relayOrders: MutableList<RelayOrder> = mutableListOf()
) {
    @Transient val sessions = HashMap<String, Session>()
    /** "sceneCode:mobile" to the code last sent */
    @Transient val smsCodes = HashMap<String, String>()
    @Transient val files = HashMap<String, UploadedFile>()
    @Transient private var lastId = 100000L

    fun nextId(): String = (++lastId).toString()

    fun goods(id: String?): Goods? = goods.firstOrNull { it.id == id }

    fun member(id: String?): Member? = members.firstOrNull { it.id == id }

    fun memberByPhone(phone: String): Member? = members.firstOrNull { it.phone == phone }

    fun category(id: String?): Category? = categories.firstOrNull { it.id == id }

    companion object {
        /** seed.json from stubs/server (the project root is the working directory) or from the class path;
         *  "{base}" in it stands for the server's own address, so picture URLs are served by the stand-in */
        fun load(baseUrl: String): Store {
            val file = File("stubs/server/seed.json")
            val text = if (file.isFile) file.readText()
            else Store::class.java.getResourceAsStream("/seed.json")?.reader()?.readText()
                ?: throw IllegalStateException("seed.json not found (run from the project root)")
            return Gson().fromJson(text.replace("{base}", baseUrl), Store::class.java)
        }
    }
}
