// Replacement server for the app's own server (com.example.http.API's host), the weather server
// (WeatherAPI's host) and WeChat's OAuth API, none of which can be had here. It runs on this machine
// (127.0.0.1, a free port) and does their work from stubs/data/server-data.json: customers with ids and
// tokens, dict entries, ad positions, tasks with coins and cooldowns, the version record and its APK,
// the weather and the WeChat accounts. RequestManager.serverUrl points the app's calls at it.
package com.example.stubs

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Collections
import java.util.UUID

class StubServer private constructor(private val dataDir: File) : Closeable {

    companion object {
        /** Starts a server on a free port of this machine, seeded from the data file in [dataDir]. */
        @JvmStatic
        @JvmOverloads
        fun start(dataDir: File = File("stubs/data")): StubServer = StubServer(dataDir)
    }

    class Customer(
        val customerId: String, val deviceId: String, var token: String, var nickName: String,
        var userAvatar: String? = null, var userType: Int = 2, var openId: String? = null,
        var currentGold: Int = 0, var totalPayGold: Int = 0, var gender: Int = 2,
        val createTime: String = java.time.LocalDateTime.now().toString(),
        val finished: MutableMap<Int, MutableList<Long>> = mutableMapOf(),
    )

    /** The data file's content; a run may change it (switches, ads, tasks, version) while the server runs. */
    val data: JsonObject = JsonParser.parseString(File(dataDir, "server-data.json").readText()).asJsonObject
    val customers = Collections.synchronizedList(mutableListOf<Customer>())
    /** Method and path of every request received, in order. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
    private val wechatTokens = mutableMapOf<String, String>()
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    fun baseUrl(): String = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        requests.add("${ex.requestMethod} $path")
        val query = query(ex.requestURI)
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        synchronized(this) {
            when (path) {
                "/api/customer/register" -> ok(ex, register(ex.requestHeaders.getFirst("device-id") ?: ""))
                "/api/customer/customerInfo" -> signedIn(ex) { ok(ex, userInfo(it)) }
                "/api/customer/customerLogin" -> customerLogin(ex)
                "/api/customer/bindWechat" -> signedIn(ex) { bindWechat(ex, it, body) }
                "/api/dict/getDictList" -> ok(ex, data["dict"].asJsonArray.filter { it.asJsonObject["dictType"]?.asString == query["dictType"] })
                "/api/appAd/selecyAdList" -> ok(ex, data["ads"])
                "/api/task/selectTaskList" -> signedIn(ex) { ok(ex, tasks(it)) }
                "/api/task/finishTask" -> signedIn(ex) { finishTask(ex, it, query["taskId"]?.toIntOrNull()) }
                "/api/appVersion/getAppVersionUpdate" ->
                    ok(ex, data["version"]?.takeIf { newer(it.asJsonObject["appVersion"]?.asString, ex.requestHeaders.getFirst("app-version")) })
                "/api" -> if (query["version"] == "v9") send(ex, 200, data["weather"]) else send(ex, 200, mapOf("errcode" to 100, "errmsg" to "version"))
                "/sns/oauth2/access_token" -> wechatToken(ex, query["code"] ?: "")
                "/sns/userinfo" -> wechatUser(ex, query["access_token"], query["openid"])
                else -> file(ex, path)
            }
        }
    }

    private fun query(uri: URI): Map<String, String> = (uri.rawQuery ?: "").split("&").filter { "=" in it }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    /** Whether dotted version [offered] is newer than [current], part by part as numbers (1.10.0 is newer than 1.9.2). */
    private fun newer(offered: String?, current: String?): Boolean {
        val a = offered?.split(".")?.map { it.toIntOrNull() ?: 0 } ?: return false
        val b = current?.split(".")?.map { it.toIntOrNull() ?: 0 } ?: emptyList()
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }

    private fun register(deviceId: String): Map<String, Any?> {
        val id = (100000 + customers.size + 1).toString()
        val customer = Customer(id, deviceId, UUID.randomUUID().toString(), "游客$id")
        customers.add(customer)
        return userInfo(customer)
    }

    private fun userInfo(c: Customer) = mapOf(
        "customerId" to c.customerId, "token" to c.token, "nickName" to c.nickName, "userAvatar" to c.userAvatar,
        "userType" to c.userType, "openId" to c.openId, "currentGold" to c.currentGold, "totalPayGold" to c.totalPayGold,
        "currentSilver" to 0, "totalPaySilver" to 0, "appName" to 2, "createTime" to c.createTime, "gender" to c.gender,
    )

    private fun customer(ex: HttpExchange) = customers.find { it.customerId == ex.requestHeaders.getFirst("customer-id") }

    private fun signedIn(ex: HttpExchange, block: (Customer) -> Unit) {
        val c = customer(ex)
        if (c == null || c.token != ex.requestHeaders.getFirst("access-token")) fail(ex, "-401", "登录已失效") else block(c)
    }

