// Stand-in for the app's own API server (the backend under /caltenor-app/ that the app reaches through
// the JVM property caltenor.api): an in-memory HTTP server on a loopback port, seeded from seed.json,
// answering in the app's envelope {code, message, result}. Used by tests and started on its own by main().
package com.cn.caltenor.stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private const val PREFIX = "/caltenor-app/"

/** Envelope codes the app's GsonConverter knows: 200 success, 2000 login expired; others are errors. */
const val OK = 200
const val LOGIN_EXPIRED = 2000
const val FAILED = 500

internal val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** A refused request: answered as fail(code, message). */
class ApiError(val code: Int, message: String) : Exception(message)

fun reject(message: String, code: Int = FAILED): Nothing = throw ApiError(code, message)

fun ok(result: Any?): String = gson.toJson(mapOf("code" to OK, "message" to "操作成功", "result" to result))

fun fail(code: Int, message: String): String = gson.toJson(mapOf("code" to code, "message" to message, "result" to null))

class StubServer(seedFile: File = File("stubs/server/seed.json")) {
    val state = State(gson.fromJson(seedFile.readText(), Seed::class.java))
    private val routes = HashMap<String, (Call) -> Any?>()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    val baseUrl: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "not started" }.address.port}$PREFIX"

    init {
        visitorRoutes()
        userRoutes()
        merchantRoutes()
        messageRoutes()
        communityRoutes()
        orderRoutes()
        mineRoutes()
        homeRoutes()
    }

    /** Adds (or replaces) the handler of [path] (relative to /caltenor-app/); it returns the result or throws ApiError. */
    fun route(path: String, handler: (Call) -> Any?) {
        routes[path] = handler
    }

    fun start(port: Int = 0): StubServer {
        val pool = Executors.newCachedThreadPool { Thread(it, "stub-server").apply { isDaemon = true } }
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            executor = pool
            createContext(PREFIX) { handle(it) }
            start()
        }
        executor = pool
        println("[stub] API stand-in at $baseUrl")
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    /** The last SMS code issued to [phone], as the SMS gateway would have delivered it. */
    fun smsCode(phone: String): String? = synchronized(state) { state.sms[phone]?.code }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.removePrefix(PREFIX)
            if (path.startsWith("files/")) return serveFile(ex, path.removePrefix("files/"))
            val handler = routes[path] ?: return send(ex, 404, "application/json", fail(404, "no endpoint $path").toByteArray())
            val call = Call(this, ex)
            val body = try {
                ok(synchronized(state) { handler(call) })
            } catch (e: ApiError) {
                fail(e.code, e.message ?: "")
            }
            println("[stub] ${ex.requestMethod} $path ${call.params} -> ${body.take(200)}")
            send(ex, 200, "application/json;charset=utf-8", body.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, "application/json", fail(FAILED, e.toString()).toByteArray())
        } finally {
            ex.close()
        }
    }

    private fun serveFile(ex: HttpExchange, name: String) {
        val upload = synchronized(state) { state.uploads[name] }
        if (upload == null) send(ex, 404, "text/plain", "not found".toByteArray())
        else send(ex, 200, upload.contentType, upload.bytes)
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }
}

/** An uploaded file part, and a stored upload (served back under files/<name>). */
class Upload(val fileName: String, val contentType: String, val bytes: ByteArray)

/**
 * One request: query, form, JSON-object (top-level scalars) and multipart fields all land in [params];
 * the JSON body stays in [json], file parts in [files].
 */
class Call(val server: StubServer, ex: HttpExchange) {
    val headers = ex.requestHeaders
    val params = LinkedHashMap<String, String>()
    val files = LinkedHashMap<String, Upload>()
    var json: JsonObject? = null
        private set

    init {
        ex.requestURI.rawQuery?.let { parseForm(it) }
        val body = ex.requestBody.readBytes()
        val type = headers.getFirst("Content-Type").orEmpty()
        val text = String(body, Charsets.UTF_8)
        when {
            type.startsWith("multipart/", true) ->
                parseMultipart(body, type.substringAfter("boundary=").substringBefore(';').trim('"'))
            type.contains("json", true) || text.trimStart().startsWith("{") -> parseJson(text)
            body.isNotEmpty() -> parseForm(text)
        }
    }

    val token: String? get() = headers.getFirst("X-Access-Token")?.takeIf { it.isNotEmpty() }

    operator fun get(name: String): String? = params[name]

    /** A required, non-empty parameter. */
    fun need(name: String): String = params[name]?.takeIf { it.isNotEmpty() } ?: reject("缺少参数$name")

    /** The signed-in user; an unknown or missing token gets 2000 (login expired). */
    fun user(): User = server.state.userByToken(token) ?: reject("登录过期，请重新登录", LOGIN_EXPIRED)

    private fun parseForm(text: String) = text.split('&').filter { it.isNotEmpty() }.forEach {
        params[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun parseJson(text: String) {
        val obj = runCatching { JsonParser.parseString(text) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject ?: return
        json = obj
        obj.entrySet().forEach { (k, v) -> if (v.isJsonPrimitive) params[k] = v.asString }
    }

    private fun parseMultipart(body: ByteArray, boundary: String) {
        val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
        var pos = body.indexOf(delimiter, 0)
        while (pos >= 0) {
            val start = pos + delimiter.size + 2 // skip CRLF (or "--" at the end)
            if (body.getOrNull(pos + delimiter.size) == '-'.code.toByte()) break
            val next = body.indexOf(delimiter, start).takeIf { it >= 0 } ?: break
            val part = body.copyOfRange(start, next - 2)
            val split = part.indexOf("\r\n\r\n".toByteArray(), 0).takeIf { it >= 0 } ?: break
            val head = String(part, 0, split, Charsets.UTF_8)
            val content = part.copyOfRange(split + 4, part.size)
            val name = Regex(";\\s*name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val type = Regex("(?i)content-type:\\s*([^\\r\\n]+)").find(head)?.groupValues?.get(1)?.trim()
            if (fileName != null) files[name] = Upload(fileName, type ?: "application/octet-stream", content)
            else params[name] = String(content, Charsets.UTF_8)
            pos = next
        }
    }

    private fun ByteArray.indexOf(what: ByteArray, from: Int): Int {
        outer@ for (i in from..size - what.size) {
            for (j in what.indices) if (this[i + j] != what[j]) continue@outer
            return i
        }
        return -1
    }
}

/** Starts the stand-in on the port given as the first argument (default 18802) and blocks. */
fun main(args: Array<String>) {
    StubServer().start(args.firstOrNull()?.toInt() ?: 18802)
    Thread.currentThread().join()
}
