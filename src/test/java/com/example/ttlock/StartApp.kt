package com.example.ttlock

import com.example.http.RequestManager
import com.example.stubs.StubServer
import com.example.ttlock.testing.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric as its launcher does: mvn -q -Pstart test (-Dstart.ms=5000 idles longer;
 * -Dstart.agree=true taps "同意" on the consent dialog and allows the permission prompt).
 * The replacement server of stubs/ runs on this machine and the app is pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test fun start() {
        StubServer.start().use { server ->
            RequestManager.serverUrl = server.baseUrl()
            val agree = System.getProperty("start.agree") == "true"
            val host = AppHost(grantPermissions = if (agree) true else null)
            val first = host.launch()
            println("app ${host.app.javaClass.name}, launcher activity ${first.javaClass.name}, server ${server.baseUrl()}")
            host.idle(500)
            if (agree) host.tap(host.app.getString(R.string.policy_agree))
            host.idle(System.getProperty("start.ms", "2000").toLong())
            println("screen: ${host.top()?.javaClass?.name}; visible texts:")
            host.texts().forEach { println("  $it") }
            host.outside.forEach { println("opened outside the app: $it") }
            val png = File("target/start-screen.png")
            host.screenshot(png)
            println("server requests: ${server.requests}; screenshot: ${png.absolutePath}")
        }
    }
}
