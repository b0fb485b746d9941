// Server stand-in (test scope): the data of module/goods's endpoints kept in the store.
package stubserver

/** a buyer's comment on goods; pics comma-separated, spJson the picked specs as a JSON object */
class Comment(val id: String = "", val productId: String = "", val memberId: String = "", val content: String = "",
              val spJson: String? = null, val pics: String? = null, val createTime: String = "")

class Banner(val id: String = "", val type: Int = 0, val name: String = "", val pic: String = "", val url: String? = null)
