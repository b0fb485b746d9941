// Server stand-in (test scope): a small working replacement for the app's backend, which is not here.
// An HTTP server on 127.0.0.1 (the JDK's HttpServer, Gson) over the in-memory Store; one handler per endpoint
// that the app's Retrofit interfaces call. Every answer is the app's envelope {code, message, data}, sent with
// HTTP 200; code 200 is success, 405 an expired token, 401 no or an unknown token, 500 a refused request.
// Tests start it in-process (start(port)/stop()); run alone: see main.
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import javax.imageio.ImageIO

class ApiError(val code: Int, message: String) : Exception(message)

/** One request: query, body and the signed-in member */
class Call(private val exchange: HttpExchange, val store: Store) {
    val body: ByteArray = exchange.requestBody.readBytes()
    val query: Map<String, String> = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }
        .associate { val kv = it.split("=", limit = 2); decode(kv[0]) to decode(kv.getOrElse(1) { "" }) }

    fun q(name: String): String = query[name]?.takeIf { it.isNotEmpty() } ?: throw ApiError(500, "缺少参数$name")

    fun int(name: String, default: Int): Int = query[name]?.toIntOrNull() ?: default

    fun json(): JsonObject = Gson().fromJson(String(body, Charsets.UTF_8), JsonObject::class.java) ?: JsonObject()

    fun token(): String? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix(StubServer.TOKEN_HEAD)?.trim()

    /** The member whose token came in Authorization: 401 without one or for an unknown one, 405 once it expired */
    fun member(): Member {
        val token = token()
        if (token.isNullOrEmpty()) throw ApiError(401, "请先登录")
        val session = store.sessions[token] ?: throw ApiError(401, "登录已失效，请重新登录")
        if (session.expiresAt < System.currentTimeMillis()) throw ApiError(405, "登录已过期")
        return store.member(session.memberId) ?: throw ApiError(401, "用户不存在")
    }

    /** The first multipart part that carries a file: its file name and bytes */
    fun filePart(): Pair<String, ByteArray> {
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val boundary = "--" + (type.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() }
            ?: throw ApiError(500, "请上传文件"))
        val text = String(body, Charsets.ISO_8859_1) // one char per byte, so indexes are byte offsets
        var start = text.indexOf(boundary)
        while (start >= 0) {
            val headEnd = text.indexOf("\r\n\r\n", start)
            val next = text.indexOf("\r\n" + boundary, headEnd + 4)
            if (headEnd < 0 || next < 0) break
            val head = text.substring(start, headEnd)
            val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (name != null) return decode(name) to body.copyOfRange(headEnd + 4, next)
            start = next + 2
        }
        throw ApiError(500, "请上传文件")
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")
}

object StubServer {
    const val TOKEN_HEAD = "Bearer "
    /** how long a token lasts before requests with it get 405 and the app refreshes it */
    var tokenLifetimeMillis = 2 * 60 * 60 * 1000L

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val routes = HashMap<String, Call.() -> Any?>()
    private var server: HttpServer? = null

    /** the address the server answers on, e.g. http://127.0.0.1:18080/ */
    var baseUrl = ""
        private set
    lateinit var store: Store
        private set
    /** the last SMS code sent, to any number, for tests to type in */
    @Volatile var lastSmsCode: String? = null
        private set

    init {
        baseRoutes()
        shopRoutes()
        loginRoutes()
        addressRoutes()
        userRoutes()
        goodsRoutes()
        settingRoutes()
        checkinRoutes()
        seckillRoutes()
        orderRoutes()
        prizeRoutes()
        assistRoutes()
        chainRoutes()
        payRoutes()
    }

    fun route(method: String, path: String, handler: Call.() -> Any?) {
        routes["$method /${path.trimStart('/')}"] = handler
    }