    /** A known customer on its own device gets a new token. */
    private fun customerLogin(ex: HttpExchange) {
        val c = customer(ex)
        if (c == null || c.deviceId != (ex.requestHeaders.getFirst("device-id") ?: "")) return fail(ex, "-500", "用户不存在")
        c.token = UUID.randomUUID().toString()
        ok(ex, userInfo(c))
    }

    private fun bindWechat(ex: HttpExchange, c: Customer, body: String) {
        val info = JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject
        val openid = info["openid"]?.takeIf { !it.isJsonNull }?.asString ?: return fail(ex, "-500", "缺少openid")
        c.openId = openid
        c.nickName = info["nickname"]?.takeIf { !it.isJsonNull }?.asString ?: c.nickName
        c.userAvatar = info["userAvatar"]?.takeIf { !it.isJsonNull }?.asString
        c.gender = info["gender"]?.takeIf { !it.isJsonNull }?.asInt ?: c.gender
        c.userType = 1
        ok(ex, userInfo(c))
    }

    private fun cooldownLeft(c: Customer, task: JsonObject): Int {
        val last = c.finished[task["taskId"].asInt]?.lastOrNull() ?: return 0
        val left = task["refreshTime"].asInt - ((System.currentTimeMillis() - last) / 1000).toInt()
        return left.coerceAtLeast(0)
    }

    private fun tasks(c: Customer) = data["tasks"].asJsonArray.map { element ->
        element.asJsonObject.deepCopy().also { it.addProperty("finishNum", c.finished[it["taskId"].asInt]?.size ?: 0) }
    }

    /** Adds the task's coins to the customer, within its daily limit and outside its cooldown. */
    private fun finishTask(ex: HttpExchange, c: Customer, taskId: Int?) {
        val task = data["tasks"].asJsonArray.map { it.asJsonObject }.find { it["taskId"].asInt == taskId }
            ?: return fail(ex, "-500", "任务不存在")
        val done = c.finished.getOrPut(task["taskId"].asInt) { mutableListOf() }
        if (done.size >= task["taskLimitNum"].asInt) return fail(ex, "-500", "今日次数已用完")
        if (cooldownLeft(c, task) > 0) return fail(ex, "-500", "任务冷却中")
        val coins = (task["minGoldNum"].asInt..task["maxGoldNum"].asInt).random()
        done.add(System.currentTimeMillis())
        c.currentGold += coins
        ok(ex, mapOf("currentGold" to c.currentGold, "changeGold" to coins, "doubleGold" to coins * 2))
    }

    /** WeChat's code exchange: the WeChat app stand-in issues codes "<openid>.<nonce>" for its signed-in account. */
    private fun wechatToken(ex: HttpExchange, code: String) {
        // WeChat's OAuth endpoint also checks appid, secret and grant_type, and takes each code
        // once, within minutes of issue. Here those parameters are ignored, and any code made of a
        // known openid, a dot and anything after it is accepted as often as it arrives.
        val account = wechatAccount(code.substringBefore("."))
        if (account == null || !code.contains(".")) return send(ex, 200, mapOf("errcode" to 40029, "errmsg" to "invalid code"))
        val token = UUID.randomUUID().toString()
        wechatTokens[token] = account["openid"].asString
        // WeChat's reply also carries refresh_token and scope, which this one lacks. The token is
        // kept in memory with no expiry, whatever the 7200 seconds announced here.
        send(ex, 200, mapOf("openid" to account["openid"].asString, "access_token" to token, "expires_in" to 7200))
    }

    private fun wechatUser(ex: HttpExchange, token: String?, openid: String?) {
        // WeChat's userinfo returns fields such as nickname, sex and headimgurl. Here the reply is
        // the account's entry from the data file as it stands, and a token issued above passes for
        // as long as the server runs.
        if (openid == null || wechatTokens[token] != openid) return send(ex, 200, mapOf("errcode" to 40001, "errmsg" to "invalid credential"))
        send(ex, 200, wechatAccount(openid))
    }

    private fun wechatAccount(openid: String) =
        data["wechatUsers"].asJsonArray.map { it.asJsonObject }.find { it["openid"].asString == openid }

    /** Files named in the data (the version's APK): served from the data folder with their length. */
    private fun file(ex: HttpExchange, path: String) {
        val f = File(dataDir, path.substringAfterLast('/'))
        if (path.startsWith("/download/") && f.isFile) {
            ex.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
            ex.sendResponseHeaders(200, f.length())
            f.inputStream().use { it.copyTo(ex.responseBody) }
        } else {
            send(ex, 404, mapOf("code" to "404", "message" to "not found"))
        }
    }

    private fun ok(ex: HttpExchange, payload: Any?) = send(ex, 200, mapOf("code" to "200", "message" to "success", "data" to payload))

    private fun fail(ex: HttpExchange, code: String, message: String) = send(ex, 200, mapOf("code" to code, "message" to message, "data" to null))

    private fun send(ex: HttpExchange, status: Int, payload: Any?) {
        val bytes = (if (payload is JsonElement) payload.toString() else gson.toJson(payload)).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
