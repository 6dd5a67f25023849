package com.example.http

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.example.http.app.App
import com.example.http.user.User
import com.example.http.util.GsonUtil
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.UUID

object RequestManager {
    /**
     * A setting: the base URL of a server that answers in place of every host the code names (a replacement
     * server on this machine). Read each time a call is made; null sends calls to the code's own hosts.
     */
    @JvmStatic
    var serverUrl: String? = System.getProperty("ttlock.server")

    private val mainHandler = Handler(Looper.getMainLooper())

    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val builder = chain.request().newBuilder().url(redirect(chain.request().url().toString()))
            headers().forEach { (name, value) -> builder.header(name, value) }
            chain.proceed(builder.build())
        }
        .build()

    /** The URL as sent: with serverUrl set, its scheme, host and port replace the given ones. */
    @JvmStatic
    fun redirect(url: String): String {
        val server = serverUrl?.let { HttpUrl.parse(it) } ?: return url
        val original = HttpUrl.parse(url) ?: return url
        return original.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString()
    }

    /** The headers every call carries: the device, the app and the signed-in customer. */
    @JvmStatic
    fun headers(): Map<String, String> = linkedMapOf(
        "request-id" to UUID.randomUUID().toString(),
        "device-id" to (App.getAndroidDeviceId() ?: ""),
        "os-version" to "1",
        "phone-model" to "${Build.BRAND}_${Build.MODEL}",
        "market" to (App.getChannel() ?: ""),
        "app-version" to App.getVersion(),
        "app-version-code" to App.getVersion(),
        "app-name" to "2",
        "sdk-version" to (Build.VERSION.RELEASE ?: ""),
        "customer-id" to User.getUserId(),
        "access-token" to User.getToken(),
    )

    fun build(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance()))
        .callbackExecutor { mainHandler.post(it) }
        .build()
}