    /** Starts on 127.0.0.1:port with a fresh store from the seed */
    @Synchronized
    fun start(port: Int) {
        stop()
        baseUrl = "http://127.0.0.1:$port/"
        store = Store.load(baseUrl)
        lastSmsCode = null
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    // ---- test accessors ----

    /** the code last sent to this number for this scene (LOGIN, BIND_MOBILE, BIND_BANK_CARD) */
    fun smsCode(mobile: String, sceneCode: String = "LOGIN"): String? = synchronized(store) { store.smsCodes["$sceneCode:$mobile"] }

    /** the member a token (with or without its "Bearer " head) belongs to */
    fun memberOf(token: String): Member? = synchronized(store) {
        store.member(store.sessions[token.removePrefix(TOKEN_HEAD)]?.memberId)
    }

    /** makes a token expired, so that the next request with it gets 405 */
    fun expireToken(token: String) = synchronized(store) {
        store.sessions[token.removePrefix(TOKEN_HEAD)]?.expiresAt = 0L
    }

    internal fun sendSms(mobile: String, sceneCode: String): String {
        val code = (100000 + (Math.random() * 900000).toInt()).toString()
        store.smsCodes["$sceneCode:$mobile"] = code
        lastSmsCode = code
        println("[stub-server] SMS to $mobile ($sceneCode): $code")
        return code
    }

    internal fun newSession(memberId: String): Session {
        val session = Session(java.util.UUID.randomUUID().toString().replace("-", ""), memberId,
            System.currentTimeMillis() + tokenLifetimeMillis)
        store.sessions[session.token] = session
        return session
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (exchange.requestMethod == "GET" && (path.startsWith("/img/") || path.startsWith("/file/img/"))) {
            return servePicture(exchange, path)
        }
        val handler = routes["${exchange.requestMethod} $path"]
        if (handler == null) {
            println("[stub-server] ${exchange.requestMethod} $path -> no such endpoint")
            return send(exchange, 404, mapOf("code" to 404, "message" to "Not Found: $path", "data" to null))
        }
        val answer = try {
            val data = synchronized(store) { handler(Call(exchange, store)) }
            mapOf("code" to 200, "message" to "操作成功", "data" to data)
        } catch (e: ApiError) {
            mapOf("code" to e.code, "message" to e.message, "data" to null)
        } catch (e: Exception) {
            e.printStackTrace()
            mapOf("code" to 500, "message" to "服务器异常：$e", "data" to null)
        }
        println("[stub-server] ${exchange.requestMethod} $path -> ${answer["code"]}")
        send(exchange, 200, answer)
    }

    private fun send(exchange: HttpExchange, status: Int, answer: Any) {
        val bytes = gson.toJson(answer).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** an uploaded file, or for a seed picture (img/...) a small square of one colour taken from its name */
    private fun servePicture(exchange: HttpExchange, path: String) {
        val name = path.substringAfterLast('/')
        val file = if (path.startsWith("/file/img/")) synchronized(store) { store.files[name] } else {
            val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply {
                color = Color.getHSBColor((name.hashCode() and 0xffff) / 65535f, 0.4f, 0.9f)
                fillRect(0, 0, 32, 32)
                dispose()
            }
            UploadedFile(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray(), "image/png")
        }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        exchange.responseHeaders.set("Content-Type", file.contentType)
        exchange.sendResponseHeaders(200, file.bytes.size.toLong())
        exchange.responseBody.write(file.bytes)
    }

    /** Runs the stand-in alone: the port comes from the first argument or from ymd.server.url (default 18080) */
    @JvmStatic
    fun main(args: Array<String>) {
        val url = System.getProperty("ymd.server.url", "http://127.0.0.1:18080/")
        val port = args.firstOrNull()?.toInt() ?: Regex(":(\\d+)").find(url.substringAfter("://"))?.groupValues?.get(1)?.toInt() ?: 18080
        start(port)
        println("[stub-server] listening on $baseUrl (Ctrl+C to stop)")
        Thread.currentThread().join()
    }
}

internal fun guessType(name: String): String = URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"

/** ListResultBean of the page the app asks for (pageNum from 1, pageSize) */
internal fun <T> Call.page(all: List<T>): Map<String, Any> {
    val size = int("pageSize", 10).coerceAtLeast(1)
    val num = int("pageNum", 1).coerceAtLeast(1)
    return mapOf("total" to all.size, "totalPage" to (all.size + size - 1) / size, "pageSize" to size,
        "list" to all.drop((num - 1) * size).take(size))
}
